// Stand-in for the maker's riddle library: the module entry point, which preloads the data.
package com.stark.riddle.lib;

import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

public class RiddleModule {

    public interface InitListener {
        void onInitSuc();
    }

    /** Loads the data file in the background; the listener, if not null, is called on the main thread. */
    public static void init(InitListener listener) {
        // An empty query is enough to make the helpers read the data file once.
        RiddleDaoHelperManager.getTwisterDbHelper().getByKind("", 0, 0, list -> {
            if (listener != null) {
                listener.onInitSuc();
            }
        });
    }
}
