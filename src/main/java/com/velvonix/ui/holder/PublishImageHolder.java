/*
 * Builds a self-contained image-picking view for a publish screen, exposed through getRootView: a
 * horizontal RecyclerView over imagePaths, a list of image paths that ends in an add-button
 * sentinel string. Tapping the sentinel goes through ItemRemoveListener and MaxCountClickObserver
 * to requestStoragePermission, then openPicker, whose ImagePickCallback inserts the picked paths.
 * Those helper classes edit the package-private fields directly, so imagePaths, insertPosition,
 * adapter, recyclerView and coverView are shared state. Each mutator keeps the sentinel at the end
 * and insertPosition equal to the number of real images, then notifies the adapter.
 */
package com.velvonix.ui.holder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.velvonix.common.AppContext;
import com.velvonix.library.Logger;
import com.velvonix.library.ToastUtils;
import com.velvonix.library.AppManager;
import com.velvonix.rx.SimpleSubscriber;
import com.velvonix.utils.ExtensionFuncsKt;
import com.velvonix.utils.ScreenUtils;
import com.velvonix.v2.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mikepenz.iconics.typeface.library.ionicons.Ionicons;
import com.tbruyelle.rxpermissions2.RxPermissions;

import kotlin.jvm.functions.Function1;

import gun0912.tedbottompicker.TedBottomPicker;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.reactivestreams.Subscription;

/**
 * 用于发布页面选择图片
 */

@Deprecated
public class PublishImageHolder {
    /**
     * When true and the list holds more than the sentinel, the first row shows its iv_cover badge.
     */
    public boolean showCover = true;
    /**
     * The same list object is passed to the adapter, so every change here is followed by a notify
     * call; the capacity of 9 is only a sizing hint.
     */
    ArrayList<String> imagePaths = new ArrayList<>(9);
    /**
     * Compared against the list size including the sentinel, and also passed to the picker when it
     * is first built.
     */
    int maxCount = Integer.MAX_VALUE;
    private TedBottomPicker picker;
    private LinearLayout rootLayout;
    RecyclerView recyclerView;
    /**
     * Index at which the next picked images go, equal to the count of real images while the
     * sentinel is last.
     */
    int insertPosition = 0;
    BaseQuickAdapter<String, BaseViewHolder> adapter;
    private OnItemClickListener itemClickListener;
    ResultCallback<Integer> countListener;
    private OnItemChildClickListener itemChildClickListener;
    /**
     * Cached by convert for the row at position 0 and reused by ItemRemoveListener.
     */
    ImageView coverView;

    private MaterialDialog loadingDialog;

    /**
     * Sentinel item for the add tile, matched by equality when it is filtered out or located.
     */
    public static final String addButtonIcon = Ionicons.Icon.ion_android_add.getName();

    public PublishImageHolder(Context context, boolean needProcessVisible) {
        initLayout(context, needProcessVisible);
    }

    public PublishImageHolder(Context context) {
        initLayout(context, true);
    }

    /**
     * A non-empty list is preloaded with the sentinel after it and goes straight to the recycler;
     * null or empty starts with the placeholder frame.
     */
    public PublishImageHolder(Context context, List<String> paths) {
        if (paths == null || paths.size() <= 0) {
            initLayout(context, true);
        } else {
            insertPosition = paths.size();
            imagePaths.addAll(paths);
            imagePaths.add(addButtonIcon);
            initLayout(context, false);
        }
    }

