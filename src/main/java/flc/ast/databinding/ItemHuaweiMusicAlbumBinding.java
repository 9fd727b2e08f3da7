/*
 * Base for a row binding that holds a PhotoMovieItem variable and forwards the local field count
 * unchanged to the base class.
 */
package flc.ast.databinding;

import bean.PhotoMovieItem;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHuaweiMusicAlbumBinding extends ViewDataBinding {

    public ItemHuaweiMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public PhotoMovieItem item;
}
