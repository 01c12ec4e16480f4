// Stand-in for the maker's turntable view library: reports the start and result of a spin.
package com.stark.customview.turntable;

import android.view.animation.Animation;

public class WheelAnimListener implements Animation.AnimationListener {
    private final TurnWheelView wheel;
    private final float targetAngle;

    public WheelAnimListener(TurnWheelView wheel, float targetAngle) {
        this.wheel = wheel;
        this.targetAngle = targetAngle;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (wheel.listener != null) {
            wheel.listener.onRotateStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        wheel.isRotating = false;
        int count = wheel.getItemCount();
        if (count == 0 || wheel.listener == null) {
            return;
        }
        // After turning clockwise by targetAngle, the pointer at the top sits over the wheel
        // angle (360 - targetAngle) mod 360, measured clockwise from the wheel's own top.
        float under = (-targetAngle) % 360f;
        if (under < 0) {
            under += 360f;
        }
        int index = Math.min((int) (under / (360f / count)), count - 1);
        wheel.listener.onRotateEnd(index, targetAngle);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
