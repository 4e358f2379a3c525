package com.jaltevan.jaltevan.adapters;

import android.content.Context;

import java.util.List;

/**
 * Spinner rows for plain strings, with the prompt in row 0; getItem gives the string.
 */
public class SimpleStringSpinnerAdapter extends PromptSpinnerAdapter<String> {

    public SimpleStringSpinnerAdapter(Context context, List<String> list, String prompt) {
        super(context, list, prompt);
    }

    @Override
    protected String getLabel(String item) {
        return item;
    }
}
