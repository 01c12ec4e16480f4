// Stand-in for the maker's turntable view library: the wheel plus a fixed pointer at the top.
package com.stark.customview.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkTurnTableContainer extends FrameLayout {
    public TurnWheelView wheelView;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();

    public StkTurnTableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new TurnWheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.parseColor("#E53935"));
    }

    public void setAdapter(StkTextLineToCenterAdapter adapter) {
        wheelView.setAdapter(adapter);
    }

    public void setListener(TurnWheelView.RotateListener listener) {
        wheelView.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the wheel and outside its animation, so it stays put at 12 o'clock.
        float cx = getWidth() / 2f;
        float size = Math.min(getWidth(), getHeight()) / 12f;
        pointer.reset();
        pointer.moveTo(cx - size / 2f, 0);
        pointer.lineTo(cx + size / 2f, 0);
        pointer.lineTo(cx, size);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
