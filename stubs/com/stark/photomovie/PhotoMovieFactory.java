// Stand-in for the maker's photo-movie engine (com.stark.photomovie): the kinds of transition between photos.
package com.stark.photomovie;

public class PhotoMovieFactory
{
    public enum PhotoMovieType
    {
        SCALE_TRANS, WINDOW, GRADIENT, VERTICAL_TRANS, HORIZONTAL_TRANS
    }
}
