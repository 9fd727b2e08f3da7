// Stand-in for the maker's photo-movie UI module (com.stark.pmu): hands the panels' picks to their fragment.
package com.stark.pmu;

public class PhotoMovieHandler
{
    public final PhotoMovieFragment fragment;

    public PhotoMovieHandler(PhotoMovieFragment fragment)
    {
        this.fragment = fragment;
    }
}
