// Stand-in for the maker's photo-movie engine (com.stark.photomovie): the surface the movie is drawn on.
// Plain: a TextureView that nothing draws into.
package com.stark.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView
{
    public GLTextureView(Context context)
    {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
