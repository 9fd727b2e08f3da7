/*
 * Base for a row binding that holds a FilterItem variable and passes the local field count through
 * unchanged to the base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.pmu.bean.FilterItem;

public abstract class ItemMusicAlbumFilterBinding extends ViewDataBinding {

    public ItemMusicAlbumFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public FilterItem filterItem;
}
