/*
 * Extends NameSuggestionsAdapter for City items, and gives each City's name as the text to show
 * and match.
 */
package com.jaltevan.jaltevan.onetoone.adapters;

import android.content.Context;

import com.jaltevan.jaltevan.adapters.NameSuggestionsAdapter;
import com.jaltevan.jaltevan.modals.City;

import java.util.List;

/**
 * Suggestions of cities for an AutoCompleteTextView; getItem gives the City.
 */
public class CitiesAdapter extends NameSuggestionsAdapter<City> {

    public CitiesAdapter(Context context, List<City> list) {
        super(context, list);
    }

    @Override
    protected String getName(City item) {
        // Returns null for a City whose name was never filled.
        return item.getName();
    }
}
