/*
 * Handles the pass dialog's next button for the needle game. It closes the dialog, then calls
 * clickNextLevel on the activity reached through the finish listener, which advances the level or
 * stays on the current one when no data exists for the next.
 */
package flc.ast.activity;

import flc.ast.dialog.PassGameDialog;

public class PassNextListener implements PassGameDialog.NextListener {
    public final GameFinishedListener gameFinishedListener;

    public final PassGameDialog dialog;

    public PassNextListener(GameFinishedListener gameFinishedListener, PassGameDialog dialog) {
        this.gameFinishedListener = gameFinishedListener;
        this.dialog = dialog;
    }

    @Override
    public void onNext() {
        dialog.dismiss();
        gameFinishedListener.activity.clickNextLevel();
    }
}
