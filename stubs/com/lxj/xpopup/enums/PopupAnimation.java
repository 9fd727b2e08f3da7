// Stand-in for XPopup (com.lxj.xpopup, not served by the registries used here): how a popup appears.
package com.lxj.xpopup.enums;

public enum PopupAnimation
{
    /** Grows from the popup's centre while fading in. */
    ScaleAlphaFromCenter
}
