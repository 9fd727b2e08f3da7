// Stand-in for the maker's collage module (com.stark.jigsaw): the template collage view. It draws the
// picked images into the cells of a template (cells given as fractions of the view), each image
// centre-cropped into its cell.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View
{
    /** Gap between cells, as a fraction of the view's shorter side. */
    private static final float GAP = 0.01f;

    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private List<RectF> mTemplate = new ArrayList<>();

    public PuzzleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setBitmaps(List<Bitmap> bitmaps)
    {
        mBitmaps.clear();
        mBitmaps.addAll(bitmaps);
        invalidate();
    }

    public void setTemplate(List<RectF> template)
    {
        mTemplate = template;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        drawCells(canvas, mTemplate, mBitmaps, getWidth(), getHeight());
    }

    /** Draws bitmaps into the template's cells on a canvas of the given size; a missing bitmap leaves its cell grey. */
    private static void drawCells(Canvas canvas, List<RectF> template, List<Bitmap> bitmaps, int width, int height)
    {
        float gap = GAP * Math.min(width, height);
        for (int i = 0; i < template.size(); i++)
        {
            RectF cell = template.get(i);
            RectF dst = new RectF(cell.left * width + gap, cell.top * height + gap, cell.right * width - gap, cell.bottom * height - gap);
            if (i >= bitmaps.size())
            {
                canvas.save();
                canvas.clipRect(dst);
                canvas.drawColor(Color.LTGRAY);
                canvas.restore();
                continue;
            }
            Bitmap bitmap = bitmaps.get(i);
            // Centre crop: the largest part of the bitmap with the cell's aspect ratio.
            float scale = Math.max(dst.width() / bitmap.getWidth(), dst.height() / bitmap.getHeight());
            int srcW = Math.round(dst.width() / scale);
            int srcH = Math.round(dst.height() / scale);
            int left = (bitmap.getWidth() - srcW) / 2;
            int top = (bitmap.getHeight() - srcH) / 2;
            canvas.drawBitmap(bitmap, new Rect(left, top, left + srcW, top + srcH), dst, null);
        }
    }

    /**
     * The templates for n images: a grid filled row by row, the same by columns, one column, one row
     * (the last two only for 2..4 images).
     */
    static List<List<RectF>> templates(int n)
    {
        List<List<RectF>> list = new ArrayList<>();
        if (n <= 0)
        {
            return list;
        }
        list.add(grid(n, true));
        if (n > 1)
        {
            list.add(grid(n, false));
        }
        if (n > 1 && n <= 4)
        {
            List<RectF> column = new ArrayList<>();
            List<RectF> row = new ArrayList<>();
            for (int i = 0; i < n; i++)
            {
                column.add(new RectF(0, (float) i / n, 1, (float) (i + 1) / n));
                row.add(new RectF((float) i / n, 0, (float) (i + 1) / n, 1));
            }
            list.add(column);
            list.add(row);
        }
        return list;
    }

    /** A near-square grid; the last line's cells stretch to fill it. */
    private static List<RectF> grid(int n, boolean byRows)
    {
        int lines = (int) Math.ceil(Math.sqrt(n));
        int perLine = (int) Math.ceil((double) n / lines);
        lines = (int) Math.ceil((double) n / perLine);
        List<RectF> cells = new ArrayList<>();
        for (int line = 0; line < lines; line++)
        {
            int count = Math.min(perLine, n - line * perLine);
            for (int k = 0; k < count; k++)
            {
                float a0 = (float) line / lines;
                float a1 = (float) (line + 1) / lines;
                float b0 = (float) k / count;
                float b1 = (float) (k + 1) / count;
                cells.add(byRows ? new RectF(b0, a0, b1, a1) : new RectF(a0, b0, a1, b1));
            }
        }
        return cells;
    }
}
