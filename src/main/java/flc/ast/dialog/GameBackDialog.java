/*
 * Full-screen dialog with three image buttons, each passing a tap to its own listener:
 * GoOnListener, RestartListener or HomeListener. Dialog runs onCreate on the first show(), which
 * inflates the layout and wires all three buttons. show() then sizes the window to fill the
 * screen. Each listener is fetched when its button is tapped, so the three setters may be called
 * at any time before the matching tap.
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

public class GameBackDialog extends Dialog {


    private ImageView ivDialogGoOn;
    private ImageView ivDialogRestart;
    private ImageView ivDialogHome;

    public GameBackDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    /**
     * Must follow setContentView; before that the three lookups find no view and
     * setOnClickListener would throw.
     */
    private void initView() {
        ivDialogGoOn = findViewById(R.id.ivDialogGoOn);
        ivDialogRestart = findViewById(R.id.ivDialogRestart);
        ivDialogHome = findViewById(R.id.ivDialogHome);
        ivDialogGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the field as it is at tap time, so a later setDialogGoOn replaces the
                // handler without rewiring the view.
                dialogGoOn.onGoOn();
            }
        });
        ivDialogRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogRestart.onRestart();
            }
        });
        ivDialogHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHome.onHome();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_back);
        initView();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so onCreate has already run. Top-start gravity, MATCH_PARENT
        // width and height and no decor padding let the layout span the full screen.
        getWindow().setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPaddingRelative(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
    public interface GoOnListener {
        void onGoOn();
    }
    public interface RestartListener {
        void onRestart();
    }
    public interface HomeListener {
        void onHome();
    }
    /**
     * The three listener fields stay null until their setters run, and each click handler uses its
     * field without a null check.
     */
    private GoOnListener dialogGoOn;

    private RestartListener dialogRestart;

    private HomeListener dialogHome;

    public void setDialogGoOn(GoOnListener dialogGoOn) {
        this.dialogGoOn = dialogGoOn;
    }

    public void setDialogRestart(RestartListener dialogRestart) {
        this.dialogRestart = dialogRestart;
    }

    public void setDialogHome(HomeListener dialogHome) {
        this.dialogHome = dialogHome;
    }
}
