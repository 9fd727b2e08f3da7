/*
 * Typed holder for the annual-photo screen's views, two event containers and a ViewPager2, which
 * the generated subclass supplies and this class exposes as public final fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityAnnualPhotoBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final StkEvent5Container event5Container;

  public final ViewPager2 viewPager;

  public ActivityAnnualPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container, ViewPager2 viewPager) {
    // 0 means the binding observes no local observable fields, so no change notices are expected.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.viewPager = viewPager;
  }
}
