/*
 * Base for an album row binding that keeps the title text view passed in by its subclass and an
 * AlbumEntity variable, with zero observable fields registered on the base class.
 */
package flc.ast.databinding;

import image.model.AlbumEntity;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbumBinding extends ViewDataBinding {

    public ItemAlbumBinding(DataBindingComponent _bindingComponent, View _root
                                  , TextView titleView
                                  ) {
        super((Object) _bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    public final TextView titleView;

    public AlbumEntity albumItem;
}
