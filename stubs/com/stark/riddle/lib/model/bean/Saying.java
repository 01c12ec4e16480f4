// Stand-in for the maker's riddle library: one two-part saying entry (description and key).
package com.stark.riddle.lib.model.bean;

public class Saying {
    private final String des;
    private final String key;

    public Saying(String des, String key) {
        this.des = des;
        this.key = key;
    }

    public String getSayingDes() {
        return des;
    }

    public String getSayingKey() {
        return key;
    }
}
