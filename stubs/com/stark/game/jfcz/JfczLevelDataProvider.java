// Stand-in for the maker's needle game library: levels 1..20, computed from the level number.
package com.stark.game.jfcz;

public class JfczLevelDataProvider {
    private static final int LAST_LEVEL = 20;
    private int maxPointCount;

    public JfczLevelDataProvider(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    public void setMaxPointCount(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    /** Null for level < 1 and past the last level. */
    public JfczLevelData getLevelData(int level) {
        if (level < 1 || level > LAST_LEVEL) {
            return null;
        }
        JfczLevelData data = new JfczLevelData();
        // level 1: empty disc, 3 needles, one turn in 6 s; level 20: 10 + 9 needles, one turn in 2.4 s
        data.initCount = Math.min(level / 2, maxPointCount / 2);
        data.restCount = Math.max(1, Math.min(3 + level / 3, maxPointCount - data.initCount));
        data.rotateSpeed = Math.max(2400, 6000 - 200 * (level - 1));
        data.biuSpeed = level % 4 == 0 ? 120 : 200;
        return data;
    }
}
