/*
 * Typed holder for the puzzle tab's views and a click-listener variable; the constructor stores
 * each passed view and leaves mClickListener for the owner to assign.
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
 * Views of the puzzle tab: five puzzle entries, the "manage" row (sixth entry) and the works strip.
 */
public abstract class FragmentPuzzleBinding extends ViewDataBinding {
    /**
     * Null until assigned, since the constructor does not set it.
     */
    public View.OnClickListener mClickListener;
    /**
     * This binding names its StkEvent1Container field container, not event1Container as the other
     * bindings do.
     */
    public final StkEvent1Container container;
    public final StkEvent5Container event5Container;
    public final AppCompatImageView firstEntry;
    public final AppCompatImageView secondEntry;
    public final AppCompatImageView thirdEntry;
    public final AppCompatImageView fourthEntry;
    public final AppCompatImageView fifthEntry;
    /**
     * Unlike the five image entries, the sixth entry is a RelativeLayout, so its type and position
     * in the constructor differ from theirs.
     */
    public final RelativeLayout sixthEntry;
    public final RecyclerView worksRecycler;

    public FragmentPuzzleBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container,
            StkEvent5Container event5Container, AppCompatImageView firstEntry, AppCompatImageView secondEntry,
            AppCompatImageView thirdEntry, AppCompatImageView fourthEntry, AppCompatImageView fifthEntry,
            RelativeLayout sixthEntry, RecyclerView worksRecycler) {
        // 0 observable fields are tracked; the listener variable is not an observable value.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.event5Container = event5Container;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.thirdEntry = thirdEntry;
        this.fourthEntry = fourthEntry;
        this.fifthEntry = fifthEntry;
        this.sixthEntry = sixthEntry;
        this.worksRecycler = worksRecycler;
    }
}
