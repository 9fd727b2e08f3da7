/*
 * Base type for a list item binding that carries an AlbumEntity field, mTopData, and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package flc.ast.databinding;

import image.model.AlbumEntity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTopBinding extends ViewDataBinding {
    public AlbumEntity mTopData;
    public ItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
