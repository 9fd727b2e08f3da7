package zoom;

import android.graphics.Matrix;

/**
 * A view whose image can be zoomed through a scale matrix (AdAdapter.zoomBy drives it).
 */
public interface ZoomController
{
    float getScale();

    float getMaxScale();

    /** The matrix the zoom is posted to. */
    Matrix getScaleMatrix();

    /** Pushes the changed matrix out to the view. */
    void applyMatrix();
}
