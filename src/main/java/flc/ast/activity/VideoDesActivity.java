/*
 * Plays the video whose address and name come from the static resBean, showing elapsed and total
 * time and a seek bar measured in whole seconds. initData reads resBean and calls setPlayer.
 * setPlayer sets up the bar, loads the path and starts playback together with a 500 ms ticker
 * posted on mHandler. The play button and onStop toggle or halt the player and the ticker
 * together, so the icon, playback and time updates stay in step.
 */
package flc.ast.activity;

import andchangsha.huluxia.gamebox.R;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoDesBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

public class VideoDesActivity extends BaseAc<ActivityVideoDesBinding> {

    /**
     * Must be set before the screen opens; when it is null, initData returns and no video is
     * loaded.
     */
    public static StkResBean resBean;
    private String videoPath;
    private Handler mHandler = new Handler();
    private long videoLength;

    /**
     * Repeats every 500 ms until stopTime removes it. Each run copies the current position into
     * the elapsed label and into the bar as minutes times 60 plus seconds, the same unit as the
     * bar's maximum.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvTime1.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            int mm = Integer.parseInt(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm"));
            int ss = Integer.parseInt(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "ss"));
            mDataBinding.sbPlay.setProgress(mm * 60 + ss);
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_des;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivStartPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (resBean == null) return;
        videoPath = resBean.getUrl();
        mDataBinding.tvWebName.setText(resBean.getName());
        setPlayer();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivStartPlay:
                // bf1 is the icon shown while paused and zt1 while playing. The ticker is started
                // or removed together with the player, so no updates run during a pause.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivStartPlay.setImageResource(R.drawable.bf1);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivStartPlay.setImageResource(R.drawable.zt1);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivStartPlay.setImageResource(R.drawable.bf1);
        mDataBinding.videoView.pause();
        stopTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvTime1.setText(getString(R.string.time0));
        mDataBinding.tvTime2.setText(TimeUtil.getMmss(videoLength));
        // The bar maximum in seconds comes from the minute and second fields; for example, 95000
        // ms formats to 01 and 35, giving 95.
        int mm = Integer.parseInt(TimeUtils.millis2String(videoLength, "mm"));
        int ss = Integer.parseInt(TimeUtils.millis2String(videoLength, "ss"));
        mDataBinding.sbPlay.setMax(mm * 60 + ss);//拖动条的长度
        mDataBinding.videoView.setVideoPath(videoPath);//路径
        // Starts at 1 ms, and the completion listener returns there with the pause icon, so the
        // next tap replays from the start.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {//播放完成监听
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.ivStartPlay.setImageResource(R.drawable.bf1);//暂停按钮
                mp.seekTo(1);
            }
        });
        mDataBinding.ivStartPlay.setImageResource(R.drawable.zt1);//开始播放按钮
        mDataBinding.videoView.start();
        startTime();
    }
}
