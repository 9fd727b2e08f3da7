/*
 * Typed holder for the photo-list screen's views, two event containers and an StkRecycleView,
 * which the generated subclass supplies and this class exposes as public final fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoListBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final StkRecycleView recycleView;

  public ActivityPhotoListBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      StkRecycleView recycleView) {
    // 0 means no local observable fields, so the binding expects no change notices.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.recycleView = recycleView;
  }
}
