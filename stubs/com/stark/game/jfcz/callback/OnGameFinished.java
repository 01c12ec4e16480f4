// Stand-in for the maker's needle game library: end-of-level callback.
package com.stark.game.jfcz.callback;

public interface OnGameFinished {
    void onSuccess();

    void onFail();
}
