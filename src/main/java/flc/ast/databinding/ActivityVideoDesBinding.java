/*
 * Holds the video detail screen's views. These are the back and play images, the SeekBar, two time
 * labels, the title label and the VideoView. Each is a final field assigned once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoDesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvWebName;

  @NonNull
  public final VideoView videoView;

  /**
   * The seven views are stored in parameter order. tvTime1 and tvTime2 are both TextViews, so
   * passing them the other way round would compile but would swap the two labels.
   */
  public ActivityVideoDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivStartPlay, SeekBar sbPlay, TextView tvTime1, TextView tvTime2,
      TextView tvWebName, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivStartPlay = ivStartPlay;
    this.sbPlay = sbPlay;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvWebName = tvWebName;
    this.videoView = videoView;
  }
}
