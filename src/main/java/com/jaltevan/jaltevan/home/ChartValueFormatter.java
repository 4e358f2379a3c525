/*
 * Formats chart values as whole numbers by dropping the fractional part.
 */
package com.jaltevan.jaltevan.home;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class ChartValueFormatter implements ValueFormatter {

    private DecimalFormat mFormat;

    public ChartValueFormatter() {
        mFormat = new DecimalFormat("");
    }

    /**
     * The int cast truncates toward zero, so 3.7 gives "3" and -2.9 gives "-2".
     */
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return ""+(int)value;
    }
}
