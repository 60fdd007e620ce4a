// Stand-in for TedBottomPicker (gun0912.ted:tedbottompicker): a bottom sheet that picks images from the device's media store.
package gun0912.tedbottompicker;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gun0912.tedbottompicker.view.TedSquareFrameLayout;
import gun0912.tedbottompicker.view.TedSquareImageView;

public class TedBottomPicker extends BottomSheetDialogFragment {
    private static final int SPAN = 3;
    int maxCount = 1;
    int alreadySelected;
    boolean showCamera;
    int peekHeight;
    OnMultiImageSelectedListener listener;
    private final List<Uri> selected = new ArrayList<>();
    private Button done;

    public interface OnMultiImageSelectedListener {
        void a(List<Uri> uriList);
    }

    /** Count of images the caller already holds; this pick allows maxCount less that many. */
    public void o4(int count) {
        alreadySelected = Math.max(0, count);
    }

    /** show(fragmentManager) under the minified name callers use. */
    public void r4(FragmentManager manager) {
        show(manager, "TedBottomPicker");
    }

    private int limit() {
        return Math.max(1, maxCount - alreadySelected);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Context context = requireContext();
        selected.clear();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        // The title is fixed in this stub, while the library's builder lets the caller set it.
        title.setText("选择图片");
        title.setTextColor(Color.DKGRAY);
        title.setPadding(32, 16, 32, 16);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        done = new Button(context);
        done.setOnClickListener(v -> deliver());
        bar.addView(done);
        root.addView(bar);
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, SPAN));
        grid.setAdapter(new GridAdapter(loadImages(context)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setContentView(root);
        if (peekHeight > 0) dialog.getBehavior().setPeekHeight(peekHeight);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        updateDone();
        return dialog;
    }

    /** The device's images, newest first, each as the file:// address of its file (callers read its path), with their file names. */
    static Map<Uri, String> loadImages(Context context) {
        Map<Uri, String> uris = new LinkedHashMap<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(collection,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) uris.put(Uri.fromFile(new File(cursor.getString(0))), cursor.getString(1));
            }
        } catch (SecurityException ignored) {
            // no storage permission: an empty grid
        }
        return uris;
    }

    private void toggle(Uri uri) {
        if (selected.remove(uri)) {
            updateDone();
            return;
        }
        if (limit() == 1) {
            selected.add(uri);
            deliver();
            return;
        }
        if (selected.size() < limit()) selected.add(uri);
        updateDone();
    }

    private void updateDone() {
        if (done == null) return;
        // This button text is fixed here too, while the library's builder takes a text for its
        // complete button.
        done.setText("完成(" + selected.size() + "/" + limit() + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void deliver() {
        if (listener != null && !selected.isEmpty()) listener.a(new ArrayList<>(selected));
        dismissAllowingStateLoss();
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Uri> images;
        private final Map<Uri, String> names;

        GridAdapter(Map<Uri, String> names) {
            this.images = new ArrayList<>(names.keySet());
            this.names = names;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TedSquareFrameLayout frame = new TedSquareFrameLayout(parent.getContext());
            TedSquareImageView image = new TedSquareImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // the picture's file name along its foot
            TextView name = new TextView(parent.getContext());
            name.setTextColor(Color.WHITE);
            name.setBackgroundColor(Color.parseColor("#99000000"));
            name.setSingleLine();
            frame.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            frame.setPadding(2, 2, 2, 2);
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Uri uri = images.get(position);
            FrameLayout frame = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) frame.getChildAt(0);
            Glide.with(image).load(uri).into(image);
            ((TextView) frame.getChildAt(1)).setText(names.get(uri));
            frame.setBackgroundColor(selected.contains(uri) ? Color.parseColor("#FF3F7FD0") : Color.TRANSPARENT);
            frame.setOnClickListener(v -> {
                toggle(uri);
                notifyItemChanged(holder.getBindingAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    public static class Builder {
        private final Context context;
        final TedBottomPicker picker;

        public Builder(Context context) {
            this(context, new TedBottomPicker());
        }

        Builder(Context context, TedBottomPicker picker) {
            this.context = context;
            this.picker = picker;
        }

        /** setSelectMaxCount */
        public Builder o(int maxCount) {
            picker.maxCount = maxCount;
            return this;
        }

        /** showCamera: kept, this stand-in has no camera tile. */
        public Builder t(boolean showCamera) {
            picker.showCamera = showCamera;
            return this;
        }

        /** setOnMultiImageSelectedListener */
        public Builder q(OnMultiImageSelectedListener listener) {
            picker.listener = listener;
            return this;
        }

        public Builder setOnMultiImageSelectedListener(OnMultiImageSelectedListener listener) {
            return q(listener);
        }

        /** setPeekHeight */
        public Builder r(int peekHeight) {
            picker.peekHeight = peekHeight;
            return this;
        }

        public Builder setPeekHeight(int peekHeight) {
            return r(peekHeight);
        }

        /** create */
        public TedBottomPicker d() {
            return picker;
        }

        public TedBottomPicker create() {
            return d();
        }
    }
}
