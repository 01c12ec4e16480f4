/*
 * Full-screen dialog with a single image button whose tap goes to a NextListener set through
 * setPassNext. Dialog runs onCreate on the first show(), which inflates the layout and attaches
 * the click handler. show() then makes the window fill the screen. The listener is looked up when
 * the button is tapped, so it must be set before then.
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

public class PassGameDialog extends Dialog {
    private ImageView ivDialogNext;

    public PassGameDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    private void initView() {
        // Needs the layout from onCreate to be in place, or the lookup finds no view.
        ivDialogNext = findViewById(R.id.ivDialogNext);
        ivDialogNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passNext.onNext();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pass_game);
        initView();
    }

    @Override
    public void show() {
        super.show();
        // Gravity, MATCH_PARENT size and zero decor padding are applied after super.show() so the
        // dialog covers the whole window.
        getWindow().setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPaddingRelative(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public interface NextListener {
        void onNext();
    }

    /**
     * Null until setPassNext; the click handler calls it unchecked.
     */
    private NextListener passNext;

    public void setPassNext(NextListener passNext) {
        this.passNext = passNext;
    }
}
