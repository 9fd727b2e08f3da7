/*
 * Binds each entry of the MovieFilterView's items list to an inflated row showing its image, name
 * and a selected marker. The selection index lives on the shared view, and each row gets a
 * FilterClickListener that carries its position and item.
 */
package movie.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.view.MovieFilterView;

/**
 * 电影滤镜adapter
 */
public final class FilterAdapter extends RecyclerView.Adapter {
    public final MovieFilterView filterView;

    public FilterAdapter(MovieFilterView filterView) {
        this.filterView = filterView;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131494515, parent, false);
        return new FilterViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ImageView ivImgRes = holder.itemView.findViewById(2131296711);
        TextView tvName = holder.itemView.findViewById(2131297882);
        ImageView ivSelected = holder.itemView.findViewById(2131296703);

        // The items list and selectedPosition are read from the view on every bind, so position
        // must stay within items.size(), which getItemCount also reports.
        final FilterItem filterItem = filterView.items.get(position);
        ivImgRes.setImageResource(filterItem.imgRes);
        tvName.setText(filterItem.name);
        // Only the row whose position equals selectedPosition shows the marker; every other row
        // sets it to GONE, so a recycled row never keeps an old marker.
        ivSelected.setVisibility(filterView.selectedPosition == position ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new FilterClickListener(this, position, filterItem));
    }

    @Override
    public final int getItemCount() {
        return this.filterView.items.size();
    }
}
