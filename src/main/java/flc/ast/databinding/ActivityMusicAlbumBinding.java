/*
 * Typed holder for the music album layout's views: a subclass hands every view to the constructor,
 * which stores each one in a public final field for screen code to use directly. Being abstract,
 * the class is only usable through such a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the music album screen: the movie view, the tab bar with its three tabs and the three
 * panels (filters, transitions, music) with their lists.
 */
public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final GLTextureView glTextureView;
    public final LinearLayout animTab;
    public final LinearLayout filterTab;
    public final LinearLayout musicTab;
    public final LinearLayout filterPanel;
    public final LinearLayout tabBar;
    public final LinearLayout animPanel;
    public final LinearLayout musicPanel;
    public final RecyclerView rvFilter;
    public final RecyclerView rvMusic;
    public final RecyclerView rvTransfer;

    /**
     * Views are taken by position, so a subclass must pass them in exactly this order; the many
     * LinearLayout and RecyclerView arguments would still compile if two were swapped, wiring the
     * wrong view to a field.
     */
    public ActivityMusicAlbumBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container event1Container, GLTextureView glTextureView, LinearLayout animTab,
            LinearLayout filterTab, LinearLayout musicTab, LinearLayout filterPanel, LinearLayout tabBar,
            LinearLayout animPanel, LinearLayout musicPanel, RecyclerView rvFilter, RecyclerView rvMusic,
            RecyclerView rvTransfer) {
        // The cast selects ViewDataBinding's constructor that takes an Object component; the 0
        // means no observable fields are tracked, which matches a binding that declares no
        // variables.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.glTextureView = glTextureView;
        this.animTab = animTab;
        this.filterTab = filterTab;
        this.musicTab = musicTab;
        this.filterPanel = filterPanel;
        this.tabBar = tabBar;
        this.animPanel = animPanel;
        this.musicPanel = musicPanel;
        this.rvFilter = rvFilter;
        this.rvMusic = rvMusic;
        this.rvTransfer = rvTransfer;
    }
}
