/*
 * Handles a tap on a transfer row: stores the row's position as the view's selection, passes the
 * TransferItem to the fragment through the listener if one is set, then refreshes the list.
 */
package movie.ui;

import android.view.View;

import com.stark.pmu.PhotoMovieFragment;
import com.stark.pmu.PhotoMovieHandler;
import com.stark.pmu.bean.TransferItem;
import com.stark.pmu.view.MovieTransferView;

/**
 * 电影转场点击监听
 */
public final class TransferClickListener implements View.OnClickListener {
    public final TransferAdapter adapter;
    public final int position;
    public final TransferItem transferItem;

    public TransferClickListener(TransferAdapter adapter, int position, TransferItem transferItem) {
        this.adapter = adapter;
        this.position = position;
        this.transferItem = transferItem;
    }

    @Override
    public final void onClick(View v) {
        MovieTransferView transferView = this.adapter.transferView;
        // Stored before the refresh, so the marker moves even when no listener is attached.
        transferView.selectedPosition = position;
        if (transferView.listener != null) {
            PhotoMovieHandler handler = transferView.listener;
            PhotoMovieFragment.selectTransfer(handler.fragment, transferItem);
        }
        transferView.adapter.notifyDataSetChanged();
    }
}
