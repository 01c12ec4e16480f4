// Stand-in for the maker's riddle library: one brain-teaser entry (description and key).
package com.stark.riddle.lib.model.bean;

public class Twister {
    private final String des;
    private final String key;

    public Twister(String des, String key) {
        this.des = des;
        this.key = key;
    }

    public String getTwisterDes() {
        return des;
    }

    public String getTwisterKey() {
        return key;
    }
}
