/*
 * Abstract binding for a rename dialog. It holds a name input, cancel and confirm text views and a
 * title, all final and set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogRenameBinding extends ViewDataBinding {

    @NonNull
    public final StkTextView cancelText;

    @NonNull
    public final StkTextView confirmText;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final TextView titleText;

    public DialogRenameBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatEditText nameInput
        , StkTextView cancelText
        , StkTextView confirmText
        , TextView titleText
    ) {
        // Zero observable fields. Cancel and confirm are both StkTextView, so only their argument
        // positions keep them apart.
        super((Object) _bindingComponent, _root, 0);
        this.nameInput = nameInput;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

}
