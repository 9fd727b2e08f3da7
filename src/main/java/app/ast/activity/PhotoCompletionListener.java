/*
 * Completion listener for the photo details video: when playback ends, it clears the play button's
 * selected state to match the stopped player.
 */
package app.ast.activity;

import android.media.MediaPlayer;


public final class PhotoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PhotoDetailsActivity activity;

    public PhotoCompletionListener(PhotoDetailsActivity photoDetailsActivity) {
        this.activity = photoDetailsActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.mDataBinding.ivPlay.setSelected(false);
    }
}
