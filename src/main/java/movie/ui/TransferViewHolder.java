/*
 * Wraps a transfer row with no cached views; TransferAdapter finds its children on every bind.
 */
package movie.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 电影转场view holder
 */
public final class TransferViewHolder extends RecyclerView.ViewHolder {
    public TransferViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
