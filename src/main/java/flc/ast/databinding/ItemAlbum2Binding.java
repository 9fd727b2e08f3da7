/*
 * Base for an album row binding that holds the title text view supplied by its subclass and the
 * AlbumEntity variable, registering zero observable fields with the base class.
 */
package flc.ast.databinding;

import image.model.AlbumEntity;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlbum2Binding extends ViewDataBinding {

    public ItemAlbum2Binding(DataBindingComponent _bindingComponent, View _root
                                  , TextView titleView
                                  ) {
        super((Object) _bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    public final TextView titleView;

    public AlbumEntity item;
}
