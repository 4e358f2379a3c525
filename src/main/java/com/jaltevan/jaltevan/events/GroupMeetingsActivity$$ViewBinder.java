/*
 * Wires the activity's two layout views to its fields: bind looks up the sliding tabs and the view
 * pager by id and casts each to its field's type, and a lookup fails, naming the quoted field, if
 * the view is absent; unbind sets both fields back to null.
 */
package com.jaltevan.jaltevan.events;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.jaltevan.jaltevan.R;
import com.jaltevan.jaltevan.ui.SlidingTabsLayout;

public class GroupMeetingsActivity$$ViewBinder<T extends GroupMeetingsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'mSlidingTabs'");
        target.mSlidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'mSlidingTabs'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.mSlidingTabs = null;
        target.mViewPager = null;
    }
}
