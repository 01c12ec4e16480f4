/*
 * Full-screen dialog with one image button that passes a tap to a FailAgainListener set by the
 * caller. Dialog runs onCreate on the first show(), which inflates the layout and wires the
 * button. show() then stretches the window over the screen. The listener is read only at tap time,
 * so setFailAgain may come before or after show, but it must come before the first tap.
 */
package flc.ast.dialog;

import andchangsha.huluxia.gamebox.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class FailGameDialog extends Dialog {

    public FailGameDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    /**
     * Null until setFailAgain is called, and the click handler calls it without a check.
     */
    private FailAgainListener failAgain;
    private ImageView ivDialogAgain;

    private void initView() {
        // Works only after setContentView in onCreate; before that, findViewById would find no
        // view.
        ivDialogAgain = findViewById(R.id.ivDialogAgain);
        ivDialogAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failAgain.onAgain();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fail_game);
        initView();
    }

    @Override
    public void show() {
        super.show();
        // Top-start gravity, MATCH_PARENT on both sides and zero decor padding make the layout
        // cover the whole window.
        getWindow().setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPaddingRelative(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public interface FailAgainListener {
        void onAgain();
    }

    public void setFailAgain(FailAgainListener failAgain) {
        this.failAgain = failAgain;
    }
}
