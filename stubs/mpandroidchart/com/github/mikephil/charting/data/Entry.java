// Stand-in for the chart library's class (the library is not served by any reachable registry):
// only the members this app calls.
package com.github.mikephil.charting.data;

/**
 * One value of a data set and the index of its x label.
 */
public class Entry {

    private float mVal;
    private int mXIndex;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public float getVal() {
        return mVal;
    }

    public int getXIndex() {
        return mXIndex;
    }
}
