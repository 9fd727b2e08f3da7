/*
 * Base for a music row binding that exposes the rounded cover image passed in by its subclass and
 * holds a File variable, registering zero local fields with the base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import stark.common.basic.view.RoundImageView;

public abstract class ItemMusicAlbumBinding extends ViewDataBinding {

    public ItemMusicAlbumBinding(DataBindingComponent _bindingComponent, View _root
                                  , RoundImageView coverView
                                  ) {
        super((Object) _bindingComponent, _root, 0);
        this.coverView = coverView;
    }

    public final RoundImageView coverView;

    public File musicFile;
}
