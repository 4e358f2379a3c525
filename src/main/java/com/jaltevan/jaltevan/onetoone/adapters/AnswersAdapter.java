/*
 * Shows one row per question with its answer in the device's language, for a list view. getView
 * reuses rows through a ViewHolder stored as the row's tag. It picks the question text and the
 * option list that match the locale's language, and maps the stored answer into that list by its
 * position in the base option list. The "answer" and "last modified" labels come from the first
 * MultiLanguage entry when it has them, and from string resources otherwise.
 */
package com.jaltevan.jaltevan.onetoone.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.QuestionAnswer;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AnswersAdapter extends BaseAdapter {
    private Context mContext;
    private List<QuestionAnswer> mQuestionsList;
    private List<MultiLanguage> mMultiLanguageList;

    public AnswersAdapter(Context mContext, List<QuestionAnswer> mQuestionsList,  List<MultiLanguage> mMultiLanguageList) {
        this.mContext = mContext;
        this.mQuestionsList = mQuestionsList;
        this.mMultiLanguageList = mMultiLanguageList;
    }

    /**
     * Swaps only the list reference and does not notify the view, so callers must call
     * notifyDataSetChanged afterwards for the rows to redraw.
     */
    public void updateQuestionList(List<QuestionAnswer> mQuestionsList) {
        this.mQuestionsList = mQuestionsList;
    }

    @Override
    public int getCount() {
        return mQuestionsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mQuestionsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new row is inflated and bound once; a recycled row already carries its ViewHolder as a
        // tag, so the view lookups are not repeated on each scroll.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_question_anwers, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String[] Arr_QuestionCode = {"2,17,34,3,64,4,18,20"};
        List list = Arrays.asList(Arr_QuestionCode);
        // Each option string is split on commas into a positional list, so the option strings and
        // the answer must be non-null for these calls. Each language list needs an entry at every
        // position of the base list, because a position found in the base list is used to index
        // them.
        String[] Arr_TeAnswers = mQuestionsList.get(position).getAnswerOptions().split(",");
        String[] Arr_TeTeAnswers = mQuestionsList.get(position).getTeansweroptions().split(",");
        String[] Arr_HnAnswers = mQuestionsList.get(position).getHnansweroptions().split(",");
        String[] Arr_KaAnswers = mQuestionsList.get(position).getKaansweroptions().split(",");
        String[] Arr_TaAnswers = mQuestionsList.get(position).getTaansweroptions().split(",");
        String[] Arr_MaAnswers = mQuestionsList.get(position).getMaansweroptions().split(",");

        // A "yes" answer to one of these questions is highlighted in green
        if (mQuestionsList.get(position).getQuestionId() == 2 || mQuestionsList.get(position).getQuestionId() == 17 || mQuestionsList.get(position).getQuestionId() == 34 ||
                mQuestionsList.get(position).getQuestionId() == 3 || mQuestionsList.get(position).getQuestionId() == 64 || mQuestionsList.get(position).getQuestionId() == 4 ||
                mQuestionsList.get(position).getQuestionId() == 18 || mQuestionsList.get(position).getQuestionId() == 20 || mQuestionsList.get(position).getQuestionId() == 94 || mQuestionsList.get(position).getQuestionId() == 83)
        {
            // The comparison ignores case, so "Yes" and "YES" also turn the row green.
            if (mQuestionsList.get(position).getAnswer().equalsIgnoreCase("yes")) {
                // A failed color lookup is only printed, and the row then keeps whatever
                // background it had before.
                try {
                    viewHolder.linearlayoutAnswer.setBackgroundColor(mContext.getResources().getColor(R.color.color_green));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    viewHolder.linearlayoutAnswer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                viewHolder.linearlayoutAnswer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Looks up the upper-cased answer in the base option list. The match is exact; an answer
        // with no matching option is shown as stored. For options "YES,NO" and
        // answer "no", IndexPos is 1, and the second entry of the chosen language's list is shown.
        int IndexPos = Arrays.asList(Arr_TeAnswers).indexOf(mQuestionsList.get(position).getAnswer().toUpperCase());

        Locale myLocale = mContext.getResources().getConfiguration().locale;
        String mStr_Answer;
        String mStr_LastModifiedTime;
        // Only the first MultiLanguage entry is read. Each null label in it falls back to its own
        // string resource, so one label can come from the entry and the other from resources.
        if (mMultiLanguageList.size() > 0) {
            MultiLanguage multiLanguage = mMultiLanguageList.get(0);
            if (multiLanguage.getAnswer() != null)
                mStr_Answer = multiLanguage.getAnswer();
            else
                mStr_Answer =   mContext.getString(R.string.answer);

            if (multiLanguage.getLastmodifytime() != null)
                mStr_LastModifiedTime = multiLanguage.getLastmodifytime();
            else
                mStr_LastModifiedTime =   mContext.getString(R.string.last_modified_time);
        } else {
            mStr_Answer =   mContext.getString(R.string.answer);
            mStr_LastModifiedTime =   mContext.getString(R.string.last_modified_time);
        }
        // Only the language part of the locale is matched, so a locale with a country, such as
        // "hi_IN", picks the same name as "hi".
        switch (myLocale.getLanguage()) {
            // The English and default cases both use the base question and base option list, while
            // the Telugu case uses its own option list.
            case "en":
                viewHolder.question.setText(mQuestionsList.get(position).getQuestion());
                viewHolder.answer.setText(mStr_Answer+ " : "+optionAt(Arr_TeAnswers, IndexPos, mQuestionsList.get(position).getAnswer()));
                break;
            case "hi":
                viewHolder.question.setText(mQuestionsList.get(position).getHnquestion());
                viewHolder.answer.setText(mStr_Answer+ " : "+optionAt(Arr_HnAnswers, IndexPos, mQuestionsList.get(position).getAnswer()));
                break;
            case "kn":
                viewHolder.question.setText(mQuestionsList.get(position).getKaquestion());
                viewHolder.answer.setText(mStr_Answer+ " : "+optionAt(Arr_KaAnswers, IndexPos, mQuestionsList.get(position).getAnswer()));
                break;
            case "ta":
                viewHolder.question.setText(mQuestionsList.get(position).getTaquestion());
                viewHolder.answer.setText(mStr_Answer+ " : "+optionAt(Arr_TaAnswers, IndexPos, mQuestionsList.get(position).getAnswer()));
                break;
            case "te":
                viewHolder.question.setText(mQuestionsList.get(position).getTequestion());
                viewHolder.answer.setText(mStr_Answer+ " : "+optionAt(Arr_TeTeAnswers, IndexPos, mQuestionsList.get(position).getAnswer()));
                break;
            case "mr":
                viewHolder.question.setText(mQuestionsList.get(position).getMaquestion());
                viewHolder.answer.setText(mStr_Answer+ " : "+optionAt(Arr_MaAnswers, IndexPos, mQuestionsList.get(position).getAnswer()));
                break;
            default:
                viewHolder.question.setText(mQuestionsList.get(position).getQuestion());
                viewHolder.answer.setText(mStr_Answer+ " : "+optionAt(Arr_TeAnswers, IndexPos, mQuestionsList.get(position).getAnswer()));
                break;
        }

        // Only the date part before "T" is formatted. When the date is null, the text view is
        // cleared.
        if (mQuestionsList.get(position).getLastModifiedDate() != null){
            // A value of the form "<date>T<time>" keeps only the part before the first "T" for
            // formatting; a value with no "T" is passed whole.
            viewHolder.lastModifiedTime.setText(mStr_LastModifiedTime+" : "+ AppUtilities.getDateString(mQuestionsList.get(position).getLastModifiedDate().split("T")[0]));
        } else {
            viewHolder.lastModifiedTime.setText("");
        }

        return convertView;
    }

    /**
     * Returns the option at the matched position, or the raw answer when nothing matched: for the
     * answer "maybe" and options "YES,NO", the index is -1 and "maybe" is shown.
     */
    private static String optionAt(String[] options, int index, String answer) {
        return index >= 0 ? options[index] : answer;
    }

    /**
     * Holds the row's views so getView can reuse them; the constructor has ButterKnife fill each
     * field from the id in its annotation.
     */
    public static class ViewHolder {
        @Bind(R.id.linear_answer)
        LinearLayout linearlayoutAnswer;
        @Bind(R.id.question)
        TextView question;
        @Bind(R.id.answer)
        TextView answer;
        @Bind(R.id.last_modified_time)
        TextView lastModifiedTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
