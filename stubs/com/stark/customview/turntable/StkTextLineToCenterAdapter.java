// Stand-in for the maker's turntable view library: draws each sector's text along its middle radius.
package com.stark.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class StkTextLineToCenterAdapter {
    final List<StkTurnTableItem> dataList = new ArrayList<>();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private float textHOffset;

    public void setDataList(List<StkTurnTableItem> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
    }

    public void setTextHOffset(float offset) {
        textHOffset = offset;
    }

    /**
     * Draws the item's text on the line from the outer edge to the centre at midAngle (degrees
     * clockwise from the top), starting a small margin inside the edge, moved by the offset.
     */
    void drawItem(Canvas canvas, StkTurnTableItem item, float cx, float cy, float radius, float midAngle) {
        if (TextUtils.isEmpty(item.text)) {
            return;
        }
        paint.setColor(item.textColor);
        paint.setTextSize(item.textSize);
        float margin = radius / 8f;
        float start = margin + textHOffset;
        // Keep the text clear of the centre.
        float avail = radius - start - margin;
        if (avail <= 0) {
            return;
        }
        CharSequence text = TextUtils.ellipsize(item.text, paint, avail, TextUtils.TruncateAt.END);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.save();
        canvas.translate(cx, cy);
        // After these turns the +x axis runs from the edge point at midAngle toward the centre,
        // and that edge point sits at (-radius, 0).
        canvas.rotate(midAngle + 90f);
        canvas.drawText(text, 0, text.length(), -radius + start, -(fm.ascent + fm.descent) / 2f, paint);
        canvas.restore();
    }
}
