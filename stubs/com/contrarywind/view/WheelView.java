// Stand-in for the picker library's wheel: a platform NumberPicker showing the adapter's items.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import adapter.ListWheelAdapter;

public class WheelView extends NumberPicker {
    public enum DividerType { FILL, WRAP }

    private boolean cyclic = true;
    private Integer textColorCenter;
    // Kept only: NumberPicker has nothing to map these onto.
    private float lineSpacingMultiplier;
    private DividerType dividerType = DividerType.FILL;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A picker that is scrolled, not typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(ListWheelAdapter adapter) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(adapter.getItem(i));
        }
        // Clear the old labels first: NumberPicker checks them against the new range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        // Changing the range resets wrapping, so apply it again.
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /** Colour of the selected item (the picker's inner text field). */
    public void setTextColorCenter(int color) {
        textColorCenter = color;
        EditText input = findInput();
        if (input != null) {
            input.setTextColor(color);
        }
    }

    /** Colour of the other items; the platform lets us set it from API 29. */
    public void setTextColorOut(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            // This also colours the inner text field, so restore the centre colour after it.
            setTextColor(color);
            if (textColorCenter != null) {
                setTextColorCenter(textColorCenter);
            }
        }
    }

    /** Size in sp; applied from API 29, where NumberPicker takes a text size in pixels. */
    @Override
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= 29) {
            super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
        }
    }

    /** Only a fully transparent colour maps onto the platform: the divider is hidden (API 29+). */
    public void setDividerColor(int color) {
        if (Build.VERSION.SDK_INT >= 29 && Color.alpha(color) == 0) {
            setSelectionDividerHeight(0);
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    private EditText findInput() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }
}
