/*
 * Abstract binding for a screen with an event container, left and right icons and two lists, plus
 * a click listener field. The views are final and fixed in the constructor. The listener is public
 * and not final, so it can be replaced at any time.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentHuaweiBinding extends ViewDataBinding {

    /**
     * Not assigned by the constructor, so it stays null until set; code that reads it must allow
     * for null.
     */
    public View.OnClickListener mClickListener;
  @NonNull
    public final StkEvent1Container container;
  @NonNull
    public final AppCompatImageView leftIcon;
  @NonNull
    public final AppCompatImageView rightIcon;
  @NonNull
    public final RecyclerView secondRecycler;
  @NonNull
    public final RecyclerView firstRecycler;
  public FragmentHuaweiBinding(DataBindingComponent _bindingComponent, View _root
        ,StkEvent1Container container
        ,AppCompatImageView leftIcon
        ,AppCompatImageView rightIcon
        ,RecyclerView firstRecycler
        ,RecyclerView secondRecycler
        ) {
            // Zero observable fields. The lists arrive first then second, the reverse of their
            // field declaration order, so the parameter order is what callers must follow.
            super((Object) _bindingComponent, _root, 0);
            this.container = container;
            this.leftIcon = leftIcon;
            this.rightIcon = rightIcon;
            this.firstRecycler = firstRecycler;
            this.secondRecycler = secondRecycler;
        }
}
