// Stand-in for the chart library's class (the library is not served by any reachable registry):
// only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices' values and colours.
 */
public class PieDataSet {

    private List<Entry> mEntries;
    private List<Integer> mColors = new ArrayList<>();

    public PieDataSet(List<Entry> yVals, String label) {
        mEntries = yVals;
    }

    public List<Entry> getYVals() {
        return mEntries;
    }

    // Slice space and selection shift: the stand-in draws plain slices.
    public void setSliceSpace(float degrees) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /**
     * Colours repeat when there are fewer colours than slices.
     */
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }
}
