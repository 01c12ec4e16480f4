/*
 * Hosts a 2048 game view, keeps the current and best score labels in step with it, and keeps a
 * stack of board states so an unfinished game can be resumed. initData reads the "isCanContinue"
 * preference first, then initGame builds the GameStateManager, wires the view's listener, and
 * either pops the last saved state or clears the stack. Each board change pushes a GameStateInfo.
 * Choosing home in the back dialog pushes the current board once more, sets the flag and finishes.
 * Both the system back button and the back arrow open that dialog instead of closing the screen.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import com.stark.game2048.lib.bean.GameStateInfo;
import com.stark.game2048.lib.manager.GameStateManager;
import com.stark.game2048.lib.util.G2048PrefUtil;
import com.stark.game2048.lib.view.CellEntity;
import com.stark.game2048.lib.view.GameView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityG2048Binding;
import flc.ast.dialog.FailGameDialog;
import flc.ast.dialog.GameBackDialog;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public class G2048Activity extends BaseAc<ActivityG2048Binding> {
    private GameStateManager mGameStateManager;

    /**
     * Best score loaded from G2048PrefUtil in initGame; it is raised and written back only when a
     * live score passes it.
     */
    private int mHistoryMaxScore = 0;

    /**
     * Set by initData from the preference before initGame reads it, and decides whether initGame
     * resumes a saved board or clears the stack.
     */
    private boolean isContinueGame = false;

    /**
     * Go on only dismisses the dialog. Restart resets the board and sets the score label to 0
     * without touching the stack. Home goes through saveProcess, which ends the activity.
     */
    private void BackView() {
        GameBackDialog dialog = new GameBackDialog(mContext);
        dialog.setDialogGoOn(new GameBackDialog.GoOnListener() {
            @Override
            public void onGoOn() {
                dialog.dismiss();
            }
        });
        dialog.setDialogRestart(new GameBackDialog.RestartListener() {
            @Override
            public void onRestart() {
                dialog.dismiss();
                mDataBinding.gameView.resetGame();
                updateCurScoreView(0);
            }
        });
        dialog.setDialogHome(new GameBackDialog.HomeListener() {
            @Override
            public void onHome() {
                dialog.dismiss();
                saveProcess();
            }
        });
        dialog.show();

    }

    private void initGame() {
        // The manager is created before the listener is attached, so the first board callback
        // already has a stack to push to.
        mGameStateManager = new GameStateManager();
        mHistoryMaxScore = G2048PrefUtil.getHistoryMaxScore();
        mDataBinding.gameView.setListener(new GameView.GameListener() {
            @Override
            public void onProcessChanged(int currentScore, List<CellEntity> currentProcess) {
                // Every change is pushed, so the top of the stack is always the latest board and
                // score.
                GameStateInfo gameStateInfo = new GameStateInfo(currentScore, currentProcess);
                mGameStateManager.pushGameStateInfo(gameStateInfo);
            }

            @Override
            public void onScoreChanged(int curScore) {
                updateCurScoreView(curScore);
                // The comparison is strict, so an equal score does not rewrite the preference. For
                // example, with a best of 512, a score of 516 saves 516 and updates the label.
                if (curScore > mHistoryMaxScore){
                    mHistoryMaxScore = curScore;
                    G2048PrefUtil.saveHistoryMaxScore(mHistoryMaxScore);
                    updateHistoryMaxScoreView(mHistoryMaxScore);
                }
            }

            @Override
            public void onGameWin() {
            }

            @Override
            public void onGameOver() {
                // The stack is emptied on a loss, so a finished board is not offered for resuming.
                mGameStateManager.clear();
                FailGameDialog dialog = new FailGameDialog(mContext);
                dialog.setFailAgain(new FailGameDialog.FailAgainListener() {
                    @Override
                    public void onAgain() {
                        dialog.dismiss();
                        mDataBinding.gameView.resetGame();
                        updateCurScoreView(0);
                    }
                });
                dialog.show();
            }
        });

        int curScore = 0;
        // If the pop gives null, the score stays 0 and the view keeps its own fresh board.
        if (isContinueGame) {
            GameStateInfo gameStateInfo = mGameStateManager.popGameStateInfo();
            if (gameStateInfo != null) {
                curScore = gameStateInfo.getScore();
                mDataBinding.gameView.resumeGame(gameStateInfo.getCellList(), curScore);
            }
        } else {
            mGameStateManager.clear();
        }
        updateCurScoreView(curScore);
        updateHistoryMaxScoreView(mHistoryMaxScore);
    }

    private void saveProcess() {
        // Only an unfinished board is pushed. The flag below is set either way, so after a loss
        // the next start pops from an empty stack and shows a score of 0.
        if (!mDataBinding.gameView.isGameOver()){
            GameStateInfo gameStateInfo = new GameStateInfo(mDataBinding.gameView.getCurScore(),mDataBinding.gameView.getCurrentProcess());
            mGameStateManager.pushGameStateInfo(gameStateInfo);
        }
        SPUtil.putBoolean(mContext,"isCanContinue",true);
        finish();
    }


    private void updateCurScoreView(int curScore) {
        mDataBinding.tvNowScore.setText(String.valueOf(curScore));
    }

    private void updateHistoryMaxScoreView(int max) {
        mDataBinding.tvMaxScore.setText(String.valueOf(max));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_g2048;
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

    @Override
    public void initData() {
        // Must run before initGame, which branches on this value.
        isContinueGame = SPUtil.getBoolean(mContext,"isCanContinue",false);
        initGame();
    }

    @Override
    public void onBackPressed() {
        BackView();
    }
}
