/*
 * Connects the fields of a MemberBasicDetails fragment to the views of its inflated layout, and
 * disconnects them again. ButterKnife.bind calls bind with the root view as the source, and each
 * field gets the view whose id matches its @Bind annotation. unbind clears the same twenty fields.
 * The fields are assigned directly, so they must stay non-private and in this package.
 */
package com.jaltevan.jaltevan.member;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * The type bound T lets the same binder fill the inherited fields of any subclass of
 * MemberBasicDetails.
 */
public class MemberBasicDetails$$ViewBinder<T extends MemberBasicDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the source, so a layout without one of
   * these ids fails at bind time instead of leaving a null field. The quoted string names the
   * field in that error. castView then casts the found view to the field's declared type, and it
   * also fails with a message naming the field if the layout uses an incompatible widget.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.next_button, "field 'mNextButton'");
    target.mNextButton = finder.castView(view, R.id.next_button, "field 'mNextButton'");
    view = finder.findRequiredView(source, R.id.prev_button, "field 'mPrevButton'");
    target.mPrevButton = finder.castView(view, R.id.prev_button, "field 'mPrevButton'");
    view = finder.findRequiredView(source, R.id.full_name, "field 'mFullName'");
    target.mFullName = finder.castView(view, R.id.full_name, "field 'mFullName'");
    // The street_name id fills mNickName, and the fragment's annotation on that field uses the
    // same id, so both must change together.
    view = finder.findRequiredView(source, R.id.street_name, "field 'mNickName'");
    target.mNickName = finder.castView(view, R.id.street_name, "field 'mNickName'");
    view = finder.findRequiredView(source, R.id.age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.dob, "field 'mDOB'");
    target.mDOB = finder.castView(view, R.id.dob, "field 'mDOB'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone_number, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.marital_status, "field 'mMaritalStatusSpinner'");
    target.mMaritalStatusSpinner = finder.castView(view, R.id.marital_status, "field 'mMaritalStatusSpinner'");
    view = finder.findRequiredView(source, R.id.phone_number_one, "field 'mPhoneNumberOne'");
    target.mPhoneNumberOne = finder.castView(view, R.id.phone_number_one, "field 'mPhoneNumberOne'");
    view = finder.findRequiredView(source, R.id.phone_number_three, "field 'mPhoneNumberThree'");
    target.mPhoneNumberThree = finder.castView(view, R.id.phone_number_three, "field 'mPhoneNumberThree'");
    view = finder.findRequiredView(source, R.id.full_name_label, "field 'mFullNameLabel'");
    target.mFullNameLabel = finder.castView(view, R.id.full_name_label, "field 'mFullNameLabel'");
    view = finder.findRequiredView(source, R.id.street_name_label, "field 'mStreetNamelabel'");
    target.mStreetNamelabel = finder.castView(view, R.id.street_name_label, "field 'mStreetNamelabel'");
    view = finder.findRequiredView(source, R.id.age_label, "field 'mAgeLabel'");
    target.mAgeLabel = finder.castView(view, R.id.age_label, "field 'mAgeLabel'");
    view = finder.findRequiredView(source, R.id.dob_label, "field 'mDOBLabel'");
    target.mDOBLabel = finder.castView(view, R.id.dob_label, "field 'mDOBLabel'");
    // Likewise, the marital_status_label id fills the TextView field mMaritalStatus and not the
    // spinner, which comes from marital_status above.
    view = finder.findRequiredView(source, R.id.marital_status_label, "field 'mMaritalStatus'");
    target.mMaritalStatus = finder.castView(view, R.id.marital_status_label, "field 'mMaritalStatus'");
    view = finder.findRequiredView(source, R.id.phone_number_label, "field 'mPhoneNumberLabel'");
    target.mPhoneNumberLabel = finder.castView(view, R.id.phone_number_label, "field 'mPhoneNumberLabel'");
    view = finder.findRequiredView(source, R.id.phone_number_one_label, "field 'mPhoneNumberOneLabel'");
    target.mPhoneNumberOneLabel = finder.castView(view, R.id.phone_number_one_label, "field 'mPhoneNumberOneLabel'");
    view = finder.findRequiredView(source, R.id.group_name_label, "field 'mGroupNameLabel'");
    target.mGroupNameLabel = finder.castView(view, R.id.group_name_label, "field 'mGroupNameLabel'");
    view = finder.findRequiredView(source, R.id.ll_copy_data, "field 'mLLCopyData'");
    target.mLLCopyData = finder.castView(view, R.id.ll_copy_data, "field 'mLLCopyData'");
    view = finder.findRequiredView(source, R.id.copy_data, "field 'mCopyData'");
    target.mCopyData = finder.castView(view, R.id.copy_data, "field 'mCopyData'");
  }

  /**
   * Setting every field to null drops the fragment's references to its views, so none of them may
   * be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mNextButton = null;
    target.mPrevButton = null;
    target.mFullName = null;
    target.mNickName = null;
    target.mAge = null;
    target.mDOB = null;
    target.mPhone = null;
    target.mMaritalStatusSpinner = null;
    target.mPhoneNumberOne = null;
    target.mPhoneNumberThree = null;
    target.mFullNameLabel = null;
    target.mStreetNamelabel = null;
    target.mAgeLabel = null;
    target.mDOBLabel = null;
    target.mMaritalStatus = null;
    target.mPhoneNumberLabel = null;
    target.mPhoneNumberOneLabel = null;
    target.mGroupNameLabel = null;
    target.mLLCopyData = null;
    target.mCopyData = null;
  }
}
