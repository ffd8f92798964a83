/*
 * Fills a fixed grid of 20 tappable bubbles, each bound either to a random coin value or to
 * nothing, and reports the tapped value through a callback. onCreateViewHolder loads the value
 * range from SessionManager and opens the pop sound asset. onBindViewHolder decides for each
 * position whether the bubble is empty and wires its tap to playSound and the listener. Values are
 * drawn again on every bind, so a recycled or rebound bubble can change value.
 */
package com.calrenor.egosifeng.adapter;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.egosifeng.R;
import com.calrenor.egosifeng.SessionManager;
import com.calrenor.egosifeng.databinding.LytBubbleBinding;
import com.calrenor.egosifeng.retrofit.Const;

import java.io.IOException;
import java.util.Random;

public class BubbleAdapter extends RecyclerView.Adapter<BubbleAdapter.BubbleViewHolder> {
    OnBubbleClickListnear onBubbleClickListnear;
    private static final String TAG = "bubbleadapter";
    AssetFileDescriptor afd = null;
    MediaPlayer player;
    int randomnumber = 0;
    /**
     * Defaults only; onCreateViewHolder overwrites both with the session values, and that happens
     * before any bind reads them.
     */
    private String max = "99";
    private String min = "10";
    SessionManager sessionManager;

    public BubbleAdapter(OnBubbleClickListnear onBubbleClickListnear) {
        this.onBubbleClickListnear = onBubbleClickListnear;
    }


    @NonNull
    @Override
    public BubbleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        sessionManager = new SessionManager(parent.getContext());
        min = sessionManager.getStringValue(Const.BUBBLE_START);
        max = sessionManager.getStringValue(Const.BUBBLE_STOP);
        try {
            // Opened once, for the first holder; playSound reads every pop from it.
            if (afd == null) afd = parent.getContext().getAssets().openFd("pop.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lyt_bubble, parent, false);
        return new BubbleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BubbleViewHolder holder, int position) {

        Random rand = new Random();

        // Some bubbles are randomly left empty (worth 0)
        int result1 = rand.nextInt((position + 1)) + 1;
        int result2 = new Random().nextInt((position + 1)) + 1;
        int result3 = new Random().nextInt((position + 1)) + 1;
        int result4 = new Random().nextInt((position + 1)) + 1;
        Log.d(TAG, "onBindViewHolder: " + result1);
        int num = 0;
        // Holders are recycled, so the text and the front image are reset first; an empty bubble
        // keeps the blank text.
        holder.binding.tvNumber.setText("");
        holder.binding.imageviewfront.setVisibility(View.VISIBLE);

        // Each draw lies in 1..position+1 and equals position with chance 1/(position+1), so
        // position 0 never matches and always gets a value. At position 1 a value appears only if
        // all four draws are 2, a chance of 1/16; at position 19 the chance is (19/20)^4, about
        // 0.81.
        if (result1 == position) {
            Log.d(TAG, "onBindViewHolder:yes11====== " + result1);
        } else if (result2 == position) {
            Log.d(TAG, "onBindViewHolder:yes22====== " + result2);
        } else if (result4 == position) {
            Log.d(TAG, "onBindViewHolder:yes33====== " + result2);
        } else if (result3 == position) {
            Log.d(TAG, "onBindViewHolder:yes44====== " + result2);
        } else {
            // parseInt throws NumberFormatException if a stored string is not an integer, and
            // nextInt throws if max is below min, because its bound must be positive; with 10 and
            // 99 the bound is 90, giving 10..99.
            int min = Integer.parseInt(BubbleAdapter.this.min);
            int max = Integer.parseInt(BubbleAdapter.this.max);
            // The bound is inclusive on both ends: min..max, the range Home cached from api/details.
            randomnumber = new Random().nextInt((max - min) + 1) + min;
            holder.binding.tvNumber.setText(String.valueOf(randomnumber));
            num = randomnumber;
        }
        // The lambda needs an effectively final copy, and the shared randomnumber field is
        // overwritten by later binds; num stays 0 for an empty bubble.
        int finalNum = num;
        // A tap plays the pop, hides the front image and passes the value, 0 when empty, to the
        // listener.
        holder.binding.imageviewfront.setOnClickListener(view -> {
            Log.d(TAG, "onBindViewHoldervvv: " + finalNum);
            playSound();
            holder.binding.imageviewfront.setVisibility(View.GONE);
            onBubbleClickListnear.onBubbleClick(finalNum);
        });
    }

    /**
     * A fresh player is created per tap and released when its sound ends. It plays only the byte
     * range of pop.mp3 inside the asset file, using the start offset and length.
     */
    private void playSound() {

        player = new MediaPlayer();
        player.setOnCompletionListener(MediaPlayer::release);
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare runs synchronously, so start acts on a ready player; an IOException skips
            // playback and only prints the trace.
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Always 20 bubbles, with no backing list.
        return 20;
    }

    public interface OnBubbleClickListnear {
        void onBubbleClick(int num);
    }


    public class BubbleViewHolder extends RecyclerView.ViewHolder {
        LytBubbleBinding binding;

        public BubbleViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LytBubbleBinding.bind(itemView);
        }
    }
}
