// Stand-in for the maker's guess-word library: one pickable character of the option grid.
package com.stark.guesstv.lib.module.bean;

import stark.common.basic.bean.SelBean;

public class GuessOption extends SelBean {
    public String content;
}
