// Stand-in for the loading dialog of the maker's framework (stark.common.basic.base): a spinner and a message, built in code.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

final class LoadingDialog
{
    private LoadingDialog()
    {
    }

    static Dialog create(Context context)
    {
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTag("message");
        layout.addView(text);
        dialog.setContentView(layout);
        return dialog;
    }

    static void setMessage(Dialog dialog, String msg)
    {
        TextView text = dialog.getWindow().getDecorView().findViewWithTag("message");
        text.setText(msg);
        text.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }
}
