/*
 * One listener class serves several buttons of the password dialog, and type fixes each instance
 * to one action; it works directly on the dialog's binding and methods.
 */
package flc.ast.listener;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import flc.ast.dialog.EnterPasswordDialog;

/**
 * 输入密码弹窗的点击：0 显示/隐藏密码，1 确认，2 关闭
 */
public final class PasswordClickListener implements View.OnClickListener
{
    public final EnterPasswordDialog dialog;
    public final int type;

    public PasswordClickListener(EnterPasswordDialog dialog, int type)
    {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v)
    {
        switch (type)
        {
            case 0:
                // The tapped view's selected state records visibility: an unselected view becomes
                // selected and shows plain text, and the next tap hides the text again.
                boolean show = !v.isSelected();
                v.setSelected(show);
                dialog.mDataBinding.passwordInput.setTransformationMethod(show
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Swapping the transformation method can move the cursor, so it is put back after
                // the last character.
                dialog.mDataBinding.passwordInput.setSelection(dialog.mDataBinding.passwordInput.length());
                break;
            case 1:
                dialog.checkPassword();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
