/*
 * Abstract binding for a puzzle screen. It holds final references to the event container, the
 * PuzzleView, the RecyclerView and the title bar. A subclass supplies all four through the
 * constructor, and they cannot be replaced afterwards.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.view.TitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySubPuzzleBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final PuzzleView puzzleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView titleView;

    public ActivitySubPuzzleBinding(DataBindingComponent _bindingComponent, View _root
        , StkEvent1Container container
        , PuzzleView puzzleView
        , RecyclerView recyclerView
        , TitleView titleView
    ) {
        // Zero observable fields. The Object cast selects the base constructor overload that takes
        // the component as Object.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.puzzleView = puzzleView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
