// Stand-in for the chart library's class (the library is not served by any reachable registry):
// the app only names the type.
package com.github.mikephil.charting.highlight;

/**
 * The touched slice; the app reads nothing from it.
 */
public class Highlight {
}
