package com.daldanor.orthdoctor.chat.ui;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A chat image on the whole screen: the local file (extra uri) or else the sent one (extra
 * remotepath). A tap closes it.
 */
public class ShowBigImage extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        // The black fill shows around an image that does not cover the screen.
        image.setBackgroundColor(Color.BLACK);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(image);
        Uri uri = getIntent().getParcelableExtra("uri");
        // The uri extra wins when present, and remotepath is read only when uri is absent.
        ImageLoader.getInstance().displayImage(uri != null ? uri.toString() : getIntent().getStringExtra("remotepath"), image);
    }
}
