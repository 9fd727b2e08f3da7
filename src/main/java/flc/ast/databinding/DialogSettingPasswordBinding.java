/*
 * Typed holder for the set-password dialog's views; the constructor stores each passed view in a
 * public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the set-password dialog: password, confirmation, security question and answer, and
 * the cancel (left) and confirm (right) buttons.
 */
public abstract class DialogSettingPasswordBinding extends ViewDataBinding {
    public final AppCompatEditText answerInput;
    public final AppCompatEditText confirmPasswordInput;
    /**
     * The three inputs share one type, so a swapped constructor argument would compile and yet
     * read the wrong text.
     */
    public final AppCompatEditText passwordInput;
    public final AppCompatImageView leftButton;
    public final AppCompatImageView rightButton;
    /**
     * QuestionPickListener overwrites this text on each tap with the next entry of its question
     * array.
     */
    public final TextView questionText;

    public DialogSettingPasswordBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatEditText answerInput, AppCompatEditText confirmPasswordInput, AppCompatEditText passwordInput,
            AppCompatImageView leftButton, AppCompatImageView rightButton, TextView questionText) {
        // 0 observable fields, because this binding only holds view references.
        super((Object) _bindingComponent, _root, 0);
        this.answerInput = answerInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordInput = passwordInput;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.questionText = questionText;
    }
}
