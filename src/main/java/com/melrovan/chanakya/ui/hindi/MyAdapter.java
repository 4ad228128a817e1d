/*
 * Feeds a RecyclerView from three parallel arrays of names, drawable ids and asset base names,
 * with one card for each index. Each card shows the name, the image and the base name. Tapping a
 * card opens ScrollViewActivity on the matching HTML asset. The caller's arrays are kept as given,
 * so their entries must stay in step by index.
 */
package com.melrovan.chanakya.ui.hindi;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrovan.chanakya.R;
import com.melrovan.chanakya.ScrollViewActivity;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
    private Context mContext;
    private String mName[];
    private String mUrl[];
    private int mImg[];

    /**
     * The arrays are stored by reference. images and url must be at least as long as names,
     * because getItemCount counts names alone.
     */
    public MyAdapter(Context context, String names[], int images[], String url[]) {
        mContext = context;
        mName = names;
        mUrl = url;
        mImg = images;
    }
    @Override
    public MyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(R.layout.cardview_item, parent, false);
        MyAdapter.MyViewHolder myViewHolder = new MyAdapter.MyViewHolder(v);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapter.MyViewHolder holder, final int position) {
        holder.mTextView.setText(mName[position]);
        holder.mImg.setImageResource(mImg[position]);
        holder.mUrl.setText(mUrl[position]);
        holder.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = mUrl[position];
                Intent intent = new Intent(v.getContext(), ScrollViewActivity.class);
                // CLEAR_TOP removes any activities stacked above an existing ScrollViewActivity in
                // the task before it is shown.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("url", "file:///android_asset/" + url + ".html");
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mName.length;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public CardView mCardView;
        public ImageView mImg;
        public TextView mUrl;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in the cardview_item layout. Otherwise findViewById returns
            // null and onBindViewHolder fails when it sets text or images.
            mCardView = itemView.findViewById(R.id.cardview_id);
            mImg = itemView.findViewById(R.id.img);
            mTextView = itemView.findViewById(R.id.text);
            mUrl = itemView.findViewById(R.id.url);
        }
    }
}
