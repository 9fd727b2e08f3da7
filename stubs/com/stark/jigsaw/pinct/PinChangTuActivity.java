// Stand-in for the maker's collage module (com.stark.jigsaw): the module's own straight-collage screen,
// reached by AdAdapter's title-bar role (back and save).
package com.stark.jigsaw.pinct;

import androidx.databinding.ViewDataBinding;

public abstract class PinChangTuActivity extends BasePinChangTuActivity<ViewDataBinding>
{
}
