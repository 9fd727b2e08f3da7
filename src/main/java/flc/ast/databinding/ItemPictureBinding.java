/*
 * Base type for a media grid cell binding; it holds the selected media entity whose path and
 * duration the subclass shows.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

public abstract class ItemPictureBinding extends ViewDataBinding {
    public SelectMediaEntity mMedia;
    public ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
