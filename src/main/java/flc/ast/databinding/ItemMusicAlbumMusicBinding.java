/*
 * Base for a music row binding that exposes a LinearLayout as rootLayout, handed in separately
 * from the root view, and holds a MusicItem in mItem. No observable fields are registered with the
 * base class.
 */
package flc.ast.databinding;

import bean.MusicItem;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMusicAlbumMusicBinding extends ViewDataBinding {

    public ItemMusicAlbumMusicBinding(DataBindingComponent _bindingComponent, View _root
                                  , LinearLayout rootLayout
                                  ) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public final LinearLayout rootLayout;

    public MusicItem mItem;
}
