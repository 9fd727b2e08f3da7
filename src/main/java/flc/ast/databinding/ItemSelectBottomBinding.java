package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * Holds the media of one pick in the picker's bottom strip.
 */
public abstract class ItemSelectBottomBinding extends ViewDataBinding {
    public SelectMediaEntity mMedia;

    /**
     * Unlike the screen bindings, the caller chooses the component and the observable field count.
     */
    public ItemSelectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
