/*
 * Base type for a header row binding that keeps direct references to its date label and select-all
 * TextView, passed in through the constructor, and passes 0 as the local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemSelectHeadBinding extends ViewDataBinding {
    public final TextView tvSelectAll;
    public final StkTextView tvDate;
    public ItemSelectHeadBinding(DataBindingComponent _bindingComponent, View _root
        , StkTextView tvDate, TextView tvSelectAll) {
        super((Object) _bindingComponent, _root, 0);
        this.tvDate = tvDate;
        this.tvSelectAll = tvSelectAll;
    }
}
