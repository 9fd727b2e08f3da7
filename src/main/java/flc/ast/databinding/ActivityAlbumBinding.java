/*
 * Typed holder for the album screen's views, an StkEvent1Container, an StkEvent5Container and a
 * RecyclerView, which the generated subclass hands in and this class exposes as public final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final RecyclerView recyclerView;

  public ActivityAlbumBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container event1Container,
      StkEvent5Container event5Container, RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that this binding observes no local observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.recyclerView = recyclerView;
  }
}
