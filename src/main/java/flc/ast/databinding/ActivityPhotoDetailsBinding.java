/*
 * Typed holder for the details screen's views, with one public final field per view; a subclass
 * supplies the views and the constructor stores them without further work.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the details screen: the image, the video with its play button, seek bar and times, and
 * the actions (favourite, delete, hide, share).
 */
public abstract class ActivityPhotoDetailsBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final FrameLayout flPlay;
    public final RoundImageView ivImage;
    public final ImageView ivPlay;
    public final SeekBar seekBar;
    public final TextView tvCollect;
    public final TextView tvDelete;
    /**
     * tvPlayTime and tvDuration are both plain TextViews, so only the field name tells the current
     * time apart from the total length.
     */
    public final TextView tvPlayTime;
    public final TextView tvHide;
    public final TextView tvDuration;
    public final TextView tvShare;
    public final VideoView videoView;

    /**
     * Arguments are positional and several share a type (six TextViews), so this order must match
     * what the subclass passes.
     */
    public ActivityPhotoDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container event1Container, FrameLayout flPlay, RoundImageView ivImage, ImageView ivPlay,
            SeekBar seekBar, TextView tvCollect, TextView tvDelete, TextView tvPlayTime, TextView tvHide,
            TextView tvDuration, TextView tvShare, VideoView videoView) {
        // No variables are declared, so the binding tracks 0 observable fields; the Object cast
        // picks that ViewDataBinding constructor.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.flPlay = flPlay;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.tvPlayTime = tvPlayTime;
        this.tvHide = tvHide;
        this.tvDuration = tvDuration;
        this.tvShare = tvShare;
        this.videoView = videoView;
    }
}
