/*
 * Shows a list of earnings entries in the item_history row layout, one row per element. Each row
 * shows a 1-based row number, the coin amount, the source text and the date part of the creation
 * timestamp. The list is stored as given and its size drives getItemCount.
 */
package com.calrenor.egosifeng.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.databinding.ItemHistoryBinding;
import com.calrenor.egosifeng.models.ProfileRoot;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HostoryViewHolder> {
    private List<ProfileRoot.Earning> earning;

    public HistoryAdapter(List<ProfileRoot.Earning> earning) {
        this.earning = earning;
    }

    @NonNull
    @Override
    public HostoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new HostoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HostoryViewHolder holder, int position) {

        ProfileRoot.Earning historySingleItem = earning.get(position);

        holder.binding.tvCoin.setText(String.valueOf(historySingleItem.getCoin()));
        // Row numbers count from 1, so position 0 shows 1.
        holder.binding.tvId.setText(String.valueOf(position + 1));
        holder.binding.tvDes.setText(historySingleItem.getFrom());

        // Keeps the text before the first T: an ISO timestamp such as yyyy-MM-ddTHH:mm:ss gives
        // yyyy-MM-dd, and a string with no T is shown whole.
        String[] parts = historySingleItem.getCreatedAt().split("T");
        String dateWithoutTime = parts[0];


        holder.binding.tvDate.setText(dateWithoutTime);
    }

    @Override
    public int getItemCount() {
        return earning.size();
    }

    public class HostoryViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryBinding binding;

        public HostoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHistoryBinding.bind(itemView);
        }
    }

}
