/*
 * Shows one image from the "url" string extra of the starting intent, loading it into the layout's
 * image view with Glide.
 */
package com.melrovan.chanakya;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MainViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgview);
        ImageView imageView =findViewById(R.id.image_id);
        Bundle bundle =getIntent().getExtras();
        // With no extras the image view keeps its inflated state; Glide caches both the source and
        // the transformed image on disk.
        if(bundle != null){
            String url =bundle.getString("url");
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }
}
