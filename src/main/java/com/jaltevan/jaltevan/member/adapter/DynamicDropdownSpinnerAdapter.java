package com.jaltevan.jaltevan.member.adapter;

import android.content.Context;

import com.jaltevan.jaltevan.adapters.SimpleStringSpinnerAdapter;

import java.util.List;

/**
 * Spinner adapter for a dynamic dropdown's options. Row 0 is an empty "none" row that can be
 * picked, and rows 1..n map to the options, so position p shows option p-1.
 */
public class DynamicDropdownSpinnerAdapter extends SimpleStringSpinnerAdapter {

    public DynamicDropdownSpinnerAdapter(Context context, List<String> optionsList) {
        super(context, optionsList, "");
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
