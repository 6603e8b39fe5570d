// Stand-in for BGAPhotoPicker's preview screen (cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity);
// the served 1.1.9 build targets the old support library. The app only starts it with an Intent
// carrying the "EXTRA_PREVIEW_PHOTOS" path list, so this shows those images one under another
// on a black page; a tap closes it.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/** Full-screen preview of local image files given by path. */
public class BGAPhotoPreviewActivity extends Activity {
    public static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scroll = new ScrollView(this);
        scroll.setBackgroundColor(Color.BLACK);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        if (photos != null) {
            for (String path : photos) {
                Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
                if (bitmap == null) continue;
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setImageBitmap(bitmap);
                image.setOnClickListener(v -> finish());
                column.addView(image, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        scroll.setOnClickListener(v -> finish());
        setContentView(scroll);
    }
}
