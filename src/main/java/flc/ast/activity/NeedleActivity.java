/*
 * Hosts the needle game view and drives its levels. The saved level is read from the JFCZ_GAME
 * preferences and applied once the view reports its maximum point count through the init listener.
 * Back, from the button or the system key, cancels the view's animators and offers go on, restart
 * or home. A win leads through GameFinishedListener and PassNextListener to clickNextLevel, which
 * advances and saves the level, or steps back when no data exists for the next one.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.game.jfcz.JfczLevelData;
import com.stark.game.jfcz.JfczLevelDataProvider;
import com.stark.game.jfcz.JfczView;
import com.stark.game.jfcz.callback.JfczInitListener;
import com.stark.game.jfcz.callback.OnPointBiuFinished;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityNeedleBinding;
import flc.ast.dialog.GameBackDialog;

import java.util.Random;

import l1.b_2;

public class NeedleActivity extends BaseAc<ActivityNeedleBinding> {
    /**
     * Preferences file holding key_level, the last level applied, so play resumes there on the
     * next launch.
     */
    private SPUtils mSpUtils = SPUtils.getInstance("JFCZ_GAME");
    /**
     * 1-based level number passed to the level data provider.
     */
    private int curLevel = 1;

    /**
     * Created on the first onInit call and then reused; its max point count is refreshed on every
     * onInit.
     */
    private JfczLevelDataProvider mLevelDataProvider;

    @Override
    public void initData() {
        initGame();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackView();
            }
        });
    }

    /**
     * The play time is read before cancel because onGoOn restores exactly that value. The E and D
     * lists are handled the same way, and entries whose f is null are skipped, both here and on
     * resume.
     */
    private void BackView() {
        // pause the game: remember each running animation's play time, then cancel it
        mDataBinding.jfczView.A = false;
        int a = mDataBinding.jfczView.E.size();
        for (int i = 0; i < a; i++) {
            b_2 target = mDataBinding.jfczView.E.get(i);
            if (target.f != null) {
                target.f.d = ((ValueAnimator)target.f.c).getCurrentPlayTime();
                ((ValueAnimator)target.f.c).cancel();
            }
        }
        int b = mDataBinding.jfczView.D.size();
        for (int i = 0; i < b; i++) {
            b_2 target = mDataBinding.jfczView.D.get(i);
            if (target.f != null) {
                target.f.d = ((ValueAnimator)target.f.c).getCurrentPlayTime();
                ((ValueAnimator)target.f.c).cancel();
            }
        }
        GameBackDialog dialog = new GameBackDialog(mContext);
        // dialog is captured by the anonymous listeners, so each one can close it before acting.
        dialog.setDialogGoOn(new GameBackDialog.GoOnListener() {
            @Override
            public void onGoOn() {
                dialog.dismiss();
                // resume the animations from the remembered play time
                mDataBinding.jfczView.A = true;
                // start() runs each animator from its beginning, so setCurrentPlayTime right after
                // it moves the animator back to the saved time; for example, one paused at 1200 ms
                // resumes at 1200 ms instead of 0.
                int a = mDataBinding.jfczView.E.size();
                for (int i = 0; i < a; i++) {
                    b_2 target = mDataBinding.jfczView.E.get(i);
                    if (target.f != null) {
                        ((ValueAnimator)target.f.c).start();
                        ((ValueAnimator)target.f.c).setCurrentPlayTime(target.f.d);
                    }
                }
                int b = mDataBinding.jfczView.D.size();
                for (int i = 0; i < b; i++) {
                    b_2 target = mDataBinding.jfczView.D.get(i);
                    if (target.f != null) {
                        ((ValueAnimator)target.f.c).start();
                        ((ValueAnimator)target.f.c).setCurrentPlayTime(target.f.d);
                    }
                }
            }
        });
        // Restart calls a() and then d(true) on the view, the same pair FailAgainHandler uses
        // after a loss; curLevel and the saved level stay unchanged.
        dialog.setDialogRestart(new GameBackDialog.RestartListener() {
            @Override
            public void onRestart() {
                dialog.dismiss();
                mDataBinding.jfczView.a();
                mDataBinding.jfczView.d(true);
            }
        });
        dialog.setDialogHome(new GameBackDialog.HomeListener() {
            @Override
            public void onHome() {
                dialog.dismiss();
                // Opens HomeActivity without finishing this activity.
                startActivity(HomeActivity.class);
            }
        });
        dialog.show();
    }

    private void initGame() {
        // Defaults to 1 when no level has been saved yet.
        curLevel = mSpUtils.getInt("key_level", 1);
        // Level data is applied only inside this callback, because the provider is built from the
        // maxPointCount the view reports here.
        mDataBinding.jfczView.setInitListener(new JfczInitListener() {
            @Override
            public void onInit(int maxPointCount) {
                if (mLevelDataProvider == null) {
                    mLevelDataProvider = new JfczLevelDataProvider(maxPointCount);
                }
                mLevelDataProvider.setMaxPointCount(maxPointCount);
                updateLevelData(curLevel);
            }
        });

        mDataBinding.jfczView.setOnGameFinishedListener(new GameFinishedListener(this));
        mDataBinding.jfczView.setOnPointBiuFinishedListener(new OnPointBiuFinished() {
            @Override
            public void onPointFinished(int curPointCount) {
            }
        });
    }

    /**
     * Returns false after a long toast, and without touching the view, when the provider has no
     * data for the level. Otherwise it copies initCount into r and restCount into s, sets u,
     * applies both speeds, saves the level and updates the title, then returns true.
     */
    private boolean updateLevelData(int level) {
        JfczLevelData levelData = mLevelDataProvider.getLevelData(level);
        if (levelData == null) {
            String tip;
            try {
                tip = Utils.getApp().getString(R.string.NoMoreLevel);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                tip = String.valueOf(R.string.NoMoreLevel);
            }
            ToastUtils.showLong(tip);
            return false;
        }

        // apply the level's point counts and reset the board
        JfczView jfczView = mDataBinding.jfczView;
        // Throws for a restCount of zero or less before any field of the view is changed.
        if (levelData.restCount <= 0) {
            throw new IllegalArgumentException("setCount: the param restCount must be greater than 0.");
        }
        jfczView.r = levelData.initCount;
        jfczView.s = levelData.restCount;
        jfczView.a();
        // random rotation direction
        jfczView.u = new Random().nextInt(2) == 1 ? 1 : -1;
        jfczView.e();
        if (jfczView.y > 0.0F) {
            jfczView.d(false);
        }
        mDataBinding.jfczView.setRotateSpeed(levelData.rotateSpeed);
        mDataBinding.jfczView.setBiuSpeed(levelData.biuSpeed);

        // Saved only after the level data was found, so a missing level never overwrites the
        // stored one.
        mSpUtils.put("key_level", level);

        // Needel_Num is a format string that takes the level number.
        mDataBinding.tvLevel.setText(String.format(getString(R.string.Needel_Num), level));

        return true;
    }

    /**
     * Increments first so updateLevelData sees the next level. On false it steps back; for
     * example, curLevel goes from 31 back to 30 when 31 has no data, which leaves it on the last
     * level that loaded.
     */
    public final void clickNextLevel() {
        curLevel++;
        if (!updateLevelData(curLevel)) {
            curLevel--;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key shows the same pause dialog and does not leave the screen, since the
        // default handling is not called.
        BackView();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_needle;
    }
}
