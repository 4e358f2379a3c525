/*
 * Wires a SelectedBeneficiariesAdapter row holder to its inflated layout: bind finds the name text
 * and close button by id and stores them, cast, on the holder, and unbind clears them again.
 */
package com.jaltevan.jaltevan.events.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class SelectedBeneficiariesAdapter$ViewHolder$$ViewBinder<T extends SelectedBeneficiariesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup, so a layout without this id fails here with the quoted field name in
        // the error.
        view = finder.findRequiredView(source, R.id.beneficiary_name, "field 'mBeneficiaryName'");
        target.mBeneficiaryName = finder.castView(view, R.id.beneficiary_name, "field 'mBeneficiaryName'");
        view = finder.findRequiredView(source, R.id.close_button, "field 'mCloseButton'");
        target.mCloseButton = finder.castView(view, R.id.close_button, "field 'mCloseButton'");
    }

    @Override public void unbind(T target) {
        target.mBeneficiaryName = null;
        target.mCloseButton = null;
    }
}
