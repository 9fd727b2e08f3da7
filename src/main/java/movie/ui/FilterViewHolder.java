/*
 * Wraps a filter row with no cached views; FilterAdapter finds its children on every bind.
 */
package movie.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 电影滤镜view holder
 */
public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public FilterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
