/*
 * Abstract binding for a security-answer dialog. It holds an answer input, left and right icons
 * and a hint text view as final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEnterSecurityBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText answerInput;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final TextView hintText;

    public DialogEnterSecurityBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatEditText answerInput
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , TextView hintText
    ) {
        // Zero observable fields. The left and right icons share a type, so their order in the
        // argument list is the only thing that tells them apart.
        super((Object) _bindingComponent, _root, 0);
        this.answerInput = answerInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.hintText = hintText;
    }

}
