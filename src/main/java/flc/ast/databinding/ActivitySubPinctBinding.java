/*
 * Abstract binding that holds final references to three views: an event container, a
 * SubsamplingScaleImageView and a title bar. A subclass passes them in through the constructor,
 * and they stay fixed after that.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySubPinctBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final SubsamplingScaleImageView imageView;

    @NonNull
    public final TitleView titleView;

    public ActivitySubPinctBinding(DataBindingComponent _bindingComponent, View _root
        , StkEvent1Container container
        , SubsamplingScaleImageView imageView
        , TitleView titleView
    ) {
        // The 0 tells the base class there are no observable fields to track. The cast to Object
        // selects the base constructor overload that takes the component as Object.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
    }

}
