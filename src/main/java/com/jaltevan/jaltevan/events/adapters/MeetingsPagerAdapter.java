package com.jaltevan.jaltevan.events.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jaltevan.jaltevan.events.MeetingDetailsFragment;
import com.jaltevan.jaltevan.events.MeetingInfoFragment;

/**
 * Pages of the group meeting screen: 0 is the meeting info, 1 the meeting details. getCount
 * follows the length of titles, so titles must hold exactly two entries.
 */
public class MeetingsPagerAdapter extends FragmentPagerAdapter {
    public String[] titles;

    public MeetingsPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new MeetingInfoFragment();
                break;
            case 1:
                fragment = new MeetingDetailsFragment();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
