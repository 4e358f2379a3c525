/*
 * Copies the dialog's views into its annotated fields and clears them again. bind looks up each of
 * seventeen view ids in the source and stores the cast result in the matching field on the target.
 * unbind sets those same seventeen fields to null. The two methods must name the same fields, so
 * any view added to or dropped from the dialog needs a change in both.
 */
package com.jaltevan.jaltevan.home;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * Typed to IndependentTodoDialog or a subclass, so it can write that class's package-private
 * fields directly, with no reflection.
 */
public class IndependentTodoDialog$$ViewBinder<T extends IndependentTodoDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * For each field, findRequiredView fails with the quoted field description if the id is absent
     * from the source, and castView fails if the view is not the field's type. A layout missing
     * any of these ids therefore stops binding at the first one.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup because each view is only needed until it has been
        // cast and stored.
        View view;
        view = finder.findRequiredView(source, R.id.todo_list_spinner, "field 'mTodoTypeSpinner'");
        target.mTodoTypeSpinner = finder.castView(view, R.id.todo_list_spinner, "field 'mTodoTypeSpinner'");
        view = finder.findRequiredView(source, R.id.status_spinner, "field 'mStatusSpinner'");
        target.mStatusSpinner = finder.castView(view, R.id.status_spinner, "field 'mStatusSpinner'");
        view = finder.findRequiredView(source, R.id.member_list_spinner, "field 'mBeneficiarySpinner'");
        target.mBeneficiarySpinner = finder.castView(view, R.id.member_list_spinner, "field 'mBeneficiarySpinner'");
        view = finder.findRequiredView(source, R.id.editTextName, "field 'mName'");
        target.mName = finder.castView(view, R.id.editTextName, "field 'mName'");
        view = finder.findRequiredView(source, R.id.editTextPhone, "field 'mPhoneNumber'");
        target.mPhoneNumber = finder.castView(view, R.id.editTextPhone, "field 'mPhoneNumber'");
        view = finder.findRequiredView(source, R.id.ll_name, "field 'mLLName'");
        target.mLLName = finder.castView(view, R.id.ll_name, "field 'mLLName'");
        view = finder.findRequiredView(source, R.id.ll_phone, "field 'mLLPhoneNumber'");
        target.mLLPhoneNumber = finder.castView(view, R.id.ll_phone, "field 'mLLPhoneNumber'");
        view = finder.findRequiredView(source, R.id.follow_up_date, "field 'mSelectDate'");
        target.mSelectDate = finder.castView(view, R.id.follow_up_date, "field 'mSelectDate'");
        view = finder.findRequiredView(source, R.id.save_button, "field 'mSave'");
        target.mSave = finder.castView(view, R.id.save_button, "field 'mSave'");
        view = finder.findRequiredView(source, R.id.cancel, "field 'mCancel'");
        target.mCancel = finder.castView(view, R.id.cancel, "field 'mCancel'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.member_label, "field 'mMemberLabel'");
        target.mMemberLabel = finder.castView(view, R.id.member_label, "field 'mMemberLabel'");
        view = finder.findRequiredView(source, R.id.todotype_label, "field 'mTodoTypeLabel'");
        target.mTodoTypeLabel = finder.castView(view, R.id.todotype_label, "field 'mTodoTypeLabel'");
        view = finder.findRequiredView(source, R.id.todostatus_label, "field 'mTodoStatusLabel'");
        target.mTodoStatusLabel = finder.castView(view, R.id.todostatus_label, "field 'mTodoStatusLabel'");
        view = finder.findRequiredView(source, R.id.name_label, "field 'mNameLabel'");
        target.mNameLabel = finder.castView(view, R.id.name_label, "field 'mNameLabel'");
        view = finder.findRequiredView(source, R.id.phone_number_label, "field 'mPhoneNumberLabel'");
        target.mPhoneNumberLabel = finder.castView(view, R.id.phone_number_label, "field 'mPhoneNumberLabel'");
        view = finder.findRequiredView(source, R.id.followup_date_label, "field 'mFollowUpDateLabel'");
        target.mFollowUpDateLabel = finder.castView(view, R.id.followup_date_label, "field 'mFollowUpDateLabel'");
    }

    /**
     * Nulls the fields only; the views themselves are untouched, so the target keeps no references
     * to them after its view hierarchy is gone.
     */
    @Override
    public void unbind(T target) {
        target.mTodoTypeSpinner = null;
        target.mStatusSpinner = null;
        target.mBeneficiarySpinner = null;
        target.mName = null;
        target.mPhoneNumber = null;
        target.mLLName = null;
        target.mLLPhoneNumber = null;
        target.mSelectDate = null;
        target.mSave = null;
        target.mCancel = null;
        target.mTitle = null;
        target.mMemberLabel = null;
        target.mTodoTypeLabel = null;
        target.mTodoStatusLabel = null;
        target.mNameLabel = null;
        target.mPhoneNumberLabel = null;
        target.mFollowUpDateLabel = null;
    }
}
