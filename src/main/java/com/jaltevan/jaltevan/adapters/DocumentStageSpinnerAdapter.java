package com.jaltevan.jaltevan.adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * Spinner adapter over document stage names: the same rows as SchemeDocumentSpinnerAdapter.
 */
public class DocumentStageSpinnerAdapter extends SchemeDocumentSpinnerAdapter {

    public DocumentStageSpinnerAdapter(Context context, ArrayList<String> stagesList) {
        super(context, stagesList);
    }
}
