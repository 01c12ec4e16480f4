// Stand-in for the maker's needle game library: the turning disc you shoot needles into.
package com.stark.game.jfcz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.stark.game.jfcz.callback.JfczInitListener;
import com.stark.game.jfcz.callback.OnGameFinished;
import com.stark.game.jfcz.callback.OnPointBiuFinished;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l1.b_2;

/**
 * D holds the needles stuck in the disc (D[0] carries the disc's redraw animator), E the needles in
 * flight (each with its flight animator). The disc angle comes from a clock that stops whenever any
 * of these animators is cancelled (pause) and goes on when one is started again (resume), so
 * cancelling everything in D and E freezes the game. A needle's spot on the disc is fixed when it
 * is shot: the disc angle at the moment it will arrive.
 */
public class JfczView extends View {
    /** Playing: taps shoot only while true. */
    public boolean A;
    public List<b_2> D = new ArrayList<>();
    public List<b_2> E = new ArrayList<>();
    /** Needles in the disc when the level starts, and needles left to shoot. */
    public int r;
    public int s;
    /** Turning direction, 1 or -1. */
    public int u = 1;
    /** Disc radius; 0 until the view is sized. */
    public float y;

    private static final int TURNS = 10;
    private int rotateMs = 6000;
    private int biuMs = 200;
    private int levelRest;
    private boolean laidOut;
    private boolean over;
    // disc clock: angle = discBase + u * 360 * (now - turnStart) / rotateMs; stopped while pausedAt >= 0
    private float discBase;
    private long turnStart;
    private long pausedAt;
    private float cx, cy, needleLen, headR, startTip, collideDeg;
    private JfczInitListener initListener;
    private OnGameFinished finishedListener;
    private OnPointBiuFinished biuListener;
    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final AnimatorListenerAdapter clockWatcher = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            resumeDisc();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            stopDisc();
        }
    };

    public JfczView(Context context, AttributeSet attrs) {
        super(context, attrs);
        discPaint.setColor(Color.rgb(40, 40, 60));
        needlePaint.setColor(Color.rgb(40, 40, 60));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        pausedAt = SystemClock.uptimeMillis();
    }

    public void setRotateSpeed(int msPerTurn) {
        // keep the current angle, turn at the new speed from here
        discBase = discAngle();
        turnStart = pausedAt >= 0 ? pausedAt : SystemClock.uptimeMillis();
        rotateMs = msPerTurn;
    }

    public void setBiuSpeed(int flightMs) {
        biuMs = flightMs;
    }

    public void setInitListener(JfczInitListener listener) {
        initListener = listener;
    }

    public void setOnGameFinishedListener(OnGameFinished listener) {
        finishedListener = listener;
    }

    public void setOnPointBiuFinishedListener(OnPointBiuFinished listener) {
        biuListener = listener;
    }

    /** Clears the board: stops every animator, empties both lists, stops play. */
    public void a() {
        stopDisc();
        stopAll();
        D.clear();
        E.clear();
        A = false;
        over = false;
        laidOut = false;
        invalidate();
    }

    /** Lays out the level: r needles evenly round the disc (the bottom mid-gap), s to shoot. */
    public void e() {
        a();
        levelRest = s;
        discBase = 0;
        turnStart = pausedAt;
        for (int i = 0; i < r; i++) {
            b_2 n = new b_2();
            n.angle = 90f + (i + 0.5f) * 360f / r;
            D.add(n);
        }
        laidOut = true;
        invalidate();
    }

    /** Starts play; with relayout on a cleared board the level is laid out again first. */
    public void d(boolean relayout) {
        if (relayout && !laidOut) {
            s = levelRest;
            e();
        }
        A = true;
        resumeDisc();
        tick();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        y = Math.min(w, h) * 0.15f;
        needleLen = y * 1.1f;
        headR = y * 0.12f;
        cx = w / 2f;
        cy = h * 0.36f;
        startTip = h - headR * 3 - needleLen;
        // two heads on the outer circle touch when their centres are closer than 2 * headR
        collideDeg = (float) Math.toDegrees(2 * Math.asin(headR / (y + needleLen)));
        textPaint.setTextSize(y * 0.5f);
        if (initListener != null) {
            initListener.onInit((int) (360f / collideDeg));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && A && !over && s > 0) {
            shoot();
        }
        return true;
    }

    private void shoot() {
        s--;
        final b_2 n = new b_2();
        // where on the disc it will land: under the bottom point when the flight ends
        n.angle = 90f - (discAngle() + u * 360f * biuMs / rotateMs);
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.setDuration(biuMs);
        va.setInterpolator(new LinearInterpolator());
        va.addUpdateListener(an -> {
            n.flight = (float) an.getAnimatedValue();
            invalidate();
        });
        va.addListener(clockWatcher);
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // a cancelled flight (pause, clear, game over) has stopped the clock: not arrived
                if (pausedAt < 0) {
                    arrive(n);
                }
            }
        });
        n.f = new b_2.Anim(va);
        E.add(n);
        va.start();
        if (biuListener != null) {
            biuListener.onPointFinished(s);
        }
        invalidate();
    }

    /** The needle sticks in the disc; the level fails if it touches a needle already there. */
    private void arrive(b_2 n) {
        E.remove(n);
        n.f = null;
        boolean hit = false;
        for (b_2 o : D) {
            float diff = ((o.angle - n.angle) % 360f + 360f) % 360f;
            hit |= Math.min(diff, 360f - diff) < collideDeg;
        }
        D.add(n);
        if (hit) {
            finish(false);
        } else if (s == 0 && E.isEmpty()) {
            finish(true);
        } else {
            tick();
        }
        invalidate();
    }

    private void finish(boolean success) {
        over = true;
        A = false;
        stopDisc();
        stopAll();
        if (finishedListener != null) {
            if (success) {
                finishedListener.onSuccess();
            } else {
                finishedListener.onFail();
            }
        }
    }

    /** Gives D[0] the disc's repeating animator: it redraws the turning disc and carries pause/resume. */
    private void tick() {
        if (D.isEmpty() || D.get(0).f != null) {
            return;
        }
        // its value is unused; one long cycle of TURNS turns, as some test runners cap INFINITE
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.setDuration((long) TURNS * rotateMs);
        va.setRepeatCount(ValueAnimator.INFINITE);
        va.setInterpolator(new LinearInterpolator());
        va.addUpdateListener(an -> invalidate());
        va.addListener(clockWatcher);
        D.get(0).f = new b_2.Anim(va);
        va.start();
    }

    private float discAngle() {
        long now = pausedAt >= 0 ? pausedAt : SystemClock.uptimeMillis();
        return discBase + u * 360f * ((now - turnStart) % ((long) TURNS * rotateMs)) / rotateMs;
    }

    private void stopDisc() {
        if (pausedAt < 0) {
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    private void resumeDisc() {
        if (pausedAt >= 0 && !over) {
            turnStart += SystemClock.uptimeMillis() - pausedAt;
            pausedAt = -1;
        }
    }

    /** Cancels every animator and drops it, so nothing can be resumed afterwards. */
    private void stopAll() {
        for (List<b_2> list : Arrays.asList(D, E)) {
            for (b_2 n : list) {
                if (n.f != null) {
                    n.f.c.cancel();
                    n.f = null;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopDisc();
        stopAll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (y <= 0) {
            return;
        }
        float disc = discAngle();
        for (b_2 n : D) {
            double rad = Math.toRadians(n.angle + disc);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            drawNeedle(canvas, cx + y * cos, cy + y * sin, cx + (y + needleLen) * cos,
                    cy + (y + needleLen) * sin);
        }
        for (b_2 n : E) {
            float tip = startTip + (cy + y - startTip) * n.flight;
            drawNeedle(canvas, cx, tip, cx, tip + needleLen);
        }
        if (s > 0 && !over) {
            drawNeedle(canvas, cx, startTip, cx, startTip + needleLen);
        }
        canvas.drawCircle(cx, cy, y, discPaint);
        canvas.drawText(String.valueOf(s), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2,
                textPaint);
    }

    private void drawNeedle(Canvas canvas, float x0, float y0, float x1, float y1) {
        needlePaint.setStrokeWidth(headR * 0.3f);
        canvas.drawLine(x0, y0, x1, y1, needlePaint);
        canvas.drawCircle(x1, y1, headR, needlePaint);
    }
}
