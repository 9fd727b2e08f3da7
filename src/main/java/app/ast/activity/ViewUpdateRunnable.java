package app.ast.activity;

import android.graphics.RectF;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNineBinding;
import flc.ast.databinding.ActivityPhotoDetailsBinding;

public final class ViewUpdateRunnable implements Runnable {
    public final int type;
    public final BaseAc host;

    public ViewUpdateRunnable(BaseAc baseAc, int type) {
        this.type = type;
        this.host = baseAc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                NineActivity nineActivity = (NineActivity) this.host;
                RectF bitmapRect = ((ActivityNineBinding) nineActivity.mDataBinding).imageViewTouch.getBitmapRect();
                ((ActivityNineBinding) nineActivity.mDataBinding).cropImageView.setCropRect(bitmapRect);
                return;
            default:
                PhotoDetailsActivity photoDetailsActivity = (PhotoDetailsActivity) this.host;
                if (((ActivityPhotoDetailsBinding) photoDetailsActivity.mDataBinding).videoView.isPlaying()) {
                    int currentPosition = ((ActivityPhotoDetailsBinding) photoDetailsActivity.mDataBinding).videoView.getCurrentPosition();
                    ((ActivityPhotoDetailsBinding) photoDetailsActivity.mDataBinding).tvPlayTime.setText(TimeUtils.millis2String((long) currentPosition, "mm:ss"));
                    ((ActivityPhotoDetailsBinding) photoDetailsActivity.mDataBinding).seekBar.setProgress(currentPosition / 1000);
                }
                // The update is scheduled again even while paused, so the loop keeps going until
                // its callbacks are removed.
                PhotoDetailsActivity.getHandler(photoDetailsActivity).postDelayed(PhotoDetailsActivity.getTaskUpdateTime(photoDetailsActivity), 500L);
                return;
        }
    }
}
