/*
 * Base for a row binding carrying a SelectMediaEntity as its media variable, with the local field
 * count passed straight through to the base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

public abstract class ItemMemoryBinding extends ViewDataBinding {

    public ItemMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public SelectMediaEntity media;
}
