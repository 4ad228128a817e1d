/*
 * Binds a list of image URLs to a grid of quote cards: each position's URL is loaded into the
 * card's image by Glide, and a tap starts MainViewActivity with that URL under the "url" extra.
 * The list is held by reference, so its size at any moment is the item count.
 */
package com.melrovan.chanakya.ui.quotes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melrovan.chanakya.MainViewActivity;
import com.melrovan.chanakya.R;

import java.util.ArrayList;

/**
 * Shows one quote image per URL of the list; tapping an image opens it full size in
 * MainViewActivity.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
    /**
     * Elements are cast to String at bind time, so a non-String entry throws ClassCastException
     * only when its position is shown.
     */
    private ArrayList imgurl;
    private Context mContext;

    public Adapter(ArrayList imgurl, Context context) {
        this.imgurl = imgurl;
        mContext = context;
    }

    @Override
    public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter.ViewHolder holder, int position) {
        // Final so the click listener below can capture the URL of this exact position.
        final String url = (String) imgurl.get(position);
        Glide.with(mContext).load(url).into(holder.mImg);
        // The listener is set again on every bind, so a recycled holder opens the URL of its
        // current position and not the one it was first bound to.
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MainViewActivity.class);
                intent.putExtra("url", url);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgurl.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does not search the view tree again.
            mImg = itemView.findViewById(R.id.quote_img);
        }
    }
}
