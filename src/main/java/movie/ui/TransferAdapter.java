/*
 * Binds each entry of the MovieTransferView's items list to an inflated row with its image, name
 * and a selected marker. The selection index is kept on the view, and every row gets a
 * TransferClickListener carrying its position and item.
 */
package movie.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.pmu.bean.TransferItem;
import com.stark.pmu.view.MovieTransferView;

/**
 * 电影转场adapter
 */
public final class TransferAdapter extends RecyclerView.Adapter {
    public final MovieTransferView transferView;

    public TransferAdapter(MovieTransferView transferView) {
        this.transferView = transferView;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131494516, parent, false);
        return new TransferViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppCompatImageView ivImgRes = holder.itemView.findViewById(2131296711);
        TextView tvName = holder.itemView.findViewById(2131297882);
        ImageView ivSelected = holder.itemView.findViewById(2131296703);

        TransferItem transferItem = transferView.items.get(position);
        // The marker is visible only on the row whose position equals the view's selectedPosition;
        // all others are GONE, so a recycled row never keeps a stale marker.
        ivSelected.setVisibility(transferView.selectedPosition == position ? View.VISIBLE : View.GONE);
        ivImgRes.setImageResource(transferItem.imgRes);
        tvName.setText(transferItem.name);
        holder.itemView.setOnClickListener(new TransferClickListener(this, position, transferItem));
    }

    @Override
    public final int getItemCount() {
        // The count comes from the same items list that onBindViewHolder indexes.
        return this.transferView.items.size();
    }
}
