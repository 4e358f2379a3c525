/*
 * Feeds a spinner with scheme stages behind a leading label row, so adapter position 0 is a
 * placeholder and position n shows list element n-1. getView and getDropDownView share one
 * recycling pattern: reuse the ViewHolder kept in a recycled view's tag, or inflate item_spinner
 * and tag a new holder, then fill its single text view. Stage rows show the name for the device
 * language and are hidden when their level is below the level given to the constructor. The
 * placeholder row shows the label text and cannot be selected.
 */
package com.jaltevan.jaltevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.SchemeStage;

import java.util.List;

public class StageTypeSpinnerType extends BaseAdapter {

    private Context mContext;
    private List<SchemeStage> mStagesList;
    private LayoutInflater inflater;
    /**
     * Text for the placeholder row at position 0; the constructor replaces the empty default with
     * its label argument.
     */
    String mStrLabel = "";
    private int mStageLevel;
    public StageTypeSpinnerType(Context context, List<SchemeStage> StageList, int levelId, String strLabel) {

        mStagesList = StageList;
        mContext = context;
        mStageLevel = levelId;
        mStrLabel = strLabel;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // One extra slot for the placeholder: three stages give a count of 4, and an empty list
        // still gives 1, the label row alone.
        return mStagesList.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 is the label placeholder
        if(position == 0){
            return null;
        }
        // Shifts past the placeholder, so position 2 returns the stage at index 1.
        return mStagesList.get(position-1);
    }

    @Override
    public long getItemId(int id) {
        // Every row reports id 0, so ids cannot tell rows apart and a selection has to be read by
        // position or through getItem.
        return 0;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        // A recycled view already carries the holder set as its tag when it was first inflated
        // below, so the text view is not looked up again.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        }
        else {
            view = inflater.inflate(R.layout.item_spinner, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        SchemeStage document = (SchemeStage) getItem(pos);
        // Visibility is reset before the level check because a recycled view may have been hidden
        // for an earlier stage; without this a stage that should show could stay hidden.
        view.setVisibility(View.VISIBLE);
        if (document != null) {
            // Stages below the set level are hidden with GONE but keep their position, so the
            // count and the offset in getItem do not change; with level 2, a level-1 stage is
            // hidden and a level-2 or level-3 stage is shown.
            if(document.getLevel()<mStageLevel){
                view.setVisibility(View.GONE);
            }
            // Only the language part of the locale is matched, so one with a country part picks the
            // same name as the bare code. Any other language shows the default name.
            String mLocaleName = mContext.getResources().getConfiguration().locale.getLanguage();
            switch (mLocaleName){
                case "en":
                    holder.spinnerItem.setText(document.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(document.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(document.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(document.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(document.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(document.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(document.getName());
                    break;
            }
        } else {
            // Only position 0 yields a null item, so this branch always draws the label row.
            holder.spinnerItem.setText(mStrLabel);
        }
        return view;
    }

    @Override
    public View getDropDownView(int pos, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        if (view != null) {
            holder = (ViewHolder) view.getTag();
        }
        else {
            view = inflater.inflate(R.layout.item_spinner, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        SchemeStage document = (SchemeStage) getItem(pos);
        view.setVisibility(View.VISIBLE);
        if (document != null) {
            if(document.getLevel()<mStageLevel){
                view.setVisibility(View.GONE);
            }
            String mLocaleName = mContext.getResources().getConfiguration().locale.getLanguage();
            switch (mLocaleName){
                case "en":
                    holder.spinnerItem.setText(document.getName());
                    break;
                case "hi":
                    holder.spinnerItem.setText(document.getHnname());
                    break;
                case "kn":
                    holder.spinnerItem.setText(document.getKnname());
                    break;
                case "ta":
                    holder.spinnerItem.setText(document.getTaname());
                    break;
                case "te":
                    holder.spinnerItem.setText(document.getTename());
                    break;
                case "mr":
                    holder.spinnerItem.setText(document.getMrname());
                    break;
                default:
                    holder.spinnerItem.setText(document.getName());
                    break;
            }
        } else {
            holder.spinnerItem.setText(mStrLabel);
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disables the placeholder so it cannot be picked; every stage row, hidden ones included,
        // stays enabled.
        if (position == 0) {
            return false;
        }
        return true;
    }

    /**
     * Holds the row's one text view, which ButterKnife binds to spinner_text when the holder is
     * built.
     */
    static class ViewHolder {
        @Bind(R.id.spinner_text) TextView spinnerItem;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
