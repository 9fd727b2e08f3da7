// Stand-in for the maker's photo-movie UI module (com.stark.pmu): the filter panel, a horizontal list
// bound by movie.ui.FilterAdapter.
package com.stark.pmu.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.pmu.PhotoMovieHandler;
import com.stark.pmu.bean.FilterItem;

import java.util.ArrayList;
import java.util.List;

import movie.ui.FilterAdapter;

public class MovieFilterView extends FrameLayout
{
    public final List<FilterItem> items = new ArrayList<>();
    public int selectedPosition;
    public PhotoMovieHandler listener;
    public final FilterAdapter adapter;

    public MovieFilterView(Context context)
    {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new FilterAdapter(this);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
