/*
 * Looks up the beneficiary list and search field by id in the source passed by the caller, which
 * SelectBeneficiaryDialog gives as its inflated view, and stores them on the target; unbind sets
 * both back to null.
 */
package com.jaltevan.jaltevan.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class SelectBeneficiaryDialog$$ViewBinder<T extends com.jaltevan.jaltevan.home.SelectBeneficiaryDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.beneficiaries_list, "field 'mBeneficiariesListView'");
    // castView casts the found view to the field's type and uses the quoted description in its
    // error text if the cast fails.
    target.mBeneficiariesListView = finder.castView(view, R.id.beneficiaries_list, "field 'mBeneficiariesListView'");
    view = finder.findRequiredView(source, R.id.beneficiary_search, "field 'mBeneficiarySearch'");
    target.mBeneficiarySearch = finder.castView(view, R.id.beneficiary_search, "field 'mBeneficiarySearch'");
  }

  @Override
  public void unbind(T target) {
    target.mBeneficiariesListView = null;
    target.mBeneficiarySearch = null;
  }
}
