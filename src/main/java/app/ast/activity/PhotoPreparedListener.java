/*
 * Prepared listener for the photo details video: it starts playback as soon as the media is
 * prepared and marks the play button selected, the state that PhotoCompletionListener clears at
 * the end.
 */
package app.ast.activity;

import android.media.MediaPlayer;


public final class PhotoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PhotoDetailsActivity activity;

    public PhotoPreparedListener(PhotoDetailsActivity photoDetailsActivity) {
        this.activity = photoDetailsActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        activity.mDataBinding.videoView.start();
        activity.mDataBinding.ivPlay.setSelected(true);
    }
}
