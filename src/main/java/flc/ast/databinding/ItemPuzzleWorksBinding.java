/*
 * Base type for a saved-work row binding that carries the File whose path the subclass shows as an
 * image.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.io.File;

public abstract class ItemPuzzleWorksBinding extends ViewDataBinding {
    public File mFile;
    public ItemPuzzleWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
