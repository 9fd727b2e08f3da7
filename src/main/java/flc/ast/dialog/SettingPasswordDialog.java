/*
 * Bottom dialog that collects a new password, its confirmation, a security question chosen from a
 * string array, and the answer. save() validates these fields and writes the password, question
 * and answer to preferences. Button taps and the keyboard action on the answer field reach the
 * dialog through listener objects keyed by number.
 */
package flc.ast.dialog;

import flc.ast.R;
import flc.ast.listener.EditorActionListener;
import flc.ast.listener.QuestionPickListener;
import flc.ast.listener.SettingClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogSettingPasswordBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class SettingPasswordDialog extends BaseSmartDialog<DialogSettingPasswordBinding> {
    /**
     * Starts at 0, matching the first question shown in initView; it is public and is not read in
     * this class.
     */
    public int currentIndex = 0;

    public SettingPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_password;
    }

    @Override
    public void initView(View view) {
        mDataBinding.leftButton.setOnClickListener(new SettingClickListener(this, 0));
        mDataBinding.rightButton.setOnClickListener(new SettingClickListener(this, 1));
        mDataBinding.answerInput.setOnEditorActionListener(new EditorActionListener(this, 2));
        String[] questions = getContext().getResources().getStringArray(R.array.questions);
        // Preselects the first question, so a question is always set even if the user never picks
        // one.
        mDataBinding.questionText.setText(questions[0]);
        mDataBinding.questionText.setOnClickListener(new QuestionPickListener(this, questions));
    }

    public void save() {
        // Checked in this order, and the first empty field's hint is shown as the toast: with the
        // password filled and the confirmation empty, the confirmation hint is shown.
        AppCompatEditText[] editTexts = {mDataBinding.passwordInput, mDataBinding.confirmPasswordInput, mDataBinding.answerInput};
        for (AppCompatEditText editText : editTexts) {
            String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(editText.getHint().toString());
                return;
            }
        }

        String password = mDataBinding.passwordInput.getText().toString().trim();
        // Exactly six characters after trimming: "12345" and "1234567" are both rejected, before
        // the confirmation is compared.
        if (password.length() != 6) {
            ToastUtils.showShort(R.string.error_pwd_length);
            return;
        }

        String confirmPassword = mDataBinding.confirmPasswordInput.getText().toString().trim();
        // Saved as the displayed text, so the stored question is whatever label is showing.
        String question = mDataBinding.questionText.getText().toString();
        String answer = mDataBinding.answerInput.getText().toString().trim();

        // On a mismatch nothing is saved and the dialog stays open for correction.
        if (password.equals(confirmPassword)) {
            dismiss();
            SPUtil.putString(getContext(), "password", password);
            SPUtil.putString(getContext(), "question", question);
            SPUtil.putString(getContext(), "answer", answer);
        } else ToastUtils.showShort(R.string.error_pwd_not_same);
    }
}
