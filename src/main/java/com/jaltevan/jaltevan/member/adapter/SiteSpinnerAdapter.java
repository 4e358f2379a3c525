package com.jaltevan.jaltevan.member.adapter;

import android.content.Context;

import com.jaltevan.jaltevan.adapters.PromptSpinnerAdapter;
import com.jaltevan.jaltevan.modals.DistributionRoutes;

import java.util.List;

/**
 * Spinner adapter for sites. Row 0 is a prompt label and rows 1..n map to the site list.
 */
public class SiteSpinnerAdapter extends PromptSpinnerAdapter<DistributionRoutes> {

    public SiteSpinnerAdapter(Context context, List<DistributionRoutes> sitesList, String Label) {
        super(context, sitesList, Label);
    }

    @Override
    protected String getLabel(DistributionRoutes site) {
        return site.getName();
    }
}
