/*
 * Once the password dialog is on screen, focuses its password field and raises the soft keyboard
 * for it.
 */
package flc.ast.listener;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;

import flc.ast.dialog.EnterPasswordDialog;

/**
 * 密码弹窗显示时弹出键盘
 */
public final class ShowKeyboardListener implements DialogInterface.OnShowListener
{
    public final EnterPasswordDialog dialog;

    public ShowKeyboardListener(EnterPasswordDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface)
    {
        // Focus comes first because the soft keyboard attaches to the focused view.
        dialog.mDataBinding.passwordInput.requestFocus();
        KeyboardUtils.showSoftInput(dialog.mDataBinding.passwordInput);
    }
}
