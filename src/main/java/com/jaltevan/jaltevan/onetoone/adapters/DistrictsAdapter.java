/*
 * Plugs District rows into the shared NameSuggestionsAdapter, which receives the context and list
 * as given and calls getName for each row's text.
 */
package com.jaltevan.jaltevan.onetoone.adapters;

import android.content.Context;

import com.jaltevan.jaltevan.adapters.NameSuggestionsAdapter;
import com.jaltevan.jaltevan.modals.District;

import java.util.List;

/**
 * Suggestions of districts for an AutoCompleteTextView; getItem gives the District.
 */
public class DistrictsAdapter extends NameSuggestionsAdapter<District> {

    public DistrictsAdapter(Context context, List<District> list) {
        super(context, list);
    }

    @Override
    protected String getName(District item) {
        // Each suggestion's text is the district's name, read through its getter.
        return item.getName();
    }
}
