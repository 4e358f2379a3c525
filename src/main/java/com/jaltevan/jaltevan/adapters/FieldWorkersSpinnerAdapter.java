package com.jaltevan.jaltevan.adapters;

import android.content.Context;

import com.jaltevan.jaltevan.modals.FieldWorker;

import java.util.List;

/**
 * Spinner rows for field workers (first and last name), with the hint in row 0.
 */
public class FieldWorkersSpinnerAdapter extends PromptSpinnerAdapter<FieldWorker> {

    public FieldWorkersSpinnerAdapter(Context context, List<FieldWorker> fieldWorkersList, String hint) {
        super(context, fieldWorkersList, hint);
    }

    @Override
    protected String getLabel(FieldWorker fieldWorker) {
        return fieldWorker.getFirstName()
                + (fieldWorker.getLastName() == null ? "" : " " + fieldWorker.getLastName());
    }
}
