/*
 * Click handler for the security-question dialog, one instance per button, with type choosing the
 * action.
 */
package flc.ast.listener;

import android.view.View;

import flc.ast.dialog.EnterSecurityDialog;

/**
 * 密保弹窗的点击：0 关闭，1 校验答案
 */
public final class SecurityClickListener implements View.OnClickListener
{
    public final EnterSecurityDialog dialog;
    public final int type;

    public SecurityClickListener(EnterSecurityDialog dialog, int type)
    {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v)
    {
        // Only type 0 closes; every other value checks the answer through resetPassword.
        if (type == 0)
        {
            dialog.dismiss();
        }
        else
        {
            dialog.resetPassword();
        }
    }
}
