/*
 * Abstract binding for a yearly photo list. It holds the RecyclerView and an empty-state text view
 * as final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAnnualPhotoBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentAnnualPhotoBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView
        , TextView emptyText
    ) {
        // Zero observable fields. The list comes before the text in the argument order.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
