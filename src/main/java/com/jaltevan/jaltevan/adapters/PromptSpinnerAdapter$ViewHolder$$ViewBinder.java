/*
 * Stores the row's spinner_text view in the holder's spinnerItem TextView, the label that
 * PromptSpinnerAdapter.getView sets; unbind sets it back to null.
 */
package com.jaltevan.jaltevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * Binds the spinner_text view of item_spinner to the view holder.
 */

public class PromptSpinnerAdapter$ViewHolder$$ViewBinder<T extends PromptSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A row without spinner_text fails here, and the quoted field name goes into the error.
        view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
        target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
    }

    @Override public void unbind(T target) {
        target.spinnerItem = null;
    }
}
