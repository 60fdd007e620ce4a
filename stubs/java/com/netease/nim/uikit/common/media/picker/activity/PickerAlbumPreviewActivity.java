// Stand-in for the NIM UIKit's PickerAlbumPreviewActivity (com.netease.nim.uikit): shows the picked pictures one at a time; a tap shows the next.
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PickerAlbumPreviewActivity extends Activity {
    private static final String EXTRA_PHOTOS = "preview_photos";
    private static final String EXTRA_POSITION = "preview_position";
    private List<PhotoInfo> photos;
    private int position;
    private ImageView image;

    /**
     * Ignores supportOrig, isOrig, selectPhotos and multiSelectLimit, and starts without a request
     * code, so no selection comes back to the caller; the UIKit's preview uses these for its
     * original-image and selection controls and returns the choice as a result.
     */
    public static void start(Activity activity, List<PhotoInfo> photos, int position, boolean supportOrig,
                             boolean isOrig, List<PhotoInfo> selectPhotos, int multiSelectLimit) {
        Intent intent = new Intent(activity, PickerAlbumPreviewActivity.class);
        intent.putExtra(EXTRA_PHOTOS, new ArrayList<>(photos));
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = (List<PhotoInfo>) getIntent().getSerializableExtra(EXTRA_PHOTOS);
        if (photos == null) photos = new ArrayList<>();
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> show(position + 1));
        setContentView(image);
        show(position);
    }

    private void show(int index) {
        if (photos.isEmpty()) return;
        position = index % photos.size();
        PhotoInfo photo = photos.get(position);
        String path = photo.getAbsolutePath() != null ? photo.getAbsolutePath() : photo.getFilePath();
        image.setImageBitmap(null);
        // the picker's address (file:// or content://), read through the ContentResolver
        if (path != null) try (InputStream in = getContentResolver().openInputStream(Uri.parse(path))) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // no such picture: the screen stays black
        }
        setTitle((position + 1) + "/" + photos.size());
    }
}
