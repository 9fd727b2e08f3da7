package app.ast.activity;

import android.media.MediaPlayer;

import flc.ast.databinding.ActivityPhotoDetailsBinding;

public final class PhotoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PhotoDetailsActivity activity;

    public PhotoPreparedListener(PhotoDetailsActivity photoDetailsActivity) {
        this.activity = photoDetailsActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PhotoDetailsActivity photoDetailsActivity = activity;
        ((ActivityPhotoDetailsBinding) photoDetailsActivity.mDataBinding).videoView.start();
        ((ActivityPhotoDetailsBinding) photoDetailsActivity.mDataBinding).ivPlay.setSelected(true);
    }
}
