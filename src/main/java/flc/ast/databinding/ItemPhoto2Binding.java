/*
 * Base type for a photo row binding; it holds the image path that its subclass loads into a view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPhoto2Binding extends ViewDataBinding {
    public String mImagePath;
    public ItemPhoto2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
