/*
 * Builds and manages a horizontal strip of selected images with a trailing add tile, wrapped in a
 * vertical LinearLayout that callers get from getContainer. selectedPaths is the adapter's backing
 * list: image paths or URIs followed by one placeholder string from getAddImagePath, which is
 * rendered as the add tile, while photoInfos holds one PhotoInfo per image in the same order for
 * the album preview. Taps flow from the adapter to ItemClickListener and the child-click listener,
 * which delete, move an image to the cover slot, preview, or call openPickImage. Picker results,
 * appendPaths, setPhotoInfos and clearSelected edit both lists and notify the adapter, and
 * setupContainer must run before anything that touches adapter or recyclerView.
 */
package com.velvonix.ui.holder;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import kotlin.jvm.functions.Function1;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velvonix.common.AppContext;
import com.velvonix.library.AppManager;
import com.velvonix.library.Logger;
import com.velvonix.library.ToastUtils;
import com.velvonix.library.UriUtil;
import com.velvonix.library.exts.ResourceExtsKt;
import com.velvonix.rx.SimpleSubscriber;
import com.velvonix.utils.ScreenUtils;
import com.velvonix.v2.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;

import gun0912.tedbottompicker.TedBottomPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class PublishImageHolder2 {
    private RecyclerView recyclerView;
    private BaseQuickAdapter<String,BaseViewHolder> adapter;
    private Consumer<List<String>> callback;
    /**
     * Backing list handed to the adapter; image entries come first and the add placeholder is kept
     * last, which AddClickObserver, ItemClickListener and the index arithmetic below rely on.
     */
    ArrayList<String> selectedPaths = new ArrayList<>(9);
    /**
     * Upper limit on images; AddClickObserver checks it on every add tap, and it is passed to the
     * picker builder only when the picker is first created.
     */
    public int maxCount = 1000;
    private boolean enableCamera = false;
    /**
     * One PhotoInfo per image, index-aligned with selectedPaths, so deletes and cover swaps edit
     * both lists at the same position; the placeholder has no entry here.
     */
    List<PhotoInfo> photoInfos = new ArrayList<>();
    private LinearLayout container;
    /**
     * Created once, on the first call that gets the storage permission, and reused by later calls.
     */
    private TedBottomPicker picker;
    /**
     * Image count as last recorded by the methods below; the picker callback uses it as the
     * adapter position where new rows start, and openPickImage passes it to the picker when
     * nonzero.
     */
    private int insertPosition = 0;
    private com.chad.library.adapter.base.listener.OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private MaterialDialog loadingDialog;
    private boolean showTitle = true;
    private String title = "图片上传";
    private String packageNameOf(Context context) {
        return context.getPackageName();
    }
    /**
     * Only created when showTitle is set, so it stays null otherwise.
     */
    private TextView tipView;

    /**
     * Builds the adapter over selectedPaths itself, so edits to that list appear after the notify
     * calls; it needs setupContainer to have created recyclerView and both click listeners first.
     */
    private void setupAdapter(Context context){
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(itemLayoutRes,selectedPaths) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView iv_cover=helper.getView(R.id.iv_cover);
                ImageView iv_del=helper.getView(R.id.iv_un_select);
                // Keeps the delete icon drawn above the image inside the item layout.
                iv_del.bringToFront();
                // showDelete drives the cover badge: position 0 gets the main-cover drawable,
                // every other row the secondary one.
                if(showDelete){
                    if (helper.getAdapterPosition() == 0) {
                        iv_cover.setImageResource(R.drawable.image_picker_main);
                    } else {
                        iv_cover.setImageResource(R.drawable.image_picker_set);
                    };
                    iv_cover.setVisibility(View.VISIBLE);
                }else{
                    iv_cover.setVisibility(View.GONE);

                }

                com.bumptech.glide.Glide.with(context)
                        .load(item)
                        .error(R.drawable.load_img_error)
                        .placeholder(R.drawable.ic_place_holder_new)
                        .dontAnimate()
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.iv_select_img));

                // The placeholder row gets no delete icon and no badge, so deletes and cover swaps
                // never target it.
                if(!item.equals(getAddImagePath()))
                {
                    helper.getView(R.id.iv_un_select).setVisibility(View.VISIBLE);

                }else{
                    helper.getView(R.id.iv_un_select).setVisibility(View.GONE);
                    if (showDelete){
                        iv_cover.setVisibility(View.GONE);
                    }
                }

            }

        };
        // Clicks on these three child views go to itemChildClickListener instead of the item click
        // listener.
        adapter.addChildClickViewIds(R.id.iv_un_select);
        adapter.addChildClickViewIds(R.id.iv_cover);
        adapter.addChildClickViewIds(R.id.image_pick_item);
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemChildClickListener(itemChildClickListener);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Creates the outer container; in frame mode with nothing selected it shows a tap-to-start
     * frame and builds the strip only after its background is tapped.
     */
    private void initView(Context context,boolean isFrame) {
        container=new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        if (isFrame) {

            // The constructors that can pass true do so before adding any path, so from them
            // selectedPaths is empty here and the frame is shown.
            if (selectedPaths.size() > 0) { setupContainer(context); } else {
                View frame = LayoutInflater.from(context).inflate(R.layout.layout_publish_image_frame, null);
                container.addView(frame);
                container.requestFocus();
                ImageView iv_pub_background=container.findViewById(R.id.iv_pub_background);
                iv_pub_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setupContainer(context);
                    }
                });

            }
        }else{
            setupContainer(context);
        }
       ViewGroup.MarginLayoutParams params=new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setMinimumHeight(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.material_128dp));
        container.setLayoutParams(params);

    }

    /**
     * Clears the container first, so calling this again from the frame's click listener replaces
     * the frame rather than stacking views.
     */
    private void setupContainer(Context context) {
        container.removeAllViews();
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity= Gravity.CENTER_VERTICAL;
       if (showTitle){
           tipView=new TextView(context);
           tipView.setText(title);
           tipView.setGravity(Gravity.CENTER_VERTICAL);
           tipView.setTextColor(Color.parseColor("#111111"));
           tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX,AppContext.getContext().getResources().getDimension(R.dimen.material_14sp));
           tipView.setPadding(AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.material_28dp),AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.material_8dp),0,0);
           tipView.setLayoutParams(params);
           container.addView(tipView);
       }
        View frame = LayoutInflater.from(context).inflate(R.layout.layout_publish_image_container, null);

        container.addView(frame);
        recyclerView= container.findViewById(R.id.pub_ass_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // Both listeners are created before setupAdapter reads them; each call makes a new pair.
        itemClickListener=new ItemClickListener(this,context);
        itemChildClickListener=new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Delete icon: removes the same index from both lists, then resets insertPosition
                // to the image count; with three images and the placeholder (size 4), deleting one
                // leaves size 3 and insertPosition 2.
                if(view.getId()==R.id.iv_un_select)
                {
                    selectedPaths.remove(position);
                    photoInfos.remove(position);
                    adapter.notifyItemRemoved(position);
                    insertPosition = selectedPaths.size()-1;
                    // The full refresh after notifyItemRemoved redraws every row, so the cover
                    // badge moves to whichever image is now first.
                    adapter.notifyDataSetChanged();
                }else if(view.getId()==R.id.iv_cover){
//                    设置为封面
                    if (position != 0) {
                        // Cover tap swaps the tapped image with the first one in both lists; a tap
                        // on the image already first changes nothing.
                        Collections.swap(selectedPaths, position, 0);
                        Collections.swap(photoInfos, position, 0);
                        adapter.notifyDataSetChanged();
                    }


                }else{
                    // Taps on the item root are forwarded to ItemClickListener, so they act like
                    // item clicks: preview for images, picker for the add tile.
                    itemClickListener.onItemClick(adapter, view, position);
                }
            }
        };
        // The contains check keeps the placeholder to a single entry when paths were preloaded or
        // this runs again.
        if (!selectedPaths.contains(getAddImagePath())) {
            selectedPaths.add(getAddImagePath());
        }
        setupAdapter(context);
        // The cast needs the recycler's parent in the inflated layout to give it margin layout
        // params.
        ViewGroup.MarginLayoutParams reParams=(ViewGroup.MarginLayoutParams)recyclerView.getLayoutParams();
        reParams.leftMargin=AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.material_10dp);
        recyclerView.setLayoutParams(reParams);
    }


   /**
    * Requests storage permission, builds the bottom picker on the first grant, then shows it on
    * the activity's fragment manager; a loading dialog covers the permission request.
    */
   final void openPickImage(Context context) {
        try {
            // Falls back to the top activity from AppManager when the holder was built with a
            // non-Activity context.
            Activity activity = context instanceof Activity ? (Activity) context : AppManager.INSTANCE.getTopActivity();

            new com.tbruyelle.rxpermissions2.RxPermissions(activity) .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new io.reactivex.functions.Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // Runs before the subscriber's onNext below, so on a grant the picker exists
                    // by the time it is shown; an existing picker is kept and reused.
                    if (aBoolean && picker == null) {
                        Logger.debug("openPickImage started");
                        picker = new TedBottomPicker.Builder(context)
                                .o(maxCount)
                                .t(enableCamera)
                                .q(new TedBottomPicker.OnMultiImageSelectedListener() {
                                    @Override
                                    public void a(List<Uri> list) {



                                        // Selection handler: takes the placeholder out, appends
                                        // the returned URIs as strings and rebuilds photoInfos;
                                        // with two images and the placeholder, picking three
                                        // removes the tile at 2, grows the list to five and
                                        // reports an insert of three at insertPosition 2.
                                        int position = selectedPaths.indexOf(getAddImagePath());
                                        //选择图片后，最后一张图片删除
                                        selectedPaths.remove(getAddImagePath());
                                        adapter.notifyItemRemoved(position);
                                        ArrayList<String> paths = new ArrayList<>();

                                        // photoInfos is rebuilt from every path rather than
                                        // appended to, which keeps it aligned with selectedPaths.
                                        photoInfos.clear();
                                        for (Uri r : list) {
                                            paths.add(r.toString());
                                        }
                                        selectedPaths.addAll(paths);

                                        for (String str : selectedPaths) {
                                            long time = System.currentTimeMillis();

                                            PhotoInfo photoInfo = new PhotoInfo();
                                            photoInfo.setAbsolutePath(str);
                                            photoInfo.setChoose(true);
                                            photoInfo.setFilePath(str);
                                            photoInfo.setSize(0);

                                            // The id is the path's hashCode, so the same path gets
                                            // the same id here, unlike the time-based ids built in
                                            // the constructor and appendPaths.
                                            int hash = str.hashCode();
                                            Logger.info("hash and uri  ", hash, str);
                                            photoInfo.setImageId(hash);
                                            photoInfos.add(photoInfo);

                                        }
                                        // insertPosition still holds the previous image count
                                        // here, which is where the new rows start; afterwards it
                                        // becomes the new count, five in the example above.
                                        adapter.notifyItemRangeInserted(insertPosition, list.size());
                                        insertPosition = selectedPaths.size();

                                        // The callback receives the live selectedPaths list while
                                        // the placeholder is out of it, so it sees only images.
                                        if (callback != null) {
                                            callback.accept(selectedPaths);

                                        }
                                        // The placeholder is re-added last so the add tile ends
                                        // the strip again.
                                        selectedPaths.add(getAddImagePath());
                                        adapter.notifyItemInserted(selectedPaths.size() - 1);
                                        //每次图片选取刷新以后  RecyclerView滚动到底部，要不然最新图片选择以后看不到
                                        recyclerView.smoothScrollToPosition(adapter.getItemCount());
                                    }
                                })
                                .r((int) (ScreenUtils.getScreenHeight() * 0.7))
                                .d();
                        // With images already present, their count is passed to the picker.
                        if (insertPosition > 0) {
                            picker.o4(insertPosition);
                        }
                    } else {
                        // This branch runs on a denial and also whenever a picker already exists.
                        Logger.warn("请先获取外置存储权限");
                    }
                }
            }).doOnSubscribe(disposable -> showLoadingOnSubscribe(context,disposable)).doOnTerminate(this::dismissLoading).toFlowable(io.reactivex.BackpressureStrategy.LATEST).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                    .subscribe(new SimpleSubscriber<Boolean>() {
                        @SuppressLint("StringFormatInvalid")
                        @Override
                        public void onNext(Boolean value) {
                            super.onNext(value);
                            // The loading dialog is dismissed here as well as by doOnTerminate
                            // upstream.
                            dismissLoading();
                            if (!value) {

                                // On denial a non-cancelable dialog offers to open this app's
                                // system details screen, reached through a package: URI, where the
                                // permission can be granted.
                                new MaterialDialog.Builder(context)
                                        .cancelable(false)
                                        .content(String.format(context.getString(R.string.no_permission), context.getString(R.string.app_name), "存储"))
                                        .positiveText("去设置")
                                        .negativeText(null)
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                                String packageName = context.getPackageName();
                                                Uri packageURI = Uri.parse("package:" + packageName);
                                                Logger.debug(packageURI);
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                context.startActivity(intent);
                                            }
                                        })
                                       .negativeText("知道了")
                                        .show();
                                Logger.info("", "requestStorageFailed,redirect to settings");
                            }
                            // picker is non-null only if permission was granted on this or an
                            // earlier call. The resolved activity is cast to FragmentActivity to
                            // reach getSupportFragmentManager, so it must be one.
                            if (picker != null) {
                                picker.r4(((FragmentActivity) activity).getSupportFragmentManager());
                            }
                        }

                        @SuppressLint("StringFormatInvalid")
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while the chain is built and subscribed on this call end here and
            // only show a toast.
            ToastUtils.showToast("请勿过快点击");

        }
    }


    /**
     * Optional gate for image previews: ItemClickListener invokes it with null and opens the
     * preview only on true; left null, previews always open.
     */
    Function1<Void,Boolean> canPick=null;

    public void setCanPick(@Nullable Function1<Void,Boolean> canPick) {
        this.canPick = canPick;
    }

    /**
     * Frame mode by default: the strip appears only after the frame is tapped.
     */
    public PublishImageHolder2(Context context) {

        initView(context, true);
    }

    public PublishImageHolder2(Context context,boolean isFrame) {

        initView(context, isFrame);
    }
    public PublishImageHolder2(Context context, boolean isFrame, boolean isShowTitle) {
        this.showTitle = isShowTitle;
        initView(context, isFrame);
    }
    /**
     * Preloads paths: builds one PhotoInfo per path, sets insertPosition to their count and
     * appends the placeholder before building the strip without a frame; null or empty input just
     * builds an empty strip.
     */
    public PublishImageHolder2(Context context, List<String> selectPaths) {
        if (selectPaths != null && selectPaths.size() > 0) {
            this.insertPosition = selectPaths.size();
            photoInfos.clear();
            this.selectedPaths.addAll(selectPaths);
            photoInfos.clear();
            for (int i = 0; i < selectedPaths.size(); i++) {
                long time = System.currentTimeMillis();
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setAbsolutePath(selectedPaths.get(i));
                photoInfo.setChoose(true);
                photoInfo.setFilePath(selectedPaths.get(i));
                photoInfo.setSize(0);
                // Ids mix the current time, path and index, so the same path gets a different id
                // on each call.
                int hash = (String.valueOf(time) + selectedPaths.get(i) + i).hashCode();
                Logger.debug("hash   " + hash);
                photoInfo.setImageId(hash);
                photoInfos.add(photoInfo);

            }
            // Adding the placeholder here makes setupContainer's contains check skip its own add.
            selectedPaths.add(getAddImagePath());
            initView(context, false);
        } else {
            initView(context, false);
        }
    }


    /**
     * Counts entries other than the placeholder; three images plus the tile gives 3.
     */
    public int getSelectedCount(){
       return CollectionsKt.filter(selectedPaths, s -> isNotAddItemFilter(s)).size();
    }

    private Boolean isNotAddItemFilter(String s) {
        return !s.equals(getAddImagePath());
    }

    public TextView getTipView() {
        return tipView;
    }

    public View getContainer(){
        return container;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    /**
     * Network URLs and plain paths are returned as they are; strings starting with content are
     * resolved to a file path through UriUtil with the Koin-provided Application.
     */
    private static String toFilePath(String path) {
        if (URLUtil.isNetworkUrl(path))return path;
        if (path.startsWith("content")) return UriUtil.getPath(org.koin.java.KoinJavaComponent.get(Application.class), Uri.parse(path));
        return path;
    }

    /**
     * Drops references to views, dialog, picker and callback; methods that use adapter,
     * recyclerView or loadingDialog must not be called afterwards.
     */
    public void release() {
        recyclerView = null;
        loadingDialog = null;
        adapter = null;
        picker = null;
        container = null;
        callback = null;
    }

    /**
     * Matches the doOnSubscribe consumer shape; the disposable is not used.
     */
    private void showLoadingOnSubscribe(Context context,io.reactivex.disposables.Disposable disposable) throws Exception {
        showLoading(context);
    }
    public void setEnableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
    }

    /**
     * Takes effect for AddClickObserver at once, but a picker that already exists keeps the value
     * it was built with.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * position must index an image, since photoInfos has no entry for the placeholder; the
     * adapter's setData writes the new path into its list.
     */
    public void replacePath(int position, String filePath) {
        PhotoInfo photoInfo = photoInfos.get(position);
        photoInfo.setFilePath(filePath);
        photoInfo.setAbsolutePath(filePath);
        adapter.setData(position, filePath);
        adapter.notifyItemChanged(position);
    }

    /**
     * Replaces both lists from the given PhotoInfo objects using their file paths, re-adds the
     * placeholder and refreshes the adapter, which must already exist.
     */
    public void setPhotoInfos(List<PhotoInfo> photoInfos) {
        selectedPaths.clear();
        this.photoInfos.clear();
        this.insertPosition = photoInfos.size();
        this.photoInfos.addAll(photoInfos);
        for (PhotoInfo p : photoInfos) { selectedPaths.add(p.getFilePath()); }
        selectedPaths.add(getAddImagePath());
        adapter.setList(selectedPaths);
        adapter.notifyDataSetChanged();
    }

    public void setCallback(Consumer<List<String>> callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds the adapter with the new item layout on recyclerView, so setupContainer must have
     * run first.
     */
    public void setItemLayoutRes(@LayoutRes int value) {
        itemLayoutRes = value;
        setupAdapter(container.getContext());
    }

    /**
     * 是否显示封面标识
     */
    public boolean showDelete=true;

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * The screens' name for showDelete: whether the cover badges show.
     */
    public boolean getShowAddButton() {
        return showDelete;
    }

    /**
     * Writes the same showDelete flag as setShowDelete.
     */
    public void setShowAddButton(boolean showAddButton) {
        this.showDelete = showAddButton;
    }

    @LayoutRes
    private int itemLayoutRes = R.layout.view_selected_image_item_new;

    /**
     * Does nothing when no title view was created.
     */
    public void setTip(String tip) {
        if (tipView!=null){
            tipView.setText(tip);
        }
    }

    /**
     * Cached placeholder string, filled on first use by getAddImagePath.
     */
    private String addImagePath = "";

    /**
     * Each call creates a new indeterminate progress dialog and keeps only the latest one in
     * loadingDialog.
     */
    public void showLoading(Context context) {
        loadingDialog = new MaterialDialog.Builder(context).content(R.string.loading).progress(true, 0).show();
    }

    /**
     * Inserts new paths before the placeholder, or at the end if it is absent, then rebuilds
     * photoInfos for every image; with two images plus the tile and three new paths, they go in at
     * index 2, insertPosition becomes 5 and the insert is reported at 6-1-3=2 for three rows.
     */
    public void appendPaths(List<String> ps) {
        // Empty input leaves everything unchanged.
        if (selectedPaths != null && ps.size() > 0) {
            this.insertPosition = getSelectedCount() + ps.size();
            int index = 0;
            if (selectedPaths.contains(getAddImagePath())) {
                index = selectedPaths.size() - 1;
            } else {
                index = selectedPaths.size();
            }
            selectedPaths.addAll(index, ps);


            photoInfos.clear();
            for (int i = 0; i < selectedPaths.size(); i++) {
                String str =selectedPaths.get(i);
                if (!str.equals(getAddImagePath())) {
                    long time = System.currentTimeMillis();
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setAbsolutePath(selectedPaths.get(i));
                    photoInfo.setChoose(true);
                    photoInfo.setFilePath(selectedPaths.get(i));
                    photoInfo.setSize(0);
                    int hash = (String.valueOf(time) + selectedPaths.get(i) + i).hashCode();
                    Logger.debug("hash   " + hash);
                    photoInfo.setImageId(hash);
                    photoInfos.add(photoInfo);

                }


            }
            if (adapter!=null) {
                adapter.notifyItemRangeInserted(selectedPaths.size() - 1 - ps.size(), ps.size());
            }
        }
    }

    /** Replaces the selected images with the given paths. */
    public void setImages(List<String> images) {
        clearSelected();
        appendPaths(images);
    }

    /**
     * Keeps only the placeholder; n is the image count when the placeholder is present, so five
     * entries give a removal of four rows from position 0.
     */
    public void clearSelected() {
        int n = selectedPaths.size() - 1;
        selectedPaths.clear();
        selectedPaths.add(getAddImagePath());
        photoInfos.clear();
        insertPosition = 0;
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(0, n);
        }
    }

    /**
     * Builds the resource URI of the add icon for the app package once; every placeholder check
     * compares strings against this value with equals.
     */
    private String getAddImagePath() {
        if (TextUtils.isEmpty(addImagePath)) {
            addImagePath = ResourceExtsKt.buildResourceUri(R.drawable.icon_default_add, packageNameOf(getApplication())).toString();
        }
        return addImagePath;
    }

    private Application getApplication() {
        return org.koin.java.KoinJavaComponent.get(Application.class);
    }

    /**
     * Needs showLoading to have run first, since loadingDialog starts out null.
     */
    public void dismissLoading(){
        loadingDialog.dismiss();
    }

    /**
     * Disables the recycler and detaches the item click listener; the child click listener stays
     * attached.
     */
    public void disableView() {
        recyclerView.setEnabled(false);
        adapter.setOnItemClickListener(null);
    }

    private Boolean isNotAddItem(String str){
        return !str.equals(getAddImagePath());
    }

    /**
     * Returns new lists: the placeholder filtered out and each remaining entry converted through
     * toFilePath.
     */
    public List<String> getSelectedFilePaths() {
        return
        CollectionsKt.map(
                CollectionsKt.filter(selectedPaths, s -> isNotAddItem(s)),
                s -> toFilePath(s));
    }
}
