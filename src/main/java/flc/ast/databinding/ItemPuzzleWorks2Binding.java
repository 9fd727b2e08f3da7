/*
 * Base type for a saved-work item binding; it holds the File whose path the subclass loads as an
 * image.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.io.File;

public abstract class ItemPuzzleWorks2Binding extends ViewDataBinding {
    public File mFile;
    public ItemPuzzleWorks2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
