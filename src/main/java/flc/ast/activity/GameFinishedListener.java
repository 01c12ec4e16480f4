/*
 * Receives the end-of-round callbacks from a NeedleActivity's game view and shows a matching
 * dialog. A win opens the pass dialog wired to PassNextListener, and a loss opens the fail dialog
 * wired to FailAgainHandler. Each handler gets this listener and its dialog, so it can close the
 * dialog and reach the activity.
 */
package flc.ast.activity;

import com.stark.game.jfcz.callback.OnGameFinished;

import flc.ast.dialog.FailGameDialog;
import flc.ast.dialog.PassGameDialog;

public class GameFinishedListener implements OnGameFinished {

    public final NeedleActivity activity;

    public GameFinishedListener(NeedleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        PassGameDialog dialog = new PassGameDialog(activity.mContext);
        dialog.setPassNext(new PassNextListener(this,dialog));
        dialog.show();
    }

    @Override
    public void onFail() {
        FailGameDialog dialog = new FailGameDialog(activity.mContext);
        dialog.setFailAgain(new FailAgainHandler(this,dialog));
        dialog.show();
    }
}
