// Stand-in for the maker's photo-movie engine (com.stark.photomovie): the movie renderer. Plain: it
// renders nothing, it keeps its surface and the filter it was given.
package com.stark.photomovie.render;

import com.stark.pmu.bean.FilterType;

public class GLMovieRenderer
{
    private final GLTextureView mTextureView;
    private FilterType mFilter = FilterType.NONE;

    public GLMovieRenderer(GLTextureView textureView)
    {
        mTextureView = textureView;
    }

    public void setMovieFilter(FilterType filter)
    {
        mFilter = filter;
    }
}
