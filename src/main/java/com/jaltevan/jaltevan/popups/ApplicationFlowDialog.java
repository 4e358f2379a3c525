/*
 * Shows an alert dialog for recording a stage, a scheme document and a follow-up date, then
 * reports back to the fragment that opened it. onCreateDialog inflates the layout, binds the
 * widgets, fills both spinners from fixed string lists and sets the title from the arguments.
 * Tapping the date field opens a date picker whose listener writes the chosen date into that
 * field. The Save button hands the ANSWER argument to the target fragment. Callers must supply an
 * arguments bundle and set a OneToOneFragment as the target fragment.
 */
package com.jaltevan.jaltevan.popups;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.adapters.DocumentStageSpinnerAdapter;
import com.jaltevan.jaltevan.adapters.SchemeDocumentSpinnerAdapter;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.util.AppUtilities;

import java.util.ArrayList;
import java.util.Calendar;

public class ApplicationFlowDialog extends DialogFragment {

    @Bind(R.id.stage_spinner)
    Spinner mStageSpinner;
    @Bind(R.id.scheme_document_spinner)
    Spinner mSchemeDocumentSpinner;
    @Bind(R.id.follow_up_date)
    EditText mFollowUpDate;
    @Bind(R.id.member_name)
    EditText mMemberNames;
    @Bind(R.id.title)
    TextView title;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A null parent is used because the builder attaches this view itself through setView
        // below.
        View view = inflater.inflate(R.layout.dialog_application_flow, null);
        // Binding must come before any use of the five annotated fields, which stay null until it
        // runs.
        ButterKnife.bind(this, view);
        // Read once here and captured by the Save listener. A missing arguments bundle would throw
        // at this point.
        final String mStr_Answer = getArguments().getString("ANSWER");

        mStageSpinner.setAdapter(new DocumentStageSpinnerAdapter(getActivity(), getStagesList()));
        mSchemeDocumentSpinner.setAdapter(new SchemeDocumentSpinnerAdapter(getActivity(), getDocumentsList()));

        mFollowUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePicker;
                Calendar now = Calendar.getInstance();
                // The picker opens on today's date, taken from a fresh calendar each time the
                // field is tapped.
                datePicker = new DatePickerDialog(getActivity(), mDateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                // Back presses and outside taps do not close the picker, so it closes only through
                // its own buttons.
                datePicker.setCancelable(false);
                datePicker.show();
            }
        });

        title.setText(getArguments().getString("TITLE"));

        // On Save, only the ANSWER argument reaches the target fragment. A target that is not a
        // OneToOneFragment fails the cast.
        builder.setPositiveButton(getString(R.string.save), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((OneToOneFragment) getTargetFragment()).onPopupActionSave(mStr_Answer);
            }
        });

        builder.setView(view);
        return builder.create();
    }

    /**
     * Receives the picker's zero-based month and writes the text that
     * AppUtilities.getMonthYearString builds from the raw year, month and day into the follow-up
     * field.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, monthOfYear - 1, dayOfMonth, 0, 0);
                    mFollowUpDate.setText(AppUtilities.getMonthYearString(year, monthOfYear, dayOfMonth));
                }
            };

    /**
     * Five fixed labels for the stage spinner, shown in this order.
     */
    private ArrayList<String> getStagesList() {
        ArrayList<String> stagesList = new ArrayList<>();
        stagesList.add("Pending");
        stagesList.add("Applied");
        stagesList.add("Exists");
        stagesList.add("Lost");
        stagesList.add("Random");
        return stagesList;
    }

    /**
     * Five fixed labels for the document spinner. A new list is built on each call.
     */
    private ArrayList<String> getDocumentsList() {
        ArrayList<String> documentsList = new ArrayList<>();
        documentsList.add("Voter Id");
        documentsList.add("Adhaar Card");
        documentsList.add("Pan Card");
        documentsList.add("Passport");
        documentsList.add("Random");
        return documentsList;
    }
}
