/*
 * Swaps the background music of the music album preview. doBackground stores the new uri on the
 * MoviePresenter and, if a player exists, gives the music to the player. accept then restarts the
 * presenter and dismisses the dialog.
 */
package app.ast.activity;

import android.net.Uri;

import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.pmu.MoviePresenter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class MusicSetCallback implements RxUtil.Callback {
    public final MusicAlbumActivity activity;
    public final Uri musicUri;

    public MusicSetCallback(MusicAlbumActivity musicAlbumActivity, Uri uri) {
        this.activity = musicAlbumActivity;
        this.musicUri = uri;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void accept(Object obj) {
        MusicAlbumActivity musicAlbumActivity = activity;
        MoviePresenter moviePresenter = MusicAlbumActivity.getMoviePresenter(musicAlbumActivity);
        // The presenter's own current movieType is passed back in, so the movie type stays the
        // same across the restart.
        moviePresenter.restart(moviePresenter.movieType);
        musicAlbumActivity.dismissDialog();
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public void doBackground(ObservableEmitter observableEmitter) {
        MusicAlbumActivity musicAlbumActivity = activity;
        MoviePresenter moviePresenter = MusicAlbumActivity.getMoviePresenter(musicAlbumActivity);
        Uri uri = musicUri;
        // The uri is stored on the presenter even when no player exists yet.
        moviePresenter.musicUri = uri;
        PhotoMoviePlayer photoMoviePlayer = moviePresenter.player;
        if (photoMoviePlayer != null) {
            photoMoviePlayer.setMusic(moviePresenter.context, uri);
        }
        // TRUE is only a completion signal; accept ignores its value.
        observableEmitter.onNext(Boolean.TRUE);
    }
}
