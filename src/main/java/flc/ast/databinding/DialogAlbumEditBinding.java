/*
 * Abstract binding base with no view fields. It forwards the component, the root view and the
 * observable-field count unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAlbumEditBinding extends ViewDataBinding {

    public DialogAlbumEditBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
