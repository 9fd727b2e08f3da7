// Stand-in for the maker's photo-movie UI module (com.stark.pmu): what the presenter asks of its screen.
package com.stark.pmu;

import androidx.annotation.NonNull;

import com.stark.photomovie.render.GLTextureView;

public interface MoviePresenterListener
{
    @NonNull
    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    void onPreparedPhoto(int width, int height);

    void onPreparedError();
}
