/*
 * Binds each view field of a MemberFacilitiesDetails target to the view with the matching id in a
 * source view, and clears those fields again. ButterKnife runs bind when the fragment binds its
 * inflated layout, and unbind when the binding is released. Each field goes through a find step
 * and then a cast step. Both steps pass a description string naming the field, so a missing id or
 * a wrong view type fails with an error that names the field.
 */
package com.jaltevan.jaltevan.member;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;

/**
 * The type parameter lets one binder serve MemberFacilitiesDetails and any subclass of it, because
 * the fields are written through the target reference. The fields must not be private, since this
 * class assigns them directly from the same package.
 */
public class MemberFacilitiesDetails$$ViewBinder<T extends MemberFacilitiesDetails> implements ButterKnife.ViewBinder<T> {
    /**
     * Sixteen fields are bound, one pair of calls each. The findRequiredView step fails if the id
     * is missing from the source, and the castView step fails if the view is not of the field's
     * declared type. The single view local is reused for each lookup, so each assignment uses the
     * view found just above it.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.site, "field 'mSiteSpinner'");
        target.mSiteSpinner = (Spinner) finder.castView(view, R.id.site, "field 'mSiteSpinner'");
        view = finder.findRequiredView(source, R.id.fw, "field 'mFwSpinner'");
        target.mFwSpinner = (Spinner) finder.castView(view, R.id.fw, "field 'mFwSpinner'");
        view = finder.findRequiredView(source, R.id.hotspot, "field 'mHotspot'");
        target.mHotspot = (AutoCompleteTextView) finder.castView(view, R.id.hotspot, "field 'mHotspot'");
        view = finder.findRequiredView(source, R.id.town, "field 'mTownAutoCompleteText'");
        target.mTownAutoCompleteText = (AutoCompleteTextView) finder.castView(view, R.id.town, "field 'mTownAutoCompleteText'");
        view = finder.findRequiredView(source, R.id.jaltevan_id, "field 'mJaltevanId'");
        target.mJaltevanId = (EditText) finder.castView(view, R.id.jaltevan_id, "field 'mJaltevanId'");
        view = finder.findRequiredView(source, R.id.jaltevan_id_linear, "field 'mJaltevanIdLinear'");
        target.mJaltevanIdLinear = (LinearLayout) finder.castView(view, R.id.jaltevan_id_linear, "field 'mJaltevanIdLinear'");
        view = finder.findRequiredView(source, R.id.tl_id, "field 'mTiId'");
        target.mTiId = (EditText) finder.castView(view, R.id.tl_id, "field 'mTiId'");
        view = finder.findRequiredView(source, R.id.next_button, "field 'mNextButton'");
        target.mNextButton = (TextView) finder.castView(view, R.id.next_button, "field 'mNextButton'");
        view = finder.findRequiredView(source, R.id.prev_button, "field 'mPrevButton'");
        target.mPrevButton = (TextView) finder.castView(view, R.id.prev_button, "field 'mPrevButton'");
        view = finder.findRequiredView(source, R.id.fw_layout, "field 'mFWLinearLayout'");
        target.mFWLinearLayout = (LinearLayout) finder.castView(view, R.id.fw_layout, "field 'mFWLinearLayout'");
        view = finder.findRequiredView(source, R.id.site_label, "field 'mSiteLabel'");
        target.mSiteLabel = (TextView) finder.castView(view, R.id.site_label, "field 'mSiteLabel'");
        view = finder.findRequiredView(source, R.id.fw_label, "field 'mFWLabel'");
        target.mFWLabel = (TextView) finder.castView(view, R.id.fw_label, "field 'mFWLabel'");
        view = finder.findRequiredView(source, R.id.hotspot_label, "field 'mHotspotLabel'");
        target.mHotspotLabel = (TextView) finder.castView(view, R.id.hotspot_label, "field 'mHotspotLabel'");
        view = finder.findRequiredView(source, R.id.town_label, "field 'mTownLabel'");
        target.mTownLabel = (TextView) finder.castView(view, R.id.town_label, "field 'mTownLabel'");
        view = finder.findRequiredView(source, R.id.ti_id_label, "field 'mTiIdLabel'");
        target.mTiIdLabel = (TextView) finder.castView(view, R.id.ti_id_label, "field 'mTiIdLabel'");
        view = finder.findRequiredView(source, R.id.jaltevan_id_label, "field 'mJaltevanIdLabel'");
        target.mJaltevanIdLabel = (TextView) finder.castView(view, R.id.jaltevan_id_label, "field 'mJaltevanIdLabel'");
    }

    /**
     * Sets every field that bind assigned back to null, so the target stops referencing the views.
     * Any use of these fields after unbind throws a NullPointerException.
     */
    @Override public void unbind(T target) {
        target.mSiteSpinner = null;
        target.mFwSpinner = null;
        target.mHotspot = null;
        target.mTownAutoCompleteText = null;
        target.mJaltevanId = null;
        target.mJaltevanIdLinear = null;
        target.mTiId = null;
        target.mNextButton = null;
        target.mPrevButton = null;
        target.mFWLinearLayout = null;
        target.mSiteLabel = null;
        target.mFWLabel = null;
        target.mHotspotLabel = null;
        target.mTownLabel = null;
        target.mTiIdLabel = null;
        target.mJaltevanIdLabel = null;
    }
}