    /**
     * With needProcessVisible true and no images, a placeholder frame is shown whose background
     * tap builds the recycler; otherwise the recycler is built at once.
     */
    private void initLayout(Context context, boolean needProcessVisible) {
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(RecyclerView.VERTICAL);
        if (needProcessVisible) {
            if (imagePaths.size() > 0) {
                setupRecycler(context);
            } else {
                View startView = LayoutInflater.from(context).inflate(R.layout.layout_publish_image_frame, null);
                rootLayout.addView(startView);
                rootLayout.requestFocus();
                rootLayout.<ImageView>findViewById(R.id.iv_pub_background).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setupRecycler(context);
                    }
                });
            }
        } else {
            setupRecycler(context);
        }
        // The root height is fixed to the 128dp dimension in both branches.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.material_128dp)));
        rootLayout.setLayoutParams(params);
    }

    /**
     * The picker is built only on the first granted call; later calls reuse it and pass it the
     * current insertPosition, even when granted is false.
     */
    private void openPicker(final Context context, Boolean granted) throws Exception {
        if (granted && picker == null) {
            Logger.e("openPickImage started");
            // The height argument is 70% of the screen height, e.g. 2000 px gives 1400.
            picker = new TedBottomPicker.Builder(context)
                    .o(maxCount)
                    .q(new ImagePickCallback(this))
                    .r((int) (ScreenUtils.getScreenHeight() * 0.7))
                    .d();
            if (insertPosition > 0) picker.o4(insertPosition);
        } else if (picker != null) {
            picker.o4(insertPosition);
        }
    }

    /**
     * Replaces the root content with the recycler container and wires item and child clicks. It
     * can run more than once from the placeholder tap, rebuilding the adapter each time.
     */
    private void setupRecycler(final Context context) {
        rootLayout.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_publish_image_container, null);
        rootLayout.addView(view);
        recyclerView = rootLayout.findViewById(R.id.pub_ass_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        itemClickListener = new ItemRemoveListener(this, context);

        itemChildClickListener = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_un_select) {
                    imagePaths.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Same bookkeeping as ItemRemoveListener: the sentinel stays last, so size
                    // minus one is the real image count.
                    insertPosition = imagePaths.size() - 1;
                    adapter.notifyDataSetChanged();
                }
            }
        };

        // Guarantees an add tile even when no images were preloaded.
        if (imagePaths.size() == 0) {
            imagePaths.add(addButtonIcon);
        }

        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_selected_image_item, imagePaths) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // A count above one means there is at least one real image besides the sentinel,
                // so the cover is shown only then and only on the first row.
                if (helper.getPosition() == 0 && adapter.getItemCount() > 1 && showCover) {
                    coverView = helper.getView(R.id.iv_cover);
                    coverView.setVisibility(View.VISIBLE);
                } else {
                    helper.<ImageView>getView(R.id.iv_cover).setVisibility(View.GONE);
                }
                // Items starting with "ion_" are drawn as an icon by name with no delete badge;
                // all others are loaded as images and get the delete badge.
                if (!item.startsWith("ion_")) {
                    Glide.with(context)
                            .load(item)
                            .error(R.drawable.load_img_error)
                            .placeholder(R.drawable.ic_place_holder_new)
                            .dontAnimate()
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_select_img));
                    helper.getView(R.id.iv_un_select).setVisibility(View.VISIBLE);
                } else {
                    helper.setImageDrawable(R.id.iv_select_img, ExtensionFuncsKt.buildIconFromName(item, 60, 8, ContextCompat.getColor(context, R.color.color_gray_d9d9d9)));
                    helper.getView(R.id.iv_un_select).setVisibility(View.GONE);
                }
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.iv_un_select);
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemChildClickListener(itemChildClickListener);
        // Centres the recycler vertically inside the 128dp root, e.g. fixed 384 px and measured
        // 300 px give 42 px top and bottom margins.
        int fixedHeight;
        try {
            fixedHeight = (int) AppContext.getContext().getResources().getDimension(R.dimen.material_128dp);
        } catch (Exception e) {
            fixedHeight = ScreenUtils.dpToPx(128.0F);
        }
        ExtensionFuncsKt.measureIfNeeded(recyclerView);
        int originHeight = recyclerView.getMeasuredHeight();
        if (fixedHeight > originHeight) {
            int topMargin = (fixedHeight - originHeight) / 2;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            params.topMargin = topMargin;
            params.bottomMargin = topMargin;
            recyclerView.setLayoutParams(params);
        }
    }

    /**
     * Resolves an Activity, from the context or the top activity, and requests write-storage
     * permission. doOnSubscribe shows the loading dialog. doOnNext runs openPicker before the
     * subscriber's onNext, so a picker built on this grant already exists when onNext checks it.
     * onNext dismisses loading, offers the app settings screen on denial, and then passes the
     * fragment manager to the picker.
     */
    final void requestStoragePermission(final Context context) {
        try {
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = AppManager.INSTANCE.getTopActivity();
            }
            new RxPermissions(activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .toFlowable(BackpressureStrategy.LATEST)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new ResultCallback<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            openPicker(context, granted);
                        }
                    })
                    .doOnSubscribe(new ResultCallback<Subscription>() {
                        @Override
                        public void accept(Subscription s) throws Exception {
                            showLoading(context);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<Boolean>() {

                        @SuppressLint("StringFormatInvalid")
                        @Override
                        public void onNext(Boolean granted) {
                            super.onNext(granted);
                            dismissLoading();
                            if (!granted) {
                                new MaterialDialog.Builder(context)
                                        .cancelable(true)
                                        .content(String.format(context.getString(R.string.no_permission), context.getString(R.string.app_name), "" +
                                                "存储"))
                                        .positiveText("去设置")
                                        .negativeText(null)
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                String packageName = context.getPackageName();
                                                Uri uri = Uri.parse("package:" + packageName);
                                                Logger.e(uri);
                                                // Opens this app's details page in system settings,
                                                // where the user can grant the permission manually.
                                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                                context.startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        })
                                        .negativeText("知道了")
                                        .show();
                                Logger.f("", "requestStorageFailed,redirect to settings");
                            }
                            // Requires the resolved activity to be a FragmentActivity whenever a
                            // picker exists.
                            if (picker != null) {
                                // This also runs after a denial if a picker was built on an
                                // earlier grant.
                                picker.r4(((FragmentActivity) activity).getSupportFragmentManager());
                            }
                        }

                        @SuppressLint("StringFormatInvalid")
                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            // Any exception thrown while setting up the request ends in this toast instead of
            // propagating.
            ToastUtils.showToast("请勿过快点击");
        }
    }

    /**
     * Set this before the first permission grant: the picker reads maxCount only once when it is
     * created, and later changes affect only the click-time limit check.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setCountListener(ResultCallback<Integer> countListener) {
        this.countListener = countListener;
    }

    public void setShowCover(boolean showCover) {
        this.showCover = showCover;
    }

    /**
     * Each call builds a new dialog and overwrites the reference, so dismissLoading dismisses only
     * the latest one.
     */
    public void showLoading(Context context) {
        loadingDialog = new MaterialDialog.Builder(context)
                .content(R.string.loading)
                .progress(true, 0)
                .show();
    }

    /**
     * Example: 3 images plus the sentinel (size 4), adding 2, inserts at index 3. Size becomes 6,
     * insertPosition 5, and the notified range starts at 6 - 1 - 2 = 3 with count 2. If no adapter
     * exists yet, the paths are only stored.
     */
    public void addImages(List<String> paths) {
        if (imagePaths == null || paths.size() <= 0) {
            return;
        }
        imagePaths.addAll(imagePaths.contains(addButtonIcon) ? imagePaths.size() - 1 : imagePaths.size(), paths);
        insertPosition = imagePaths.contains(addButtonIcon) ? imagePaths.size() - 1 : imagePaths.size();
        if (adapter != null) {
            adapter.notifyItemRangeInserted(imagePaths.size() - 1 - paths.size(), paths.size());
        }
    }

    public void clearImages() {
        // Assumes the sentinel is present, so this is the real image count, and only that many
        // rows from 0 are reported removed. Needs the adapter to exist.
        int size = imagePaths.size() - 1;
        imagePaths.clear();
        imagePaths.add(addButtonIcon);
        adapter.notifyItemRangeRemoved(0, size);
    }

    /**
     * Requires showLoading to have run since the holder was created or released.
     */
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Dropping both listeners stops removal and the add flow. Needs setupRecycler to have run.
     */
    public void disableEditing() {
        recyclerView.setEnabled(false);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    /**
     * 获取选中的图片路径
     *
     * @return 图片路径列表
     */
    public List<String> getPaths() {
        List<String> paths = CollectionsKt.filter(imagePaths, new Function1<String, Boolean>() {
            @Override
            public Boolean invoke(String item) {
                return !item.equals(addButtonIcon);
            }
        });

        return CollectionsKt.map(paths, new Function1<String, String>() {
            @Override
            public String invoke(String path) {
                if (URLUtil.isNetworkUrl(path)) {
                    return path;
                } else {
                    return Uri.parse(path).getEncodedPath();
                }
            }
        });
    }

    public View getRootView() {
        return rootLayout;
    }

    public boolean isShowCover() {
        return showCover;
    }

    /**
     * imagePaths is kept, so getPaths still works afterwards, but methods that use the adapter,
     * recycler or dialog need a new holder.
     */
    public void release() {
        recyclerView = null;
        loadingDialog = null;
        adapter = null;
        picker = null;
        rootLayout = null;
        countListener = null;
    }
}
