/*
 * Bottom dialog that checks a typed password against the one saved in preferences and calls
 * onCorrect on its listener on a match. The saved value is cached by upDataPassword at
 * construction. show() sends the user to SettingPasswordDialog instead while that value still
 * equals the fallback literal, and a DialogDismissListener keyed 0 handles what follows. Taps on
 * the eye, confirm and close icons, and the keyboard action, reach this dialog through listener
 * objects keyed by number.
 */
package flc.ast.dialog;

import flc.ast.R;
import flc.ast.listener.DialogDismissListener;
import flc.ast.listener.EditorActionListener;
import flc.ast.listener.EnterPasswordListener;
import flc.ast.listener.PasswordClickListener;
import flc.ast.listener.ShowKeyboardListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.databinding.DialogEnterPasswordBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class EnterPasswordDialog extends BaseSmartDialog<DialogEnterPasswordBinding> {
    /**
     * checkPassword compares against this cached copy, not preferences, so it must be refreshed
     * via upDataPassword after a new password is saved.
     */
    public String mPassword;
    private final EnterPasswordListener mIEnterPassword;

    public EnterPasswordDialog(@NonNull Context context, EnterPasswordListener enterPasswordListener) {
        super(context);
        mIEnterPassword = enterPasswordListener;
        upDataPassword();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_enter_password;
    }

    @Override
    public void initView(View view) {
        // The soft keyboard is raised once the dialog is actually shown.
        setOnShowListener(new ShowKeyboardListener(this));
        mDataBinding.eyeIcon.setOnClickListener(new PasswordClickListener(this, 0));
        mDataBinding.confirmText.setOnClickListener(new PasswordClickListener(this, 1));
        mDataBinding.closeIcon.setOnClickListener(new PasswordClickListener(this, 2));
        mDataBinding.passwordInput.setOnEditorActionListener(new EditorActionListener(this, 0));
    }

    public void checkPassword() {
        // Input is trimmed, so " 123456 " matches a saved "123456"; the comparison is
        // case-sensitive.
        String enteredPassword = mDataBinding.passwordInput.getText().toString().trim();
        if (mPassword.equals(enteredPassword)) {
            // Closed before onCorrect, so the listener runs with the dialog already gone.
            dismiss();
            if (mIEnterPassword != null) mIEnterPassword.onCorrect();
        } else {
            // On a mismatch the keyboard is hidden before the error toast appears.
            View input = mDataBinding.passwordInput;
            InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
            ToastUtils.showShort(R.string.error_entry);
        }
        // Cleared after both outcomes, so each attempt starts from an empty field.
        mDataBinding.passwordInput.setText("");
    }

    public void upDataPassword() {
        // The fallback is the same literal that show() checks.
        mPassword = SPUtil.getString(getContext(), "password", "3033");
    }

    @Override
    public void show() {
        // The default value means no password has been set yet.
        if ("3033".equals(mPassword)) {
            SettingPasswordDialog dialog = new SettingPasswordDialog(getContext());
            dialog.show();
            dialog.setOnDismissListener(new DialogDismissListener(this, 0));
        } else {
            super.show();
        }
    }
}
