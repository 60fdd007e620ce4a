// Stand-in for the Aliyun short-video SDK's MediaActivity (pick and crop a video): lists the device's videos whose
// length fits the given limits; picking one returns it uncut as "crop_path" with its "duration" in ms.
package com.aliyun.snap.crop;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MediaActivity extends Activity {
    private final List<String> paths = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择视频");
        setResult(RESULT_CANCELED);
        long min = getIntent().getIntExtra("min_video_duration", 0);
        long max = getIntent().getIntExtra("max_video_duration", Integer.MAX_VALUE);
        List<String> labels = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        try (Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                long duration = c.getLong(2);
                if (duration < min || duration > max) continue;
                paths.add(c.getString(0));
                durations.add(duration);
                labels.add(c.getString(1) + "  " + duration / 1000 + "s");
            }
        } catch (SecurityException ignored) {
            // no storage permission: nothing to pick
        }
        if (labels.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有可选的视频");
            empty.setPadding(48, 48, 48, 48);
            setContentView(empty);
            return;
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("crop_path", paths.get(position));
            data.putExtra("duration", durations.get(position));
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(list);
    }
}
