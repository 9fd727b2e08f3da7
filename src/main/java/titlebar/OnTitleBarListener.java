package titlebar;

import android.view.View;

/**
 * Clicks on a title bar's left, title and right parts.
 */
public interface OnTitleBarListener
{
    /**
     * An implementer must supply all three, even for a part it ignores.
     */
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
