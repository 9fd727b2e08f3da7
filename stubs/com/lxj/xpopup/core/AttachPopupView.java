// Stand-in for XPopup (com.lxj.xpopup, not served by the registries used here): a popup that shows the
// subclass's layout (getImplLayoutId) in a dialog window placed below its anchor view (or centred without
// one), calls onCreate() once its views exist, and closes on dismiss() or a tap outside.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class AttachPopupView extends FrameLayout
{
    public boolean destroyOnDismiss;
    public View atView;
    public PopupAnimation popupAnimation;
    public boolean hasShadowBg;
    private Dialog mDialog;
    private boolean mCreated;

    public AttachPopupView(Context context)
    {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Called once the layout is inflated, before the popup first shows. */
    protected void onCreate()
    {
    }

    public void show()
    {
        if (!mCreated)
        {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            mCreated = true;
            onCreate();
        }
        if (mDialog == null)
        {
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setOnDismissListener(d -> onDismissed());
            Window window = mDialog.getWindow();
            if (window != null)
            {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = hasShadowBg ? 0.5f : 0f;
                if (atView != null)
                {
                    // Below the anchor, at its left edge.
                    int[] location = new int[2];
                    atView.getLocationOnScreen(location);
                    // The popup always opens below the anchor in this stub; XPopup's attach popup
                    // opens above it when there is too little room below.
                    params.gravity = Gravity.TOP | Gravity.START;
                    params.x = location[0];
                    params.y = location[1] + atView.getHeight();
                }
                window.setAttributes(params);
            }
        }
        mDialog.show();
        if (popupAnimation == PopupAnimation.ScaleAlphaFromCenter)
        {
            setScaleX(0.8f);
            setScaleY(0.8f);
            setAlpha(0f);
            animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start();
        }
    }

    public void dismiss()
    {
        if (mDialog != null && mDialog.isShowing())
        {
            mDialog.dismiss();
        }
    }

    private void onDismissed()
    {
        if (destroyOnDismiss)
        {
            // The popup is let go: its window and views are dropped, so a later show() builds them again.
            mDialog.setContentView(new View(getContext()));
            mDialog = null;
            removeAllViews();
            mCreated = false;
        }
    }
}
