// Stand-in for the maker's needle game library: called once the board has its size.
package com.stark.game.jfcz.callback;

public interface JfczInitListener {
    /** maxPointCount: how many needles fit round the disc without touching. */
    void onInit(int maxPointCount);
}
