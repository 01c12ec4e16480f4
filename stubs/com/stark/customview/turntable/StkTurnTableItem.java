// Stand-in for the maker's turntable view library: one sector of the wheel.
package com.stark.customview.turntable;

public class StkTurnTableItem {
    public String text;
    public int bgColor;
    public int textColor;
    public float textSize;
}
