// Stand-in for the maker's photo-movie UI module (com.stark.pmu): the transition panel, a horizontal list
// bound by movie.ui.TransferAdapter.
package com.stark.pmu.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.pmu.PhotoMovieHandler;
import com.stark.pmu.bean.TransferItem;

import java.util.ArrayList;
import java.util.List;

import movie.ui.TransferAdapter;

public class MovieTransferView extends FrameLayout
{
    public final List<TransferItem> items = new ArrayList<>();
    public int selectedPosition;
    public PhotoMovieHandler listener;
    public final TransferAdapter adapter;

    public MovieTransferView(Context context)
    {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new TransferAdapter(this);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
