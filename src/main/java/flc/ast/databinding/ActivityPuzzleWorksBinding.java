/*
 * Typed holder for the puzzle-works screen's views: two event containers, a plain placeholder View
 * and an StkRecycleView, which the generated subclass supplies and this class exposes as public
 * final fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPuzzleWorksBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final View placeholderView;

  public final StkRecycleView recycleView;

  public ActivityPuzzleWorksBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container, View placeholderView,
      StkRecycleView recycleView) {
    // The 0 tells ViewDataBinding there are no local observable fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.placeholderView = placeholderView;
    this.recycleView = recycleView;
  }
}
