/*
 * Lists numeric strings as tappable tiles and reports the tapped number as an int. A tap stores
 * its position in oldPos and rebinds the whole list. Each bind then resets the tile scale to 1 for
 * every position except the last tapped one, whose scale is left as it is.
 */
package com.calrenor.egosifeng.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.databinding.LytNumberBinding;

import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewholder> {


    private List<String> numbers;
    OnNumberClick onNumberClick;
    /**
     * -1 matches no position, so every tile is reset until the first tap.
     */
    private int oldPos = -1;

    public NumberAdapter(List<String> numbers, OnNumberClick onNumberClick) {
        this.numbers = numbers;
        this.onNumberClick = onNumberClick;
    }

    @NonNull
    @Override
    public NumberViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lyt_number, parent, false);
        return new NumberViewholder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull NumberViewholder viewholder, int position) {
        if (oldPos != position) {
            viewholder.binding.lytNumback.setScaleX(1);
            viewholder.binding.lytNumback.setScaleY(1);
        }
        viewholder.binding.tvNumber.setText(String.valueOf(numbers.get(position)));

        // Each tap calls notifyDataSetChanged, which rebinds every item and reattaches these
        // listeners with fresh positions; Integer.parseInt throws if the string is not an integer.
        viewholder.binding.lytNumback.setOnClickListener(view -> {
            oldPos = position;
            onNumberClick.onNumClick(Integer.parseInt(numbers.get(position)));
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public interface OnNumberClick {
        public void onNumClick(int num);
    }

    public class NumberViewholder extends RecyclerView.ViewHolder {

        LytNumberBinding binding;

        public NumberViewholder(@NonNull View itemView) {
            super(itemView);
            binding = LytNumberBinding.bind(itemView);
        }
    }
}
