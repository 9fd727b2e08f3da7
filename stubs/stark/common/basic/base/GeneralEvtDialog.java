// Stand-in for the maker's confirm dialog stark.common.basic.base.GeneralEvtDialog (not served by any registry).
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Title, content, and a cancel (left) and confirm (right) button; the right button closes the
 * dialog and runs its listener. Built with {@link Builder}.
 */
public class GeneralEvtDialog extends Dialog
{
    private GeneralEvtDialog(@NonNull Context context, Builder builder)
    {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);

        TextView content = new TextView(context);
        content.setText(builder.content);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, pad, 0, pad);
        layout.addView(content);

        LinearLayout buttons = new LinearLayout(context);
        Button left = new Button(context);
        left.setText(android.R.string.cancel);
        left.setOnClickListener(v -> dismiss());
        Button right = new Button(context);
        right.setText(android.R.string.ok);
        right.setOnClickListener(v ->
        {
            dismiss();
            if (builder.rightBtnListener != null)
            {
                builder.rightBtnListener.onClick(v);
            }
        });
        buttons.addView(left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        setContentView(layout);
    }

    public static class Builder
    {
        private final Context context;
        private String title;
        private String content;
        private View.OnClickListener rightBtnListener;

        public Builder(Context context)
        {
            this.context = context;
        }

        public Builder title(String title)
        {
            this.title = title;
            return this;
        }

        public Builder content(String content)
        {
            this.content = content;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener)
        {
            this.rightBtnListener = listener;
            return this;
        }

        public GeneralEvtDialog build()
        {
            return new GeneralEvtDialog(context, this);
        }
    }
}
