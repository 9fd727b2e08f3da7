/*
 * Abstract binding for a password-entry dialog. It holds the input field, two icons and a confirm
 * text view. The fields are declared in a different order from the constructor parameters, so
 * callers must follow the parameter order: input, eye icon, close icon, confirm text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEnterPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final AppCompatImageView eyeIcon;

    @NonNull
    public final AppCompatEditText passwordInput;

    @NonNull
    public final AppCompatImageView closeIcon;

    public DialogEnterPasswordBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatEditText passwordInput
        , AppCompatImageView eyeIcon
        , AppCompatImageView closeIcon
        , TextView confirmText
    ) {
        // Zero observable fields. The two AppCompatImageView parameters are told apart only by
        // position, eye icon first and close icon second, so swapping them compiles silently.
        super((Object) _bindingComponent, _root, 0);
        this.passwordInput = passwordInput;
        this.eyeIcon = eyeIcon;
        this.closeIcon = closeIcon;
        this.confirmText = confirmText;
    }

}
