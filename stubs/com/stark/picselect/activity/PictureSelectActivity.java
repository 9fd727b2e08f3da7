// Stand-in for the maker's picture-select module (com.stark.picselect): the picker screen, with only
// the members AdAdapter calls (a shell: the app picks media through its own SelectActivity).
package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class PictureSelectActivity extends FragmentActivity
{
    /** Preview mode (0 all, 1 video, 2 photo) and position of the last preview asked for. */
    private int mPreviewMode;
    private int mPreviewPosition = -1;

    public void refreshAllPosition()
    {
        mPreviewPosition = -1;
    }

    public void goPreview(int mode, int position)
    {
        mPreviewMode = mode;
        mPreviewPosition = position;
    }
}
