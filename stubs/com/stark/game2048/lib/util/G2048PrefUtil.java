// Stand-in for the maker's 2048 library: the stored best score.
package com.stark.game2048.lib.util;

import com.blankj.utilcode.util.SPUtils;

public class G2048PrefUtil {
    private static final String KEY_MAX_SCORE = "historyMaxScore";

    public static int getHistoryMaxScore() {
        return SPUtils.getInstance("g2048").getInt(KEY_MAX_SCORE, 0);
    }

    public static void saveHistoryMaxScore(int score) {
        SPUtils.getInstance("g2048").put(KEY_MAX_SCORE, score);
    }
}
