/*
 * Links the holder's memberName and reason fields to the member_name and reason views of an
 * inflated row when bound, and clears both to null on unbind; a missing id makes findRequiredView
 * fail.
 */
package com.jaltevan.jaltevan.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

public class VulnerableMembersReasonAdapter$ViewHolder$$ViewBinder<T extends VulnerableMembersReasonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.member_name, "field 'memberName'");
        target.memberName = finder.castView(view, R.id.member_name, "field 'memberName'");
        view = finder.findRequiredView(source, R.id.reason, "field 'reason'");
        target.reason = finder.castView(view, R.id.reason, "field 'reason'");
    }

    @Override
    public void unbind(T target) {
        target.memberName = null;
        target.reason = null;
    }
}
