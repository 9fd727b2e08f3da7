/*
 * Typed holder for the Nine screen's views: a CropImageView, an StkEvent1Container and an
 * ImageViewTouch, which the generated subclass supplies and this class exposes as public final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityNineBinding extends ViewDataBinding {
  public final CropImageView cropImageView;

  public final StkEvent1Container event1Container;

  public final ImageViewTouch imageViewTouch;

  public ActivityNineBinding(DataBindingComponent _bindingComponent, View _root, CropImageView cropImageView,
      StkEvent1Container event1Container, ImageViewTouch imageViewTouch) {
    // The 0 tells ViewDataBinding there are no local observable fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.cropImageView = cropImageView;
    this.event1Container = event1Container;
    this.imageViewTouch = imageViewTouch;
  }
}
