/*
 * Binds the widgets of the health-details form to the fields of MemberHealthDetails by resource
 * id, and clears them again. bind looks up each id in the given source through the ButterKnife
 * finder, casts the view to the field's declared type and assigns it. unbind sets the same 23
 * fields back to null. The fields it writes must stay non-private and in this package, or these
 * direct assignments will not compile.
 */
package com.jaltevan.jaltevan.member;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * T is bounded by MemberHealthDetails, so the binder can also serve a subclass of the fragment,
 * which inherits the same fields.
 */
public class MemberHealthDetails$$ViewBinder<T extends MemberHealthDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root passed to ButterKnife.bind. A required lookup throws, with the quoted field
   * name in the message, when the id is missing from the inflated layout. Every id here must
   * therefore exist in fragment_member_health.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one variable is reused for each lookup. Each pair of lines first finds the view and
    // then casts it into its field.
    View view;
    view = finder.findRequiredView(source, R.id.typology, "field 'mTypologySpinner'");
    // castView throws if the found view is not of the field's type. Changing a widget's class in
    // the layout means changing the field type in the fragment to match.
    target.mTypologySpinner = (Spinner) finder.castView(view, R.id.typology, "field 'mTypologySpinner'");
    view = finder.findRequiredView(source, R.id.gender, "field 'mGenderSpinner'");
    target.mGenderSpinner = (Spinner) finder.castView(view, R.id.gender, "field 'mGenderSpinner'");
    view = finder.findRequiredView(source, R.id.plhiv, "field 'mPlhiv'");
    target.mPlhiv = (RadioGroup) finder.castView(view, R.id.plhiv, "field 'mPlhiv'");
    // Each yes and no button is bound on its own as well as its RadioGroup, because the fragment
    // sets checked and enabled state on single buttons.
    view = finder.findRequiredView(source, R.id.yes, "field 'mPlhivYes'");
    target.mPlhivYes = (RadioButton) finder.castView(view, R.id.yes, "field 'mPlhivYes'");
    view = finder.findRequiredView(source, R.id.no, "field 'mPlhivNo'");
    target.mPlhivNo = (RadioButton) finder.castView(view, R.id.no, "field 'mPlhivNo'");
    view = finder.findRequiredView(source, R.id.physically_disabled, "field 'mPhysicallyDisabled'");
    target.mPhysicallyDisabled = (RadioGroup) finder.castView(view, R.id.physically_disabled, "field 'mPhysicallyDisabled'");
    view = finder.findRequiredView(source, R.id.phy_yes, "field 'mPhyYes'");
    target.mPhyYes = (RadioButton) finder.castView(view, R.id.phy_yes, "field 'mPhyYes'");
    view = finder.findRequiredView(source, R.id.phy_no, "field 'mPhyNo'");
    target.mPhyNo = (RadioButton) finder.castView(view, R.id.phy_no, "field 'mPhyNo'");
    view = finder.findRequiredView(source, R.id.mentally_disabled, "field 'mMentallyDisabled'");
    target.mMentallyDisabled = (RadioGroup) finder.castView(view, R.id.mentally_disabled, "field 'mMentallyDisabled'");
    view = finder.findRequiredView(source, R.id.men_yes, "field 'mMenYes'");
    target.mMenYes = (RadioButton) finder.castView(view, R.id.men_yes, "field 'mMenYes'");
    view = finder.findRequiredView(source, R.id.men_no, "field 'mMenNo'");
    target.mMenNo = (RadioButton) finder.castView(view, R.id.men_no, "field 'mMenNo'");
    view = finder.findRequiredView(source, R.id.sex_work_start, "field 'mStartOfSexWork'");
    target.mStartOfSexWork = (EditText) finder.castView(view, R.id.sex_work_start, "field 'mStartOfSexWork'");
    view = finder.findRequiredView(source, R.id.month_of_detection, "field 'mMonthOfDetection'");
    target.mMonthOfDetection = (EditText) finder.castView(view, R.id.month_of_detection, "field 'mMonthOfDetection'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'mNextButton'");
    target.mNextButton = (TextView) finder.castView(view, R.id.next_button, "field 'mNextButton'");
    view = finder.findRequiredView(source, R.id.prev_button, "field 'mPrevButton'");
    target.mPrevButton = (TextView) finder.castView(view, R.id.prev_button, "field 'mPrevButton'");
    // The container that the fragment shows or hides when the PLHIV answer changes.
    view = finder.findRequiredView(source, R.id.linear_plhiv, "field 'mLinear_PLHIV'");
    target.mLinear_PLHIV = (LinearLayout) finder.castView(view, R.id.linear_plhiv, "field 'mLinear_PLHIV'");
    // The labels are bound so the fragment can replace their layout text with translated strings.
    view = finder.findRequiredView(source, R.id.typology_label, "field 'mTypologyLabel'");
    target.mTypologyLabel = (TextView) finder.castView(view, R.id.typology_label, "field 'mTypologyLabel'");
    view = finder.findRequiredView(source, R.id.gender_label, "field 'mGenderLabel'");
    target.mGenderLabel = (TextView) finder.castView(view, R.id.gender_label, "field 'mGenderLabel'");
    view = finder.findRequiredView(source, R.id.plhiv_label, "field 'mPLHIVLabel'");
    target.mPLHIVLabel = (TextView) finder.castView(view, R.id.plhiv_label, "field 'mPLHIVLabel'");
    view = finder.findRequiredView(source, R.id.month_of_detection_label, "field 'mMonthOfDetectionLabel'");
    target.mMonthOfDetectionLabel = (TextView) finder.castView(view, R.id.month_of_detection_label, "field 'mMonthOfDetectionLabel'");
    view = finder.findRequiredView(source, R.id.sex_work_start_label, "field 'mSexWorkStartLabel'");
    target.mSexWorkStartLabel = (TextView) finder.castView(view, R.id.sex_work_start_label, "field 'mSexWorkStartLabel'");
    view = finder.findRequiredView(source, R.id.physically_disabled_label, "field 'mPhysicallyDisabledLabel'");
    target.mPhysicallyDisabledLabel = (TextView) finder.castView(view, R.id.physically_disabled_label, "field 'mPhysicallyDisabledLabel'");
    view = finder.findRequiredView(source, R.id.mentally_disabled_label, "field 'mMentallyDisabledLabel'");
    target.mMentallyDisabledLabel = (TextView) finder.castView(view, R.id.mentally_disabled_label, "field 'mMentallyDisabledLabel'");
  }

  /**
   * This mirrors bind field for field. A field added to bind should be nulled here too, or the
   * fragment keeps a reference to a view from a layout that is gone.
   */
  @Override public void unbind(T target) {
    target.mTypologySpinner = null;
    target.mGenderSpinner = null;
    target.mPlhiv = null;
    target.mPlhivYes = null;
    target.mPlhivNo = null;
    target.mPhysicallyDisabled = null;
    target.mPhyYes = null;
    target.mPhyNo = null;
    target.mMentallyDisabled = null;
    target.mMenYes = null;
    target.mMenNo = null;
    target.mStartOfSexWork = null;
    target.mMonthOfDetection = null;
    target.mNextButton = null;
    target.mPrevButton = null;
    target.mLinear_PLHIV = null;
    target.mTypologyLabel = null;
    target.mGenderLabel = null;
    target.mPLHIVLabel = null;
    target.mMonthOfDetectionLabel = null;
    target.mSexWorkStartLabel = null;
    target.mPhysicallyDisabledLabel = null;
    target.mMentallyDisabledLabel = null;
  }
}
