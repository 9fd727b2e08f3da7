/*
 * Dismiss hook whose type picks the follow-up: type 0 reloads the password dialog's stored
 * password and may reopen that dialog, and any other type closes the security dialog.
 */
package flc.ast.listener;

import android.content.DialogInterface;

import flc.ast.dialog.EnterPasswordDialog;
import flc.ast.dialog.EnterSecurityDialog;

/**
 * 设置密码弹窗关闭后：0 输入密码弹窗重新读取密码，已设置则显示；2 密保弹窗关闭
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener
{
    public final Object dialog;
    public final int type;

    public DialogDismissListener(Object dialog, int type)
    {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        if (type == 0)
        {
            EnterPasswordDialog enterPasswordDialog = (EnterPasswordDialog) dialog;
            enterPasswordDialog.upDataPassword();
            // upDataPassword runs first so mPassword holds the reloaded value; the dialog is shown
            // again unless that value equals the fixed literal.
            if (!"3033".equals(enterPasswordDialog.mPassword))
            {
                enterPasswordDialog.show();
            }
        }
        else
        {
            ((EnterSecurityDialog) dialog).dismiss();
        }
    }
}
