package com.jaltevan.jaltevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * this is event type adapter view holder binder to binding view to a view holder object
 */

public class EventTypeSpinnerAdapter$ViewHolder$$ViewBinder<T extends EventTypeSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Fails, naming the field, if the inflated layout has no spinner_text view.
        view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
        target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
    }

    @Override public void unbind(T target) {
        // Clears the field so the holder no longer keeps the row view.
        target.spinnerItem = null;
    }
}
