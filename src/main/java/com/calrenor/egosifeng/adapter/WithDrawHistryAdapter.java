/*
 * Shows withdrawal requests in the same item_history row layout used for earnings, one row per
 * list element. The layout's date field is reused for a status label, and its description field
 * shows the request type.
 */
package com.calrenor.egosifeng.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.databinding.ItemHistoryBinding;
import com.calrenor.egosifeng.models.WithdrawHistoryRoot;

import java.util.List;

public class WithDrawHistryAdapter extends RecyclerView.Adapter<WithDrawHistryAdapter.HistoryViewHolder> {

    private List<WithdrawHistoryRoot.RedeemRequest> redeemRequests;

    public WithDrawHistryAdapter(List<WithdrawHistoryRoot.RedeemRequest> redeemRequests) {
        this.redeemRequests = redeemRequests;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        WithdrawHistoryRoot.RedeemRequest historySingleItem = redeemRequests.get(position);


        // Row numbers count from 1, so position 0 shows 1.
        holder.binding.tvId.setText(String.valueOf(position + 1));
        holder.binding.tvCoin.setText(String.valueOf(historySingleItem.getCoins()));

        holder.binding.tvDes.setText(historySingleItem.getType());
        // Status 1 shows Resolved, and any other value, such as 0 or 2, shows Pending; both
        // branches set the text, so a recycled row never keeps an old label.
        if (historySingleItem.getStatus() == 1) {
            holder.binding.tvDate.setText("Resolved");
        } else {
            holder.binding.tvDate.setText("Pending");
        }

    }

    @Override
    public int getItemCount() {
        return redeemRequests.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryBinding binding;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHistoryBinding.bind(itemView);
        }

    }
}
