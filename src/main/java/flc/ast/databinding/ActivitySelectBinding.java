/*
 * Typed holder for the select screen's views: two event containers, an AppCompatImageView, a plain
 * RecyclerView and an StkRecycleView, supplied by the generated subclass and exposed as public
 * final fields. It also carries a click-listener slot that the constructor leaves unset.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelectBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final StkRecycleView stkRecycleView;

  /**
   * Public and non-final, so code holding the binding can assign it; the constructor leaves it
   * null.
   */
  public View.OnClickListener mClickListener;

  /**
   * Both a RecyclerView and an StkRecycleView are taken, as separate fields, so each list is
   * reached through its own name.
   */
  public ActivitySelectBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      AppCompatImageView imageView, RecyclerView recyclerView, StkRecycleView stkRecycleView) {
    // 0 means the binding observes no local observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.stkRecycleView = stkRecycleView;
  }
}
