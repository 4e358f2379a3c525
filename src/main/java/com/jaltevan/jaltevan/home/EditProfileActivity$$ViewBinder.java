/*
 * Connects the fourteen @Bind fields of EditProfileActivity (six inputs, six labels, two buttons)
 * to views in the activity's layout and clears them again. bind looks up each id in the source
 * through the Finder, then casts the view to the field's declared type. unbind sets the same
 * fields back to null so the activity no longer holds those views.
 */
package com.jaltevan.jaltevan.home;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class EditProfileActivity$$ViewBinder<T extends EditProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails with the quoted field description if the id
   * is missing from source, so a layout without one of these ids breaks binding at that field.
   * castView then converts the view to the field's type, for example EditText for mEmail and
   * Button for mButtonUpdate.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mMobile'");
    target.mMobile = finder.castView(view, R.id.mobile, "field 'mMobile'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.old_password, "field 'mOldPassword'");
    target.mOldPassword = finder.castView(view, R.id.old_password, "field 'mOldPassword'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'mNewPassword'");
    target.mNewPassword = finder.castView(view, R.id.new_password, "field 'mNewPassword'");
    view = finder.findRequiredView(source, R.id.confirm_password, "field 'mConfirmPassword'");
    target.mConfirmPassword = finder.castView(view, R.id.confirm_password, "field 'mConfirmPassword'");
    view = finder.findRequiredView(source, R.id.email_label, "field 'mEmailLabel'");
    target.mEmailLabel = finder.castView(view, R.id.email_label, "field 'mEmailLabel'");
    view = finder.findRequiredView(source, R.id.mobile_label, "field 'mMobileLabel'");
    target.mMobileLabel = finder.castView(view, R.id.mobile_label, "field 'mMobileLabel'");
    view = finder.findRequiredView(source, R.id.address_label, "field 'mAddressLabel'");
    target.mAddressLabel = finder.castView(view, R.id.address_label, "field 'mAddressLabel'");
    view = finder.findRequiredView(source, R.id.old_password_label, "field 'mOldPasswordLabel'");
    target.mOldPasswordLabel = finder.castView(view, R.id.old_password_label, "field 'mOldPasswordLabel'");
    view = finder.findRequiredView(source, R.id.new_password_label, "field 'mNewPasswordLabel'");
    target.mNewPasswordLabel = finder.castView(view, R.id.new_password_label, "field 'mNewPasswordLabel'");
    view = finder.findRequiredView(source, R.id.confirm_password_label, "field 'mConfirmPasswordLabel'");
    target.mConfirmPasswordLabel = finder.castView(view, R.id.confirm_password_label, "field 'mConfirmPasswordLabel'");
    view = finder.findRequiredView(source, R.id.update_profile, "field 'mButtonUpdate'");
    target.mButtonUpdate = finder.castView(view, R.id.update_profile, "field 'mButtonUpdate'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'mButtonCancel'");
    target.mButtonCancel = finder.castView(view, R.id.cancel, "field 'mButtonCancel'");
  }

  /**
   * Nulls exactly the fields that bind assigns. A field added to bind must also be added here, or
   * the activity keeps a reference to that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.mEmail = null;
    target.mMobile = null;
    target.mAddress = null;
    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mConfirmPassword = null;
    target.mEmailLabel = null;
    target.mMobileLabel = null;
    target.mAddressLabel = null;
    target.mOldPasswordLabel = null;
    target.mNewPasswordLabel = null;
    target.mConfirmPasswordLabel = null;
    target.mButtonUpdate = null;
    target.mButtonCancel = null;
  }
}
