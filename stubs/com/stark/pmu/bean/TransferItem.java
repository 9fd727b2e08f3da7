// Stand-in for the maker's photo-movie UI module (com.stark.pmu): one entry of a transition list.
package com.stark.pmu.bean;

import com.stark.photomovie.PhotoMovieFactory;

public class TransferItem
{
    public int imgRes;
    public String name;
    public PhotoMovieFactory.PhotoMovieType type;

    public TransferItem(int imgRes, String name, PhotoMovieFactory.PhotoMovieType type)
    {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
