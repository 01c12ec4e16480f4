// Stand-in for the maker's riddle library: one riddle entry (description and key).
package com.stark.riddle.lib.model.bean;

public class Riddle {
    private final String des;
    private final String key;

    public Riddle(String des, String key) {
        this.des = des;
        this.key = key;
    }

    public String getRiddleDes() {
        return des;
    }

    public String getRiddleKey() {
        return key;
    }
}
