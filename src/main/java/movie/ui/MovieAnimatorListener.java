/*
 * Hides a panel once its animation ends: type 0 treats the layout as a MovieFilterView, any other
 * type as a MovieTransferView. The start, repeat and cancel callbacks do nothing for any type.
 */
package movie.ui;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import com.stark.pmu.view.MovieFilterView;
import com.stark.pmu.view.MovieTransferView;

/**
 * 电影视图动画监听
 */
public final class MovieAnimatorListener implements Animator.AnimatorListener {
    public final FrameLayout layout;
    public final int type;

    public MovieAnimatorListener(FrameLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Every case falls through to the end with no statement, so a cancel changes nothing here.
        switch (this.type) {
            default:
            case 0:
            case 1:
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            // The cast is checked at run time, so with type 0 the layout must be a
            // MovieFilterView, and with any other type a MovieTransferView, or a
            // ClassCastException follows.
            case 0:
                ((MovieFilterView) layout).setVisibility(View.GONE);
                return;
            default:
                ((MovieTransferView) layout).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            default:
            case 0:
            case 1:
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            default:
            case 0:
            case 1:
        }
    }
}
