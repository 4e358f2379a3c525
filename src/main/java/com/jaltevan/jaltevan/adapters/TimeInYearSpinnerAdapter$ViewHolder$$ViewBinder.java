/*
 * Links the holder's spinnerItem field to the spinner_text view of an inflated row when bound, and
 * clears it to null on unbind; findRequiredView fails if the row lacks that id.
 */
package com.jaltevan.jaltevan.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class TimeInYearSpinnerAdapter$ViewHolder$$ViewBinder<T extends TimeInYearSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
        target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
    }

    @Override
    public void unbind(T target) {
        target.spinnerItem = null;
    }
}
