// Stand-in for the Aliyun short-video SDK's VideoTrimAdapter: the thumbnail strip of a video, one square per frame.
package com.aliyun.snap.crop.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class VideoTrimAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<SoftReference<Bitmap>> frames;

    public VideoTrimAdapter(Context context, ArrayList<SoftReference<Bitmap>> frames) {
        this.context = context;
        this.frames = frames;
    }

    public void add(SoftReference<Bitmap> frame) {
        frames.add(frame);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return frames.size();
    }

    @Override
    public SoftReference<Bitmap> getItem(int position) {
        return frames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int size = parent.getHeight() > 0 ? parent.getHeight() : (int) (48 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = frames.get(position).get();
        image.setImageBitmap(bitmap);
        return image;
    }
}
