/*
 * Click handler for the set-password dialog's buttons, one instance per button, with type choosing
 * the action.
 */
package flc.ast.listener;

import android.view.View;

import flc.ast.dialog.SettingPasswordDialog;

/**
 * 设置密码弹窗的点击：0 取消，1 保存
 */
public final class SettingClickListener implements View.OnClickListener
{
    public final SettingPasswordDialog dialog;
    public final int type;

    public SettingClickListener(SettingPasswordDialog dialog, int type)
    {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v)
    {
        // Only type 0 cancels; every other value saves.
        if (type == 0)
        {
            dialog.dismiss();
        }
        else
        {
            dialog.save();
        }
    }
}
