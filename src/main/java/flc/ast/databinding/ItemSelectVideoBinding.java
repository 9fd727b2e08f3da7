/*
 * Base type for a selectable video cell binding; it holds the media entity and a separate text
 * string, each set through its own variable id in the subclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

public abstract class ItemSelectVideoBinding extends ViewDataBinding {
    public SelectMediaEntity mMedia;
    public String mText;
    public ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
