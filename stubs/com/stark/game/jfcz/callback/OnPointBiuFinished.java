// Stand-in for the maker's needle game library: called each time a needle is shot.
package com.stark.game.jfcz.callback;

public interface OnPointBiuFinished {
    /** curPointCount: needles left to shoot after this one. */
    void onPointFinished(int curPointCount);
}
