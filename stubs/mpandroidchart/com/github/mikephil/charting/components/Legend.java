// Stand-in for the chart library's class (the library is not served by any reachable registry):
// only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * When enabled, PieChart writes one line per slice under the pie: a coloured square and the x
 * label. Position, form, wrapping and spacing are taken and ignored.
 */
public class Legend {

    public enum LegendPosition {
        LEFT_OF_CHART, BELOW_CHART_CENTER
    }

    public enum LegendForm {
        CIRCLE
    }

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setPosition(LegendPosition position) {
    }

    public void setForm(LegendForm form) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setXEntrySpace(float space) {
    }
}
