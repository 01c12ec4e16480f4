/*
 * Restarts the needle game after a loss. When the fail dialog's again button fires, it closes that
 * dialog and calls a() and then d(true) on the game view of the activity held by the finish
 * listener.
 */
package flc.ast.activity;

import flc.ast.dialog.FailGameDialog;

public class FailAgainHandler implements FailGameDialog.FailAgainListener {
    public final GameFinishedListener gameFinishedListener;

    public final FailGameDialog dialog;

    public FailAgainHandler(GameFinishedListener gameFinishedListener, FailGameDialog dialog) {
        this.gameFinishedListener = gameFinishedListener;
        this.dialog = dialog;
    }

    @Override
    public void onAgain() {
        dialog.dismiss();
        NeedleActivity activity = gameFinishedListener.activity;
        activity.mDataBinding.jfczView.a();
        activity.mDataBinding.jfczView.d(true);
    }
}
