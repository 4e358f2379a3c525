/*
 * Supplies each Hotspot's name to the suggestion filter, so typed text is matched against hotspot
 * names and a picked suggestion fills the field with that name.
 */
package com.jaltevan.jaltevan.member.adapter;

import android.content.Context;

import com.jaltevan.jaltevan.adapters.NameSuggestionsAdapter;
import com.jaltevan.jaltevan.modals.Hotspot;

import java.util.List;

/**
 * Suggestions of hotspots for an AutoCompleteTextView; getItem gives the Hotspot.
 */
public class HotspotAdapter extends NameSuggestionsAdapter<Hotspot> {

    public HotspotAdapter(Context context, List<Hotspot> list) {
        super(context, list);
    }

    @Override
    protected String getName(Hotspot item) {
        return item.getName();
    }
}
