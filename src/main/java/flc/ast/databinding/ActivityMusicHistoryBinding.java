/*
 * Typed holder for the music-history screen, whose only bound view is a RecyclerView exposed as a
 * public final field; the 0 passed up means no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMusicHistoryBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ActivityMusicHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
