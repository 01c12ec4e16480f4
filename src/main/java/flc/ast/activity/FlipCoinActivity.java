/*
 * Simulates a coin toss. The start button spins the coin image ten full turns about its vertical
 * axis over 2000 ms, while flipRunnable swaps the two face images at a slowing pace. When the
 * rotation reaches its end value, the swapping stops and a random face is shown as the result.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFlipCoinBinding;

import java.util.Random;

public class FlipCoinActivity extends BaseAc<ActivityFlipCoinBinding> {

    private Handler handler = new Handler();
    private ObjectAnimator animator;
    private Random random = new Random();
    private boolean isHeads = true;
    /**
     * Delay in ms before the next face swap; it grows by speedIncrement after each swap.
     */
    private int flipSpeed = 100; // 初始速度
    /**
     * Acts as the largest delay: swapping stops once flipSpeed reaches it.
     */
    private int minFlipSpeed = 500;
    private int speedIncrement = 20; // 速度增量

    @Override
    public int onCreate() {
        return R.layout.activity_flip_coin;
    }

    @Override
    public void initView() {
        mDataBinding.ivCoinBack.setOnClickListener(this);
        mDataBinding.ivCoinStart.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCoinBack:
                finish();
                return;
            case R.id.ivCoinStart:
                startCoinFlip();
                return;
            default:
                return;
        }
    }

    private void startCoinFlip() {
        // Resets the pace and the starting face, so every toss begins the same way.
        this.flipSpeed = 100;
        this.isHeads = true;
        // A toss still running is stopped with its face swapping, so only the new toss lands.
        if (this.animator != null) this.animator.cancel();
        this.handler.removeCallbacks(this.flipRunnable);
        // 3600 degrees is ten turns; the decelerating interpolator slows the spin toward the end.
        animator = ObjectAnimator.ofFloat(mDataBinding.ivCoinImg, "rotationY", 0.0f, 3600.0f);
        animator.setDuration(2000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        this.handler.post(this.flipRunnable);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Only the last frame reaches 3600; the result is a fresh random choice, unrelated
                // to the face shown during the spin.
                if ((float) valueAnimator.getAnimatedValue() >= 3600.0f) {
                    handler.removeCallbacks(flipRunnable);
                    if (random.nextBoolean()) {
                        mDataBinding.ivCoinImg.setImageResource(R.drawable.fanmian);
                    } else {
                        mDataBinding.ivCoinImg.setImageResource(R.drawable.zhengmian);
                    }
                }
            }
        });
    }

    private Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            if (isHeads) {
                mDataBinding.ivCoinImg.setImageResource(R.drawable.fanmian);
            } else {
                mDataBinding.ivCoinImg.setImageResource(R.drawable.zhengmian);
            }
            isHeads = !isHeads;
            // The first swap runs at once, then the delays go 120, 140, 160 ms and so on, putting
            // the tenth swap near 1800 ms. When the 2000 ms spin ends, the next swap is therefore
            // usually still queued, and the update listener removes it.
            if (flipSpeed < minFlipSpeed) {
                flipSpeed += speedIncrement;
                handler.postDelayed(this, flipSpeed);
            }
        }
    };
}
