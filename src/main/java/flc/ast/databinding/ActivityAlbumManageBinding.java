package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.sticky.StickyHeadContainer;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the album manager (also the private space and the recycle bin): the media grid, the
 * sticky date header (the included item_select_head), the add button and the bottom bar with its
 * two rows of actions (manager actions, recycle bin actions).
 */
public abstract class ActivityAlbumManageBinding extends ViewDataBinding {
    /**
     * Each field is set once from the slot DataBinderMapperImpl maps for it, e.g. bottomBar from
     * slot 6, recyclerView from slot 4.
     */
    public final ConstraintLayout bottomBar;
    public final StkEvent1Container event1Container;
    /**
     * An included binding from slot 2, built through sIncludes, not a plain view.
     */
    public final ItemSelectHeadBinding selectHead;
    public final AppCompatImageView addView;
    public final Flow moreView;
    public final Flow bottomView;
    public final RecyclerView recyclerView;
    public final StickyHeadContainer stickyHeadContainer;
    public final TextView addAlbumButton;
    public final TextView deleteButton;
    public final TextView encryptButton;
    public final TextView restoreView;
    public final TextView deleteView;
    public final TextView shareButton;

    /**
     * Parameter order must match the call in DataBinderMapperImpl; the six TextView parameters
     * share a type, so a swap compiles and silently wires the wrong button.
     */
    public ActivityAlbumManageBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout bottomBar,
            StkEvent1Container event1Container, ItemSelectHeadBinding selectHead, AppCompatImageView addView, Flow moreView,
            Flow bottomView, RecyclerView recyclerView, StickyHeadContainer stickyHeadContainer, TextView addAlbumButton,
            TextView deleteButton, TextView encryptButton, TextView restoreView, TextView deleteView,
            TextView shareButton) {
        // One local field: the included header binding.
        super((Object) _bindingComponent, _root, 1);
        this.bottomBar = bottomBar;
        this.event1Container = event1Container;
        this.selectHead = selectHead;
        this.addView = addView;
        this.moreView = moreView;
        this.bottomView = bottomView;
        this.recyclerView = recyclerView;
        this.stickyHeadContainer = stickyHeadContainer;
        this.addAlbumButton = addAlbumButton;
        this.deleteButton = deleteButton;
        this.encryptButton = encryptButton;
        this.restoreView = restoreView;
        this.deleteView = deleteView;
        this.shareButton = shareButton;
    }
}
