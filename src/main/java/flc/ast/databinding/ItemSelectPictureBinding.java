package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * Holds the media and label text (the pick number) for the ItemSelectPicture layout.
 */
public abstract class ItemSelectPictureBinding extends ViewDataBinding {
    public SelectMediaEntity mMedia;
    /**
     * Not set by the constructor: the label stays null until assigned.
     */
    public String mText;

    public ItemSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
