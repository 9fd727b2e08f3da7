// Stand-in for XPopup (com.lxj.xpopup, not served by the registries used here): the builder that configures
// a custom popup before it is shown.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup
{
    public static class Builder
    {
        private final Context mContext;
        private boolean mDestroyOnDismiss;
        private View mAtView;
        private PopupAnimation mPopupAnimation;
        /**
         * Starts false in this stub, so the popup's window is not dimmed unless hasShadowBg(true)
         * is called; in XPopup the shadow background is on by default.
         */
        private boolean mHasShadowBg;

        public Builder(Context context)
        {
            mContext = context;
        }

        public Builder isDestroyOnDismiss(boolean destroy)
        {
            mDestroyOnDismiss = destroy;
            return this;
        }

        public Builder atView(View view)
        {
            mAtView = view;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation)
        {
            mPopupAnimation = animation;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg)
        {
            mHasShadowBg = hasShadowBg != null && hasShadowBg;
            return this;
        }

        public AttachPopupView asCustom(AttachPopupView popupView)
        {
            popupView.destroyOnDismiss = mDestroyOnDismiss;
            popupView.atView = mAtView;
            popupView.popupAnimation = mPopupAnimation;
            popupView.hasShadowBg = mHasShadowBg;
            return popupView;
        }
    }
}
