// Stand-in for the chart library's class (the library is not served by any reachable registry):
// the app only names the type.
package com.github.mikephil.charting.highlight;

/**
 * The touched slice: its x index and data set index.
 */
public class Highlight {

    private int mXIndex;
    private int mDataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        mXIndex = xIndex;
        mDataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
