// Stand-in for the maker's image-edit module (com.stark.imgedit): an image view that fits its bitmap to
// the view (base matrix) and can be pinch-zoomed on top of that (scale matrix, through AdAdapter.zoomBy).
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import ads.adapter.AdAdapter;
import zoom.ZoomController;

public class ImageViewTouch extends AppCompatImageView implements ZoomController
{
    public enum DisplayType
    {
        /** The whole bitmap is scaled to fit the view and centred. */
        FIT_TO_SCREEN
    }

    private static final float MAX_SCALE = 4f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mScaleMatrix = new Matrix();
    private Bitmap mBitmap;
    private DisplayType mDisplayType = DisplayType.FIT_TO_SCREEN;
    private boolean mScaleEnabled = true;
    private final ScaleGestureDetector mScaleDetector;

    public ImageViewTouch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                new AdAdapter(ImageViewTouch.this, 0).zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm)
    {
        super.setImageBitmap(bm);
        mBitmap = bm;
        mScaleMatrix.reset();
        updateBaseMatrix();
    }

    public void setDisplayType(DisplayType type)
    {
        mDisplayType = type;
        updateBaseMatrix();
    }

    public void setScaleEnabled(boolean enabled)
    {
        mScaleEnabled = enabled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        updateBaseMatrix();
    }

    private void updateBaseMatrix()
    {
        mBaseMatrix.reset();
        if (mBitmap != null && mDisplayType == DisplayType.FIT_TO_SCREEN && getWidth() > 0 && getHeight() > 0)
        {
            RectF src = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** The matrix from bitmap to view coordinates: the fit, then the zoom. */
    public Matrix getImageViewMatrix()
    {
        Matrix matrix = new Matrix(mBaseMatrix);
        matrix.postConcat(mScaleMatrix);
        return matrix;
    }

    /** Where the bitmap lies in the view, or null without a bitmap. */
    public RectF getBitmapRect()
    {
        if (mBitmap == null)
        {
            return null;
        }
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    @Override
    public float getScale()
    {
        float[] values = new float[9];
        mScaleMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public float getMaxScale()
    {
        return MAX_SCALE;
    }

    @Override
    public Matrix getScaleMatrix()
    {
        return mScaleMatrix;
    }

    @Override
    public void applyMatrix()
    {
        setImageMatrix(getImageViewMatrix());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (!mScaleEnabled)
        {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        return true;
    }
}
