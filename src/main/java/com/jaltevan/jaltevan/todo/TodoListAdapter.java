package com.jaltevan.jaltevan.todo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.events.FinancialPlanningActivity;
import com.jaltevan.jaltevan.home.ActivityHome;
import com.jaltevan.jaltevan.home.ApplyForDocumentActivity;
import com.jaltevan.jaltevan.home.ApplyForSchemeActivity;
import com.jaltevan.jaltevan.home.incident.ReportIncidentActivity;
import com.jaltevan.jaltevan.member.AddMemberActivity;
import com.jaltevan.jaltevan.modals.MobileMultiLanguage;
import com.jaltevan.jaltevan.modals.MultiLanguage;
import com.jaltevan.jaltevan.modals.Todoo;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TodoListAdapter extends BaseAdapter implements Filterable {

    /**
     * Only the first element of each label list is read, when building the dialog. An empty list,
     * or a null field in that element, falls back to the app's string resources.
     */
    private List<MultiLanguage> mMultiLanguageList;
    private List<MobileMultiLanguage> mMobileMultiLanguageList;

    /**
     * The filtered list is what the adapter displays; the original list is what every search
     * starts from. After the constructor or updateDataSet they are the same object, until
     * publishResults replaces the filtered one with a new ArrayList.
     */
    private List<Todoo> mFilteredTodooList, mOriginalTodooList;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Holds the most recently created actions dialog so the option handlers can dismiss it; each
     * name tap overwrites it with a new dialog.
     */
    private AlertDialog mSearchOptionsDialog;
    private Todoo mSelectedTodoo;

    /**
     * Both list fields get the caller's reference, not a copy, so later changes the caller makes
     * to that list are seen by the adapter.
     */
    public TodoListAdapter(Context context, List<Todoo> todooList
            , List<MultiLanguage> mMultiLanguageList
            , List<MobileMultiLanguage> mMobileMultiLanguageList) {
        this.mFilteredTodooList = todooList;
        this.mOriginalTodooList = todooList;
        this.mMultiLanguageList = mMultiLanguageList;
        this.mMobileMultiLanguageList = mMobileMultiLanguageList;
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Replaces both lists, which also drops any active search result. It does not call
     * notifyDataSetChanged itself, so the rows only redraw when the caller or another refresh
     * triggers it.
     */
    public void updateDataSet(List<Todoo> todooList) {
        this.mFilteredTodooList = todooList;
        this.mOriginalTodooList = todooList;
    }

    @Override
    public int getCount() {
        return mFilteredTodooList.size();
    }

    @Override
    public Object getItem(int i) {
        return mFilteredTodooList.get(i);
    }

    /**
     * Every row reports id 0, so ids cannot be used to tell rows apart.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Returns the list the adapter is currently showing, which is the same object and not a copy.
     */
    public List<Todoo> getFilteredTodos() {
        return mFilteredTodooList;
    }

    /**
     * Reuses the recycled view when one is given, otherwise inflates item_todo. Views are looked
     * up by id on every call. Every text and listener is set again on each call because a recycled
     * view still holds the previous row's values.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = mInflater.inflate(R.layout.item_todo, viewGroup, false);

        }
            mSelectedTodoo = mFilteredTodooList.get(i);

            if (mFilteredTodooList.get(i).getBeneficiaryName() != null) {
                ((TextView) view.findViewById(R.id.member_name)).setText(String.valueOf(mFilteredTodooList.get(i).getBeneficiaryName()));
            } else {
                ((TextView) view.findViewById(R.id.member_name)).setText("Not Applicable");

            }

            // The locale is read on every bind, so rows bound after a language change use the new
            // language.
            Locale current = mContext.getResources().getConfiguration().locale;

            // Only the language part of the locale is matched, so a locale with a country, such as
            // "en_IN", picks the same name as "en".
            switch (current.getLanguage()) {
                case "en":// English (default language)
                    ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getTodoName()));
                    break;
                case "hi":// Hindi
                    ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getHnTodoName()));
                    break;
                case "kn":// Kannada
                    ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getKnTodoName()));
                    break;
                case "ta":// Tamil
                    ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getTaTodoName()));
                    break;
                case "te":// Telugu
                    ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getTeTodoName()));
                    break;
                case "mr": // Marathi
                    ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getMrTodoName()));
                    break;
                default:
                    ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getTodoName()));
                    break;
            }

            if (mFilteredTodooList.get(i).getTodoTypeId() == 29) {

                switch (current.getLanguage()) {
                    case "en":// English (default language)
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getDocumentTypeName()));
                        break;
                    case "hi":// Hindi
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getHnDocumentTypeName()));
                        break;
                    case "kn":// Kannada
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getKnDocumentTypeName()));
                        break;
                    case "ta":// Tamil
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getTaDocumentTypeName()));
                        break;
                    case "te":// Telugu
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getTeDocumentTypeName()));
                        break;
                    case "mr": // Marathi
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getMrDocumentTypeName()));
                        break;
                    default:
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getDocumentTypeName()));
                        break;
                }
            }

            if (mFilteredTodooList.get(i).getTodoTypeId() == 28) {

                switch (current.getLanguage()) {
                    case "en":// English (default language)
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getSchemeTypeName()));
                        break;
                    case "hi":// Hindi
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getHnschemeTypeName()));
                        break;
                    case "kn":// Kannada
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getKnschemeTypeName()));
                        break;
                    case "ta":// Tamil
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getTaschemeTypeName()));
                        break;
                    case "te":// Telugu
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getTeschemeTypeName()));
                        break;
                    case "mr": // Marathi
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getMrschemeTypeName()));
                        break;
                    default:
                        ((TextView) view.findViewById(R.id.status)).setText(String.valueOf(mFilteredTodooList.get(i).getSchemeTypeName()));
                        break;
                }
            }

            // Only the part before "T" is formatted, so a value such as "yyyy-MM-ddTHH:mm:ss"
            // passes "yyyy-MM-dd" on. A value without "T" is passed whole. A null date clears the
            // field so a recycled row does not keep the previous row's date.
            if (mFilteredTodooList.get(i).getDateTime() != null) {
                ((TextView) view.findViewById(R.id.follow_up_date)).setText(AppUtilities.getDateString(mFilteredTodooList.get(i).getDateTime().split("T")[0]));
            } else {
                ((TextView) view.findViewById(R.id.follow_up_date)).setText("");
            }

            ((TextView) view.findViewById(R.id.member_name)).setOnClickListener(new View.OnClickListener() {
                // The listener captures position i and reads mFilteredTodooList.get(i) only when
                // an option is tapped. It therefore uses whatever list is being shown at tap time.
                @Override
                public void onClick(View view) {
                    // A new dialog view and builder are created on every tap, so label changes in
                    // the language lists show the next time the dialog opens.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    final View vi = LayoutInflater.from(mContext).inflate(R.layout.dialog_search_options, null, false);
                    TextView textViewonetoone = vi.findViewById(R.id.one_to_one_label);
                    TextView textViewRI = vi.findViewById(R.id.report_incident_label);
                    TextView textViewAFS = vi.findViewById(R.id.apply_for_scheme_label);
                    TextView textViewAFD = vi.findViewById(R.id.apply_for_document_label);
                    TextView textViewEditProfile = vi.findViewById(R.id.edit_beneficiary_label);
                    TextView textViewFinancialPlanning = vi.findViewById(R.id.financial_planning_label);

                    TextView textViewTitle = vi.findViewById(R.id.title);

                    String mStrCancel;
                    String mStrOneToOne;
                    String mStrRI;
                    String mStrAFS;
                    String mStrAFD;
                    String mStrEditBeneficiary;
                    String mStrFinancialPlanning;
                    String mStrWhatYouWant;

                    // Each label uses the server-provided text when the first MultiLanguage entry
                    // has it and the string resource when it does not. For example, a null
                    // getCancel() gives R.string.cancel.
                    if (mMultiLanguageList.size() > 0) {
                        MultiLanguage multiLanguage = mMultiLanguageList.get(0);
                        if (multiLanguage.getCancel() != null)
                            mStrCancel = multiLanguage.getCancel();
                        else
                            mStrCancel = mContext.getString(R.string.cancel);
                        if (multiLanguage.getOnetoneheader() != null)
                            mStrOneToOne = multiLanguage.getOnetoneheader();
                        else
                            mStrOneToOne = mContext.getString(R.string.one_to_one);
                        if (multiLanguage.getHeaderreportincident() != null)
                            mStrRI = multiLanguage.getHeaderreportincident();
                        else
                            mStrRI = mContext.getString(R.string.report_incident);
                        if (multiLanguage.getApplyforscheme() != null)
                            mStrAFS = multiLanguage.getApplyforscheme();
                        else
                            mStrAFS = mContext.getString(R.string.apply_for_scheme);
                        if (multiLanguage.getApplyfordocument() != null)
                            mStrAFD = multiLanguage.getApplyfordocument();
                        else
                            mStrAFD = mContext.getString(R.string.apply_for_document);
                        if (multiLanguage.getFinancialplanning() != null)
                            mStrFinancialPlanning = multiLanguage.getFinancialplanning();
                        else
                            mStrFinancialPlanning = mContext.getString(R.string.financial_planning);
                    } else {
                        mStrCancel = mContext.getString(R.string.cancel);
                        mStrOneToOne = mContext.getString(R.string.one_to_one);
                        mStrRI = mContext.getString(R.string.report_incident);
                        mStrAFS = mContext.getString(R.string.apply_for_scheme);
                        mStrAFD = mContext.getString(R.string.apply_for_document);
                        mStrFinancialPlanning = mContext.getString(R.string.financial_planning);

                    }

                    // The edit-beneficiary label and the dialog title come from the separate
                    // mobile label list, with the same fallback to string resources.
                    if (mMobileMultiLanguageList.size() > 0) {
                        MobileMultiLanguage mobileMultiLanguage = mMobileMultiLanguageList.get(0);

                        if (mobileMultiLanguage.getEditbeneficiary() != null)
                            mStrEditBeneficiary = mobileMultiLanguage.getEditbeneficiary();
                        else
                            mStrEditBeneficiary = mContext.getString(R.string.edit_beneficiary);
                        if (mobileMultiLanguage.getWhatdoyouwant() != null)
                            mStrWhatYouWant = mobileMultiLanguage.getWhatdoyouwant();
                        else
                            mStrWhatYouWant = mContext.getString(R.string.what_do_you_want);

                    } else {
                        mStrEditBeneficiary = mContext.getString(R.string.edit_beneficiary);
                        mStrWhatYouWant = mContext.getString(R.string.what_do_you_want);
                    }

                    textViewonetoone.setText(mStrOneToOne);
                    textViewRI.setText(mStrRI);
                    textViewAFS.setText(mStrAFS);
                    textViewAFD.setText(mStrAFD);
                    textViewEditProfile.setText(mStrEditBeneficiary);
                    textViewFinancialPlanning.setText(mStrFinancialPlanning);
                    textViewTitle.setText(mStrWhatYouWant);

                    // The dialog field is already set when any option can be tapped, because
                    // create() and show() run before the dialog is visible. The isShowing check
                    // avoids dismissing a dialog that is already closed.
                    vi.findViewById(R.id.report_incident).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mSearchOptionsDialog.isShowing()) {
                                mSearchOptionsDialog.dismiss();
                            }
                            Intent reportIncidentIntent = new Intent(mContext, ReportIncidentActivity.class);
                            reportIncidentIntent.putExtra("BENEFICIARY_ID", mFilteredTodooList.get(i).getBeneficiaryId());
                            mContext.startActivity(reportIncidentIntent);
                        }
                    });

                    vi.findViewById(R.id.one_to_one).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mSearchOptionsDialog.isShowing()) {
                                mSearchOptionsDialog.dismiss();
                            }

                            Intent oneToOneIntent = new Intent(mContext, ActivityHome.class);
                            oneToOneIntent.putExtra("TODO_BENEFICIARY_ID", mFilteredTodooList.get(i).getBeneficiaryId());
                            mContext.startActivity(oneToOneIntent);
                        }
                    });

                    // Passes the id under "BENEFICIARY_ID", the same key the incident, document,
                    // edit and financial options use.
                    vi.findViewById(R.id.apply_for_scheme).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mSearchOptionsDialog.isShowing()) {
                                mSearchOptionsDialog.dismiss();
                            }
                            Intent applyForSchemeIntent = new Intent(mContext, ApplyForSchemeActivity.class);
                            applyForSchemeIntent.putExtra("BENEFICIARY_ID", mFilteredTodooList.get(i).getBeneficiaryId());
                            mContext.startActivity(applyForSchemeIntent);
                        }
                    });

                    vi.findViewById(R.id.apply_for_document).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mSearchOptionsDialog.isShowing()) {
                                mSearchOptionsDialog.dismiss();
                            }
                            Intent applyForDocumentIntent = new Intent(mContext, ApplyForDocumentActivity.class);
                            applyForDocumentIntent.putExtra("BENEFICIARY_ID", mFilteredTodooList.get(i).getBeneficiaryId());
                            mContext.startActivity(applyForDocumentIntent);
                        }
                    });

                    // The edit option reuses the add-member screen; the beneficiary id extra is
                    // what sets it apart from a plain add.
                    vi.findViewById(R.id.edit_beneficiary).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mSearchOptionsDialog.isShowing()) {
                                mSearchOptionsDialog.dismiss();
                            }
                            Intent editBeneficiaryIntent = new Intent(mContext, AddMemberActivity.class);
                            editBeneficiaryIntent.putExtra("BENEFICIARY_ID", mFilteredTodooList.get(i).getBeneficiaryId());
                            mContext.startActivity(editBeneficiaryIntent);
                        }
                    });

                    vi.findViewById(R.id.financial_planning).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mSearchOptionsDialog.isShowing()) {
                                mSearchOptionsDialog.dismiss();
                            }
                            Intent eventIntent = new Intent(mContext, FinancialPlanningActivity.class);
                            eventIntent.putExtra("BENEFICIARY_ID", mFilteredTodooList.get(i).getBeneficiaryId());
                            mContext.startActivity(eventIntent);
                        }
                    });


                    builder.setView(vi);
                    // The inner parameter i hides the row position here, and the handler only
                    // closes the dialog.
                    builder.setNegativeButton(mStrCancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    // The dialog is stored before show() so that the option handlers above can
                    // reach it.
                    mSearchOptionsDialog = builder.create();
                    mSearchOptionsDialog.show();
                }
            });

        return view;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is returned on each call. Filters share state only through the adapter's
        // two list fields.
        return new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The adapter only switches to the new list when the results are non-null. The
                // Filter machinery calls this method on the main thread.
                mFilteredTodooList = (List<Todoo>) filterResults.values;
                if (mFilteredTodooList != null) {
                    notifyDataSetChanged();
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList<Todoo> filteredArrayNames = new ArrayList<>();
                // Scanning the original list means each new query starts from the full data, so
                // deleting characters widens the results again.
                for (Todoo todoo : mOriginalTodooList) {
                    // todos without a beneficiary name never match a search
                    if (todoo.getBeneficiaryName() != null
                            && todoo.getBeneficiaryName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filteredArrayNames.add(todoo);
                    }
                }
                // The count is filled in alongside the values to match the FilterResults contract,
                // although publishResults reads only the values.
                filterResults.count = filteredArrayNames.size();
                filterResults.values = filteredArrayNames;
                return filterResults;
            }
        };
    }

}
