/*
 * Click handler that sends a back press to one of two screens, chosen by type: 0 targets
 * SubPinChangTuActivity and any other value targets SubPuzzleActivity.
 */
package app.ast.activity;

import android.view.View;

import stark.common.basic.base.BaseNoModelActivity;

public final class ClickBackListener implements View.OnClickListener {
    public final BaseNoModelActivity activity;
    public final int type;

    public ClickBackListener(BaseNoModelActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The stored activity must be of the class the type selects, or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ((SubPinChangTuActivity) this.activity).onBackPressed();
                return;
            default:
                ((SubPuzzleActivity) this.activity).onBackPressed();
                return;
        }
    }
}
