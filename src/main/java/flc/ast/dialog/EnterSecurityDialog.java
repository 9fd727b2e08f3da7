/*
 * Bottom dialog for recovering access by answering the saved security question. The question text
 * comes from preferences when the view is built. A correct answer opens SettingPasswordDialog so a
 * new password can be stored, and its dismissal is handed to a DialogDismissListener keyed 2.
 */
package flc.ast.dialog;

import flc.ast.R;
import flc.ast.listener.DialogDismissListener;
import flc.ast.listener.EditorActionListener;
import flc.ast.listener.SecurityClickListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogEnterSecurityBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class EnterSecurityDialog extends BaseSmartDialog<DialogEnterSecurityBinding> {
    /**
     * Read once in the constructor, so an answer saved later is not seen by this instance.
     */
    private final String mSecurityAnswer;

    public EnterSecurityDialog(@NonNull Context context) {
        super(context);
        mSecurityAnswer = SPUtil.getString(context, "answer", "3033");
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_enter_security;
    }

    @Override
    public void initView(View view) {
        // Falls back to an empty string when no question has been saved.
        String question = SPUtil.getString(getContext(), "question", "");
        mDataBinding.hintText.setText(question);
        mDataBinding.leftIcon.setOnClickListener(new SecurityClickListener(this, 0));
        mDataBinding.rightIcon.setOnClickListener(new SecurityClickListener(this, 1));
        mDataBinding.answerInput.setOnEditorActionListener(new EditorActionListener(this, 1));
    }

    public void resetPassword() {
        // Trimmed, then matched exactly and case-sensitively; on a mismatch the dialog stays open
        // with a toast.
        String userAnswer = mDataBinding.answerInput.getText().toString().trim();
        if (mSecurityAnswer.equals(userAnswer)) {
            SettingPasswordDialog dialog = new SettingPasswordDialog(getContext());
            dialog.show();
            dialog.setOnDismissListener(new DialogDismissListener(this, 2));
        } else ToastUtils.showShort(R.string.answer_not_correct);
    }
}
