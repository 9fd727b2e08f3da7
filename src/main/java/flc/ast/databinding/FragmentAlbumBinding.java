/*
 * Typed holder for the album tab's views plus one click-listener variable; the constructor stores
 * each passed view, while mClickListener is left for the owner to assign.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of the album tab: four entries (all albums, encrypted albums, favourites, year album) and
 * the three lists (album grid, favourites strip, top strip).
 */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
    /**
     * The constructor does not set it, so it stays null until assigned; unlike the view fields it
     * is mutable.
     */
    public View.OnClickListener mClickListener;
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final AppCompatImageView allPhotoLayout;
    public final AppCompatImageView encryptLayout;
    public final AppCompatImageView favoritesLayout;
    public final AppCompatImageView yearAlbumLayout;
    public final RelativeLayout topLayout;
    public final RecyclerView rvAlbum;
    public final RecyclerView rvPeople;
    public final RecyclerView rvTop;

    /**
     * With three RecyclerViews and four image views of one type, argument order is the only thing
     * that ties each view to its field.
     */
    public FragmentAlbumBinding(DataBindingComponent _bindingComponent, View _root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView allPhotoLayout,
            AppCompatImageView encryptLayout, AppCompatImageView favoritesLayout, AppCompatImageView yearAlbumLayout,
            RelativeLayout topLayout, RecyclerView rvAlbum, RecyclerView rvPeople, RecyclerView rvTop) {
        // The count of 0 observable fields holds even with mClickListener, because a plain
        // listener field is not an observable value.
        super((Object) _bindingComponent, _root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.allPhotoLayout = allPhotoLayout;
        this.encryptLayout = encryptLayout;
        this.favoritesLayout = favoritesLayout;
        this.yearAlbumLayout = yearAlbumLayout;
        this.topLayout = topLayout;
        this.rvAlbum = rvAlbum;
        this.rvPeople = rvPeople;
        this.rvTop = rvTop;
    }
}
