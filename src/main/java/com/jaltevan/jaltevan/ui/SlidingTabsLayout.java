package com.jaltevan.jaltevan.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab strip of the meeting screens. It works as the one-to-one screen's strip does: one tab per
 * page title, tapping a tab shows its page.
 */
public class SlidingTabsLayout extends OneToOneSlidingTabsLayout {

    public SlidingTabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
