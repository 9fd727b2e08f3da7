// Stand-in for the maker's photo-movie engine (com.stark.photomovie): the movie player. Plain: it plays
// nothing, it only keeps the music it was given.
package com.stark.photomovie;

import android.content.Context;
import android.net.Uri;

public class PhotoMoviePlayer
{
    private Uri mMusicUri;

    public void setMusic(Context context, Uri uri)
    {
        mMusicUri = uri;
    }
}
