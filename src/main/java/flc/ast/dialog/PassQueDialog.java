/*
 * Full-screen dialog with one image button whose tap is passed to a NextListener set through
 * setPassNext. It inflates its own layout and looks up its own button id. Dialog runs onCreate on
 * the first show(), and show() then stretches the window over the screen. The listener is read at
 * tap time and must be set before the button is tapped.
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

public class PassQueDialog extends Dialog {
    private ImageView ivDialogNext;

    public PassQueDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    private void initView() {
        // The view id differs from PassGameDialog's next button, so each layout needs its own id.
        ivDialogNext = findViewById(R.id.ivDialogQueNext);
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
        setContentView(R.layout.dialog_pass_que);
        initView();
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(): top-start gravity, full width and height and no decor
        // padding, so the layout fills the window.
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
     * Null until setPassNext; the tap handler dereferences it directly.
     */
    private NextListener passNext;

    public void setPassNext(NextListener passNext) {
        this.passNext = passNext;
    }
}
