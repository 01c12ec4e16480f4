/*
 * Displays one image, loaded with Glide from the path held in the static imgPath, with a back
 * button that closes the screen.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLookPaperBinding;

public class LookPaperActivity extends BaseAc<ActivityLookPaperBinding> {
    /**
     * Static, so it keeps its last value between openings; while it is empty, initData loads
     * nothing and the image view keeps its layout content.
     */
    public static String imgPath = "";

    @Override
    public void initData() {
        if (imgPath.isEmpty()) {
            return;
        }
        Glide.with(mContext).load(imgPath)
                .into(mDataBinding.ivImage);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_look_paper;
    }
}
