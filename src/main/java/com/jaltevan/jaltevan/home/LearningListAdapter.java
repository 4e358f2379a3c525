/*
 * Feeds Learning items into a ListView and filters them by search text. Two list references are
 * kept: the original set, which filtering reads, and the filtered set, which every count, item and
 * row lookup uses. The constructor and updateDataSet point both at the same list, and each filter
 * pass replaces only the filtered reference with a new list. getView fills a row and sends taps on
 * the name, thumbnail or type icon to LearningActivity.openVideo with the item's learning URL.
 */
package com.jaltevan.jaltevan.home;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.Learning;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LearningListAdapter extends BaseAdapter implements Filterable
{
    /**
     * Replaced by each filter result, and getCount treats null as zero rows.
     */
    private List<Learning> mFilteredLearningList;
    private List<Learning> mOriginalLearningList;
    private LayoutInflater mInflater;
    private Context mContext;
    private String mAdapterType;

    private AlertDialog mSearchOptionsDialog;

    private Learning mSelectedLearning;

    /**
     * The same list object becomes both the original and the filtered list, so changes the caller
     * makes to that list show in the adapter.
     */
    public LearningListAdapter(Context context, List<Learning> learningList, String Type)
    {
        mFilteredLearningList = learningList;
        mOriginalLearningList = learningList;
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mAdapterType = Type;

    }

    /**
     * Resets both references and so drops any active filter. The caller must call
     * notifyDataSetChanged afterwards, as LearningActivity does.
     */
    public void updateDataSet(List<Learning> learningList)
    {

        mFilteredLearningList=learningList;
        mOriginalLearningList=learningList;

    }

    @Override
    public int getCount()
    {
        return mFilteredLearningList != null ? mFilteredLearningList.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        return mFilteredLearningList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so list callbacks must rely on the position rather than the id.
        return 0;
    }

    /**
     * Returns the live filtered list without copying it; after a search it is a new list holding
     * only the matches.
     */
    public List<Learning> getFilteredLearnings()
    {
        return mFilteredLearningList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // A recycled row is reused as it is, so every view below is set on each call, including
        // the cleared type icon and the placeholder image. Otherwise the row would keep the
        // previous item's values.
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.item_learning, parent, false);

        }


        TextView mTextViewName  = (TextView) convertView.findViewById(R.id.Name);
        TextView mTextViewDesc = (TextView) convertView.findViewById(R.id.Description);
        ImageView mImageViewThumbnail = (ImageView) convertView.findViewById(R.id.icon);
        ImageView mImageViewType = (ImageView) convertView.findViewById(R.id.imageViewType);


        mSelectedLearning = mFilteredLearningList.get(position);


        if (mFilteredLearningList.get(position).getName() != null)
        {
            mTextViewName.setText(String.valueOf(mFilteredLearningList.get(position).getName()));
        }
        else
        {
            mTextViewName.setText("No Name");
        }

        if (mFilteredLearningList.get(position).getDescription() != null)
        {
            mTextViewDesc.setText(String.valueOf(mFilteredLearningList.get(position).getDescription()));
        }
        else
        {
            mTextViewDesc.setText("");
        }


        // Featured "yes" takes precedence over type, so a featured document shows the featured
        // icon. Otherwise type "1" shows the video icon and "2" the document icon.
        if(mFilteredLearningList.get(position).getFeatured()!=null && mFilteredLearningList.get(position).getFeatured().equalsIgnoreCase("yes") ) {
            mImageViewType.setImageResource(R.drawable.ic_featured);
        }
        else if(mFilteredLearningList.get(position).getType()!=null && mFilteredLearningList.get(position).getType().equalsIgnoreCase("1") ) {
            mImageViewType.setImageResource(R.drawable.ic_video);
        }
        else if(mFilteredLearningList.get(position).getType()!=null && mFilteredLearningList.get(position).getType().equalsIgnoreCase("2") ) {
            mImageViewType.setImageResource(R.drawable.ic_document);
        }
        else {
            mImageViewType.setImageDrawable(null);
        }

        // Picasso loads the representative URL asynchronously and shows no_image if the load
        // fails; the catch covers exceptions thrown while setting up the request.
        if (mFilteredLearningList.get(position).getRepresentative() != null)
        {
            try {
                Picasso.with(mContext).load(mFilteredLearningList.get(position).getRepresentative()).error(R.drawable.no_image).into(mImageViewThumbnail);

            }
            catch (Exception e){
                e.printStackTrace();
                mImageViewThumbnail.setImageResource(R.drawable.no_image);

            }
        }
        else
        {
            mImageViewThumbnail.setImageResource(R.drawable.no_image);
        }

        // Each bind installs new listeners that replace the recycled row's old ones. They capture
        // this position and read the filtered list at tap time. Taps do nothing when the context
        // is not a LearningActivity or the item has no learning URL.
        mTextViewName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof LearningActivity && mFilteredLearningList.get(position).getLearningurl() != null ) {
                    ((LearningActivity) mContext).openVideo(mFilteredLearningList.get(position).getLearningurl());
                }
            }
        });

        mImageViewThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof LearningActivity && mFilteredLearningList.get(position).getLearningurl() != null ) {
                    ((LearningActivity) mContext).openVideo(mFilteredLearningList.get(position).getLearningurl());
                }
            }
        });

        mImageViewType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof LearningActivity && mFilteredLearningList.get(position).getLearningurl() != null ) {
                    ((LearningActivity) mContext).openVideo(mFilteredLearningList.get(position).getLearningurl());
                }
            }
        });



        return convertView;
    }

    @Override
    public Filter getFilter()
    {
        // A new Filter is built on each call, so each edit from the search box gets its own filter
        // object. performFiltering runs off the main thread and publishResults runs back on it.
        Filter filter = new Filter()
        {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                // Only the filtered reference changes, and the original list stays whole, so the
                // next search starts from all items.
                mFilteredLearningList = (List<Learning>) results.values; // has the filtered values
                if (mFilteredLearningList != null)
                    notifyDataSetChanged(); // notifies the data with new
                // filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                FilterResults results = new FilterResults(); // Holds the results
                // of a filtering
                // operation in values
                List<Learning> FilteredArrList = new ArrayList<>();

                // Match on name first, otherwise on tag
                for (Learning todoo : mOriginalLearningList)
                {
                    // Both sides are lowercased, so "pump" matches the name "Water Pump". The tag
                    // is checked only when the name does not match, so each item is added at most
                    // once. An empty constraint matches every item with a non-null name or tag.
                    // Items whose name and tag are both null are never in any result.
                    if (todoo.getName() != null
                            && todoo.getName().toLowerCase()
                            .contains(constraint.toString().toLowerCase()))
                        FilteredArrList.add(todoo);
                    else if (todoo.getTag() != null
                            && todoo.getTag().toLowerCase()
                            .contains(constraint.toString().toLowerCase()))
                        FilteredArrList.add(todoo);
                }
                results.count = FilteredArrList.size();
                results.values = FilteredArrList;

                return results;
            }
        };

        return filter;
    }

}
