/*
 * Supplies the two pages of a swipeable pager: a data page at position 0 and a to-do page at
 * position 1. Each page gets mFragment as its target fragment with request code 1, and each takes
 * its title from pageTitles at the same position.
 */
package com.jaltevan.jaltevan.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jaltevan.jaltevan.onetoone.OneToOneDataFragment;
import com.jaltevan.jaltevan.onetoone.OneToOneFragment;
import com.jaltevan.jaltevan.onetoone.OneToOneTodoFragment;

public class QuestionsPagerAdapter extends FragmentPagerAdapter {
    private String pageTitles[];
    private OneToOneFragment mFragment;

    public QuestionsPagerAdapter(FragmentManager fm, OneToOneFragment mFragment, String pageTitles[]) {
        super(fm);
        this.pageTitles = pageTitles;
        this.mFragment = mFragment;
    }

    @Override
    public int getCount() {
        // Fixed at two pages; pageTitles needs at least two entries or getPageTitle throws.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when a page is not already held by the fragment
        // manager.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new OneToOneDataFragment();
                // Lets the page reach mFragment through getTargetFragment(); both pages share
                // request code 1.
                fragment.setTargetFragment(mFragment, 1);
                break;
            case 1:
                fragment = new OneToOneTodoFragment();
                fragment.setTargetFragment(mFragment, 1);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}
