/*
 * Fills a row from a File: its path goes to the cover image, and the media duration read from that
 * path is shown as time text. setVariable stores the file under id 3 and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears both and redraws when either was set.
 */
package flc.ast.databinding;

import binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;

public class ItemMusicAlbumBindingImpl extends ItemMusicAlbumBinding  {


    // views
    public final AppCompatTextView tvTime;

    public ItemMusicAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the inherited coverView and slot 2 the time text; coverView can only be
        // untagged after this call assigns it.
        super(bindingComponent, root
                , (RoundImageView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTime = (AppCompatTextView) bindings[2];
        this.tvTime.setTag(null);
        this.coverView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; a non-File value throws ClassCastException, and other ids return
        // false.
        if (3 == variableId) {
            this.musicFile = (File) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // A locked snapshot and reset, so a file set during a pass flags the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        File musicFile = this.musicFile;

        // Overwritten by getDuration whenever the views are redrawn, since both blocks test the
        // same 0x3 mask.
        long musicFileDuration = 0L;
        String musicFilePath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (musicFile != null) {
                    // read musicFile.getPath()
                    musicFilePath = musicFile.getPath();
                }

            // Called on every matching pass, even when musicFile is null, in which case the path
            // passed is null. The duration is read again on each pass rather than kept.
            musicFileDuration = MediaUtil.getDuration(musicFilePath);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTime.setText(TimeUtil.getMmss(musicFileDuration));
            BindingAdapters.loadImage(this.coverView, musicFilePath);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicFile
        flag 1 (0x2L): null
    flag mapping end*/
}
