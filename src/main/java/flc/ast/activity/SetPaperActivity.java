/*
 * A wallpaper detail screen that shows the image of the static stkResBean. From there the user can
 * open a full view, download the image to public storage, or set the rendered wellContent view as
 * the system wallpaper. Downloading and setting each request a permission through
 * StkPermissionHelper first and show a progress dialog until their callback reports back. isDown
 * blocks repeated downloads within one activity instance.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetPaperBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class SetPaperActivity extends BaseAc<ActivitySetPaperBinding> {

    /**
     * Set by the caller before launching; initData skips loading when it is null, but the click
     * cases read it without a check.
     */
    public static StkResBean stkResBean;
    /**
     * Becomes true only in onComplete, so a failed download can be retried.
     */
    private boolean isDown = false;

    @Override
    public int onCreate() {
        return R.layout.activity_set_paper;
    }

    @Override
    public void initView() {
        mDataBinding.ivWellBack.setOnClickListener(this);
        mDataBinding.tvWellSet.setOnClickListener(this);
        mDataBinding.tvWellLook.setOnClickListener(this);
        mDataBinding.tvWellDown.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (null == stkResBean) {
            return;
        }
        Glide.with(mContext).load(stkResBean.getThumbUrl()).into(mDataBinding.ivWellImg);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivWellBack:
                finish();
                break;
            case R.id.tvWellLook:
                // Hands the URL to LookPaperActivity through its static field before starting it.
                LookPaperActivity.imgPath = stkResBean.getThumbUrl();
                startActivity(LookPaperActivity.class);
                break;
            case R.id.tvWellSet:
                getPermission();
                break;
            case R.id.tvWellDown:
                if (isDown) {
                    ToastUtils.showShort(R.string.AlreadyDown);
                } else {
                    downloadImg(stkResBean.getThumbUrl(),getString(R.string.PNG));
                }
                break;
        }
    }

    private void downloadImg(String thumbUrl, String suf) {
        // The progress dialog and the download task start only after this permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.PermissionDownloadWallpapers))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.DownIn));
                        Downloader.newTask(mContext)
                                .url(thumbUrl)
                                .saveToPublic(true)
                                .fileName(System.currentTimeMillis()+suf)
                                .start(mCallback);
                    }
                })
                .request();
    }

    /**
     * 下载监听
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {

        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long current, long total, int progress) {
        }

        @Override
        public void onFail(FailCause cause) {
            // The dialog is closed on failure too; isDown stays false so the user can try again.
            dismissDialog();
            ToastUtils.showShort(R.string.DownloadFailed);
        }

        @Override
        public void onComplete(@NonNull Uri path) {
            dismissDialog();
            isDown = true;
            ToastUtils.showShort(R.string.DownloadSuccess);
        }
    };

    /**
     * Setting the wallpaper needs SET_WALLPAPER; applyImgWall runs only from the granted callback.
     */
    private void getPermission() {
        StkPermissionHelper.permission("android.permission.SET_WALLPAPER")
                .reqPermissionDesc(getString(R.string.get_wall_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        applyImgWall();
                    }
                })
                .request();
    }

    /**
     * 应用当前壁纸
     */
    private void applyImgWall(){
        showDialog(getString(R.string.set_wall_ing));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> e) {
                try {
                    // Snapshots the on-screen wellContent view rather than the downloaded file, so
                    // the wallpaper matches what is displayed.
                    Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.wellContent);
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                    wallpaperManager.setBitmap(bitmap);
                    e.onNext(true);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    e.onNext(false);
                }
            }

            @Override
            public void accept(Boolean isSuc) {
                    // Keeps the progress dialog up for another 500 ms after the result before
                    // showing the success or failure toast.
                    new Handler().postDelayed(() -> {
                        dismissDialog();
                        ToastUtils.showShort(isSuc ? R.string.set_wall_suc : R.string.set_wall_fail);
                    }, 500);
            }
        });
    }
}
