/*
 * Keyboard action handler shared by three dialogs. The type picks which method to call, and the
 * dialog object is cast to the matching class, so a mismatched pair fails with ClassCastException.
 */
package flc.ast.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import flc.ast.dialog.EnterPasswordDialog;
import flc.ast.dialog.EnterSecurityDialog;
import flc.ast.dialog.SettingPasswordDialog;

/**
 * 键盘“完成”键：0 校验密码，1 校验密保答案，2 保存密码设置
 */
public final class EditorActionListener implements TextView.OnEditorActionListener
{
    public final Object dialog;
    public final int type;

    public EditorActionListener(Object dialog, int type)
    {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Neither actionId nor event is checked, so any editor action triggers a call, and any
        // type besides 0 and 1 saves.
        switch (type)
        {
            case 0:
                ((EnterPasswordDialog) dialog).checkPassword();
                break;
            case 1:
                ((EnterSecurityDialog) dialog).resetPassword();
                break;
            default:
                ((SettingPasswordDialog) dialog).save();
                break;
        }
        // Returning true marks the action as handled, so the TextView skips its default handling.
        return true;
    }
}
