package com.melrovan.chanakya.ui.english;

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

/**
 * Binds parallel name, image and url arrays to card items. The item count comes from the names, so
 * images and urls must each have at least that many entries. Otherwise binding throws
 * ArrayIndexOutOfBoundsException.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
    private String mName[];
    private int mImg[];
    private String mUrl[];
    private Context mContext;

    // Constructor
    public MyAdapter(Context context, String names[], int images[], String[] url) {
        mContext = context;
        mName = names;
        mUrl = url;
        mImg = images;
    }

    /**
     * Called when new view is needed
     */
    @Override
    public MyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
        LayoutInflater is an class to avoid writing big layouts in java code.
        The context is the one of the parent view.
        These lines of code give us an Holder to fill with our dynamic data.
         */
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still applies its layout params.
        View v = layoutInflater.inflate(R.layout.cardview_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(v);
        return myViewHolder;
    }

    /**
     * This method is called to bind the data with view
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.mTextView.setText(mName[position]);
        holder.mImg.setImageResource(mImg[position]);
        holder.mUrl.setText(mUrl[position]);
        // The listener captures position at bind time. That is correct only while the arrays never
        // change order without a rebind.
        holder.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = mUrl[position];
                Intent intent = new Intent(v.getContext(), ScrollViewActivity.class);
                // If a ScrollViewActivity is already in the back stack, it is brought to the top
                // and the activities above it are cleared, so repeated taps do not pile up copies.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("url", "file:///android_asset/" + url + ".html");
                v.getContext().startActivity(intent);
            }
        });
    }

    /**
     * specify the number of items, as the adapter will need to know it
     */
    @Override
    public int getItemCount() {
        // The name array alone sets the list length.
        return mName.length;
    }

    /*
    Store references of our views we will bind our data
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public CardView mCardView;
        public ImageView mImg;
        public TextView mUrl;

        /**
         * Each id must exist in cardview_item. A missing one leaves its field null and makes
         * binding fail.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mCardView = itemView.findViewById(R.id.cardview_id);
            mImg = itemView.findViewById(R.id.img);
            mTextView = itemView.findViewById(R.id.text);
            mUrl = itemView.findViewById(R.id.url);
        }
    }
}
