// Stand-in for the maker's turntable view library: the wheel of coloured sectors.
package com.stark.customview.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

public class TurnWheelView extends View {
    public interface RotateListener {
        void onRotateStart();

        void onRotateEnd(int targetIndex, float targetValue);
    }

    public boolean isRotating;
    /** The wheel's resting angle (degrees clockwise), kept by the caller between spins. */
    public float currentAngle;
    RotateListener listener;
    private StkTextLineToCenterAdapter adapter;
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public TurnWheelView(Context context) {
        super(context);
    }

    void setAdapter(StkTextLineToCenterAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    int getItemCount() {
        return adapter == null ? 0 : adapter.dataList.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        List<StkTurnTableItem> items = adapter.dataList;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        for (int i = 0; i < count; i++) {
            StkTurnTableItem item = items.get(i);
            sectorPaint.setColor(item.bgColor);
            // Canvas angles start at 3 o'clock; sector 0 starts at 12 o'clock.
            canvas.drawArc(oval, i * sweep - 90f, sweep, true, sectorPaint);
            adapter.drawItem(canvas, item, cx, cy, radius, (i + 0.5f) * sweep);
        }
    }
}
