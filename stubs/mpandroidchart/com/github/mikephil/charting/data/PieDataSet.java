// Stand-in for the chart library's class (the library is not served by any reachable registry):
// only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices' values and colours. Slice space and selection shift are kept but not drawn.
 */
public class PieDataSet {

    private List<Entry> mEntries;
    private String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private float mSliceSpace;
    private float mSelectionShift;

    public PieDataSet(List<Entry> yVals, String label) {
        mEntries = yVals;
        mLabel = label;
    }

    public List<Entry> getYVals() {
        return mEntries;
    }

    public void setSliceSpace(float degrees) {
        mSliceSpace = degrees;
    }

    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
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
