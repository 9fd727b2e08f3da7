// Stand-in for the maker's collage module (com.stark.jigsaw): the template collage screen. It puts the
// picked images into the subclass's PuzzleView, lists the templates for that many images in the subclass's
// RecyclerView (rows of the subclass's item layout, each showing the template's cells) and saves through
// the subclass's doSave() off the main thread.
package com.stark.jigsaw.puzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BasePuzzleActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB>
{
    private static final int PREVIEW_SIZE = 120;

    protected PuzzleView mPuzzleView;
    private List<List<RectF>> mTemplates = new ArrayList<>();
    private int mSelected;

    public static void start(Context context, Class<? extends Activity> clazz, ArrayList<String> paths)
    {
        Intent intent = new Intent(context, clazz);
        intent.putStringArrayListExtra("paths", paths);
        context.startActivity(intent);
    }

    @WorkerThread
    public abstract Uri doSave();

    @NonNull
    public abstract PuzzleView getPuzzleView();

    public abstract int getPuzzleItemLayoutId();

    @NonNull
    public abstract RecyclerView getRecyclerView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mPuzzleView = getPuzzleView();
        List<Bitmap> bitmaps = new ArrayList<>();
        List<String> paths = getIntent().getStringArrayListExtra("paths");
        if (paths != null)
        {
            for (String path : paths)
            {
                Bitmap bitmap = BasePinChangTuActivity.decode(path);
                if (bitmap != null)
                {
                    bitmaps.add(bitmap);
                }
            }
        }
        mPuzzleView.setBitmaps(bitmaps);
        mTemplates = PuzzleView.templates(bitmaps.size());
        if (!mTemplates.isEmpty())
        {
            mPuzzleView.setTemplate(mTemplates.get(0));
        }
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView.getLayoutManager() == null)
        {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }
        recyclerView.setAdapter(new TemplateAdapter());
    }

    /** Runs doSave() off the main thread; the screen closes once a result was stored. */
    public void save()
    {
        BasePinChangTuActivity.saveOffMainThread(this, this::doSave);
    }

    /** A small picture of a template: its cells outlined. */
    private static Bitmap preview(List<RectF> template)
    {
        Bitmap bitmap = Bitmap.createBitmap(PREVIEW_SIZE, PREVIEW_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.DKGRAY);
        for (RectF cell : template)
        {
            canvas.drawRect(cell.left * PREVIEW_SIZE + 2, cell.top * PREVIEW_SIZE + 2, cell.right * PREVIEW_SIZE - 2, cell.bottom * PREVIEW_SIZE - 2, paint);
        }
        return bitmap;
    }

    private static ImageView findImageView(View view)
    {
        if (view instanceof ImageView)
        {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(getPuzzleItemLayoutId(), parent, false);
            return new RecyclerView.ViewHolder(view)
            {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            Bitmap preview = preview(mTemplates.get(position));
            ImageView imageView = findImageView(holder.itemView);
            if (imageView != null)
            {
                imageView.setImageBitmap(preview);
            }
            else
            {
                holder.itemView.setBackground(new BitmapDrawable(holder.itemView.getResources(), preview));
            }
            holder.itemView.setSelected(position == mSelected);
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION)
                    {
                        return;
                    }
                    mSelected = pos;
                    mPuzzleView.setTemplate(mTemplates.get(pos));
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount()
        {
            return mTemplates.size();
        }
    }
}
