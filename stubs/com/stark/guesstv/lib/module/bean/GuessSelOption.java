// Stand-in for the maker's guess-word library: one answer slot, holding the option put in it.
package com.stark.guesstv.lib.module.bean;

public class GuessSelOption {
    public GuessOption option;

    public boolean hasFilled() {
        return option != null;
    }
}
