/*
 * Handles a tap on a filter row: saves the row's position as the view's selection, passes the
 * FilterItem to the fragment through the listener when one is set, then refreshes the list.
 */
package movie.ui;

import android.view.View;

import com.stark.pmu.PhotoMovieFragment;
import com.stark.pmu.PhotoMovieHandler;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.view.MovieFilterView;

/**
 * 电影滤镜点击监听
 */
public final class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;
    public final FilterItem filterItem;

    public FilterClickListener(FilterAdapter adapter, int position, FilterItem filterItem) {
        this.adapter = adapter;
        this.position = position;
        this.filterItem = filterItem;
    }

    @Override
    public final void onClick(View v) {
        MovieFilterView filterView = this.adapter.filterView;
        filterView.selectedPosition = position;
        if (filterView.listener != null) {
            PhotoMovieHandler handler = filterView.listener;
            PhotoMovieFragment.selectFilter(handler.fragment, filterItem);
        }
        // Refreshes every row because both the previously and the newly selected rows must rebind
        // to move the marker.
        filterView.adapter.notifyDataSetChanged();
    }
}
