// Stand-in for the maker's image-edit module (com.stark.imgedit): the crop frame drawn over an image. The
// frame starts as the rect it is given (which is also its limit); dragging inside moves it, dragging near a
// corner resizes it. It is drawn with the area outside dimmed and a 3x3 grid.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View
{
    private static final float MIN_SIZE = 60f;

    private final RectF mCropRect = new RectF();
    private final RectF mLimitRect = new RectF();
    private final Paint mDimPaint = new Paint();
    private final Paint mLinePaint = new Paint();
    private final float mTouchSlop;
    /** -1 none, 0 move, 1..4 corner (left-top, right-top, right-bottom, left-bottom). */
    private int mDragMode = -1;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mDimPaint.setColor(0x99000000);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3);
        mTouchSlop = 24 * context.getResources().getDisplayMetrics().density;
    }

    /** Sets the frame and its limit; a null rect clears the frame. */
    public void setCropRect(RectF rect)
    {
        if (rect == null)
        {
            mCropRect.setEmpty();
            mLimitRect.setEmpty();
        }
        else
        {
            mCropRect.set(rect);
            mLimitRect.set(rect);
        }
        invalidate();
    }

    /** A copy of the frame, in view coordinates. */
    public RectF getCropRect()
    {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (mCropRect.isEmpty())
        {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mDimPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mDimPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mDimPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mDimPaint);
        canvas.drawRect(mCropRect, mLinePaint);
        for (int i = 1; i < 3; i++)
        {
            float x = mCropRect.left + mCropRect.width() * i / 3;
            float y = mCropRect.top + mCropRect.height() * i / 3;
            canvas.drawLine(x, mCropRect.top, x, mCropRect.bottom, mLinePaint);
            canvas.drawLine(mCropRect.left, y, mCropRect.right, y, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                mDragMode = corner(x, y);
                if (mDragMode < 0 && mCropRect.contains(x, y))
                {
                    mDragMode = 0;
                }
                mLastX = x;
                mLastY = y;
                return mDragMode >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode >= 0)
                {
                    drag(x - mLastX, y - mLastY);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            default:
                mDragMode = -1;
                return true;
        }
    }

    private int corner(float x, float y)
    {
        float[][] corners = {{mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top}, {mCropRect.right, mCropRect.bottom}, {mCropRect.left, mCropRect.bottom}};
        for (int i = 0; i < 4; i++)
        {
            if (Math.abs(x - corners[i][0]) < mTouchSlop && Math.abs(y - corners[i][1]) < mTouchSlop)
            {
                return i + 1;
            }
        }
        return -1;
    }

    private void drag(float dx, float dy)
    {
        RectF r = mCropRect;
        if (mDragMode == 0)
        {
            dx = Math.max(mLimitRect.left - r.left, Math.min(mLimitRect.right - r.right, dx));
            dy = Math.max(mLimitRect.top - r.top, Math.min(mLimitRect.bottom - r.bottom, dy));
            r.offset(dx, dy);
            return;
        }
        if (mDragMode == 1 || mDragMode == 4)
        {
            r.left = Math.max(mLimitRect.left, Math.min(r.right - MIN_SIZE, r.left + dx));
        }
        else
        {
            r.right = Math.min(mLimitRect.right, Math.max(r.left + MIN_SIZE, r.right + dx));
        }
        if (mDragMode == 1 || mDragMode == 2)
        {
            r.top = Math.max(mLimitRect.top, Math.min(r.bottom - MIN_SIZE, r.top + dy));
        }
        else
        {
            r.bottom = Math.min(mLimitRect.bottom, Math.max(r.top + MIN_SIZE, r.bottom + dy));
        }
    }
}
