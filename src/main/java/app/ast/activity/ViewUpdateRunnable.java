/*
 * Runnable shared by two screens and selected by type. Type 0 fits the nine-grid crop frame to the
 * displayed bitmap. Any other type refreshes the photo details playback time and seek bar, then
 * posts the activity's update task again after 500 ms.
 */
package app.ast.activity;

import android.graphics.RectF;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;

public final class ViewUpdateRunnable implements Runnable {
    public final int type;
    public final BaseAc host;

    public ViewUpdateRunnable(BaseAc host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                NineActivity nineActivity = (NineActivity) this.host;
                // getBitmapRect gives the bitmap's area in view coordinates, so the crop frame
                // starts out covering the whole visible image.
                RectF bitmapRect = nineActivity.mDataBinding.imageViewTouch.getBitmapRect();
                nineActivity.mDataBinding.cropImageView.setCropRect(bitmapRect);
                return;
            default:
                PhotoDetailsActivity photoDetailsActivity = (PhotoDetailsActivity) this.host;
                // While the video is not playing, the time text and seek bar keep their last
                // values, but the task is still posted again.
                if (photoDetailsActivity.mDataBinding.videoView.isPlaying()) {
                    int currentPosition = photoDetailsActivity.mDataBinding.videoView.getCurrentPosition();
                    photoDetailsActivity.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(currentPosition, "mm:ss"));
                    // The seek bar works in whole seconds: 61500 ms shows 01:01 and sets progress
                    // 61.
                    photoDetailsActivity.mDataBinding.seekBar.setProgress(currentPosition / 1000);
                }
                // Posting again every 500 ms keeps the refresh loop running until the task is
                // removed from the handler.
                PhotoDetailsActivity.getHandler(photoDetailsActivity).postDelayed(PhotoDetailsActivity.getTaskUpdateTime(photoDetailsActivity), 500L);
                return;
        }
    }
}
