package com.jaltevan.jaltevan.todo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class TodoSpinnerAdapter$ViewHolder$$ViewBinder<T extends TodoSpinnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws if the layout lacks this id; the field name is
        // given for its error message.
        view = finder.findRequiredView(source, R.id.spinner_text, "field 'spinnerItem'");
        target.spinnerItem = finder.castView(view, R.id.spinner_text, "field 'spinnerItem'");
    }

    @Override
    public void unbind(T target) {
        target.spinnerItem = null;
    }

}
