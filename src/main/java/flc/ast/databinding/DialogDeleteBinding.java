/*
 * Abstract binding for a delete dialog. It holds the confirm text, the message text and the title
 * text views as final fields, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDeleteBinding extends ViewDataBinding {

    @NonNull
    public final StkTextView confirmText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final StkTextView titleText;

    public DialogDeleteBinding(DataBindingComponent _bindingComponent, View _root
        , StkTextView confirmText
        , TextView messageText
        , StkTextView titleText
    ) {
        // Zero observable fields. Two parameters share the StkTextView type, so a caller that
        // swaps the confirm and title arguments still compiles but mislabels the fields.
        super((Object) _bindingComponent, _root, 0);
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

}
