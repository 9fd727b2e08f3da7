/*
 * Base for a row binding that carries a PhotoMovieItem as its item variable and forwards the local
 * field count to the base class.
 */
package flc.ast.databinding;

import bean.PhotoMovieItem;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMusicAlbumAnimationBinding extends ViewDataBinding {

    public ItemMusicAlbumAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public PhotoMovieItem item;
}
