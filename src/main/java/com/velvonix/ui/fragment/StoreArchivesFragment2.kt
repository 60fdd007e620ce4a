/*
 * Shows a store's archive details in one of two layouts, chosen by the boolean argument under
 * key1. In in-store mode the images go into a three-column staggered grid, and each detail line is
 * a two-colored label built by buildLabelText. Otherwise the screen shows a toolbar with a back
 * button, a rounded store image, a four-column image grid and plain text fields. The StoreData
 * comes either from the key2 argument in initData or from a what-0 message to handleMessage; it is
 * kept in storeData, and onSuccess fills whichever layout is active. A single certAdapter serves
 * both grids and opens the tapped image in a large-image viewer.
 */
package com.velvonix.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.toColorInt
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.common.BaseActivity
import com.velvonix.common.BaseFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.velvonix.library.config.FacType
import com.velvonix.library.config.getDictOptionsZ
import com.velvonix.library.exts.getColor
import com.velvonix.library.ui.WatchLargeImageActivity
import com.app.mvp.presenter.EmptyRefreshPresenter
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.v2.R
import com.gyf.immersionbar.ImmersionBar
import com.netease.nim.uikit.tintDrawable
import app.mvp.contract.StoreView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.fragment_in_store_archives.view.*
import kotlinx.android.synthetic.main.fragment_store_archives.view.*

class StoreArchivesFragment2 :
    BaseFragment<StoreView.ToggleView<StoreView.LocationResultView>, StoreView.LocationResultView>(),
    StoreView.LocationResultView,
    Handler.Callback {

    // Last data received. initData sets it from the arguments and handleMessage sets it from a
    // message; onSuccess falls back to it when called with null.
    private var storeData: StoreData? = null

    // The two layouts have different view ids, so every later view access must branch on
    // isInStoreMode the same way. The arguments must be set before the view is built, as
    // newInstance does.
    override fun getLayoutId(): Int {
        return if (isInStoreMode()) {
            R.layout.fragment_in_store_archives
        } else {
            R.layout.fragment_store_archives
        }
    }

    override fun initData() {
        // Data that arrived by message before this point is kept; the argument is read only when
        // nothing is stored yet.
        if (storeData == null) {
            storeData = arguments?.getSerializable("key2") as? StoreData?
        }
        onSuccess(storeData)
    }

    override fun initViews(rootView: View) {
        if (!isInStoreMode()) {
            immersionBar
                .statusBarColor("#F7F7F7")
                .titleBar(R.id.main_toolbar)
                .init()
        }
        // Both branches attach certAdapter to their RecyclerView, and onSuccess later casts that
        // adapter back, so this must run before data is shown.
        if (isInStoreMode()) {
            rootView.rv_store_detail_certs.layoutManager =
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            rootView.rv_store_detail_certs.adapter = certAdapter
        } else {
            val nav = resources.getDrawable(R.drawable.ic_head_back)?.apply {
                tintDrawable(this, getColor(R.color.black_v2))
            }
            rootView.main_toolbar.navigationIcon = nav
            // The cast needs the host activity to be a BaseActivity; any other host throws
            // ClassCastException on tap.
            rootView.main_toolbar.setNavigationOnClickListener {
                (requireActivity() as BaseActivity).onNavigateUpClicked()
            }
            rootView.rv_store_imgs.layoutManager = GridLayoutManager(getContextOrApplication(), 4)
            rootView.rv_store_imgs.adapter = certAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    override fun <T : Any?> onSuccess(data: T?) {
        // A null argument falls back to the field. If the field is set, the method reruns with it
        // and returns; if both are null, the cast below yields null and the method returns without
        // touching the views.
        if (data == null) {
            this.storeData?.let {
                onSuccess(it)
                return
            }
        }
        // Data passed in here is displayed but not written to the storeData field.
        val storeData = data as? StoreData ?: return
        if (isInStoreMode()) {
            val view = this.view ?: return  // N: view is destroyed

            val adapter = view.rv_store_detail_certs.adapter as BaseQuickAdapter<String, BaseViewHolder>
            adapter.setList(storeData.data?.img)

            // An open_time that is the literal text false, or missing, shows the expired label
            // instead of a time.
            view.tv_store_detail_create_time.text = buildLabelText(
                tip = "店铺开通时间：",
                value = storeData.data?.open_time?.takeIf { it != "false" } ?: "已过期"
            )
            view.tv_store_detail_phone.text = buildLabelText(
                tip = "联系电话：",
                value = storeData.phone ?: ""
            )
            // Province and city are joined by two spaces, with a trailing space; missing parts
            // become empty strings.
            view.tv_store_detail_good_area.text = buildLabelText(
                tip = "业务服务区域：",
                value = "${storeData.fac?.goodpro_str ?: ""}  ${storeData.fac?.goodcity_str ?: ""} "
            )
            // A service_type of 1 picks the company label; any other number, a non-number or null
            // picks the owner label.
            view.tv_store_detail_owner.text = buildLabelText(
                if (storeData.fac?.service_type?.toIntOrNull() == 1) "公司：" else "所有权人：",
                storeData.fac?.companyname ?: "",
            )
            view.tv_store_detail_location.text =
                buildLabelText("地址：", storeData.fac?.address ?: "暂无地址")
        } else {
            val view = this.view ?: return  // N: view is destroyed
            // The store image is center-cropped first, then rounded with radius 8 and margin 0.
            Glide.with(this)
                .load(storeData.data?.store_img)
                .transform(
                    CenterCrop(),
                    RoundedCornersTransformation(8, 0)
                )
                .into(view.iv_store_img)

            (view.rv_store_imgs.adapter as BaseQuickAdapter<String, BaseViewHolder>).setList(storeData.data?.img)

            view.tv_store_title_content.text = storeData.data?.store_name

            // A missing or non-numeric ser_type becomes -1.
            val type = storeData.fac?.ser_type?.toIntOrNull() ?: -1

            // service type 9 is refined by the production type, offset by 10
            val combinedType = if (type == 9) {
                // For example, ser_type 9 with production_type "2" gives combinedType 12. A missing
                // production_type gives -1.
                storeData.fac?.production_type?.toIntOrNull()?.plus(10) ?: -1
            } else {
                type
            }

            // The first pair whose key equals combinedType supplies the text; with no match, the
            // text is set to null.
            view.tv_store_service_type_content.text = FacType.getCombinedLabels().firstOrNull {
                it.first == combinedType
            }?.second

            // professor holds comma-separated ids, for example "3,5". Each id is looked up in the
            // options for combinedType, unknown ids are dropped, and the names are joined with spaces.
            view.tv_store_profess_content.text = storeData.fac?.professor?.split(",")?.mapNotNull { content ->
                getDictOptionsZ()[combinedType]?.firstOrNull { v -> v.id() == content.toIntOrNull() }?.name
            }?.joinToString(" ")

            // The three parts are joined by single spaces, so missing parts leave gaps, e.g. only
            // a city gives " city ".
            view.tv_store_service_area_content.text =
                "${storeData.fac?.goodpro_str ?: ""} ${storeData.fac?.goodcity_str ?: ""} ${storeData.fac?.goodfield_str ?: ""}"

            view.tv_store_owner.text = if (storeData.fac?.service_type?.toIntOrNull() == 1) "公司：" else "所有权人："
            view.tv_store_owner_content.text = storeData.fac?.companyname
            view.tv_store_location_content.text = storeData.fac?.address
            // cert_type is 1-based: "2" gives index 1, the second name. A missing, non-numeric or
            // zero value gives -1, and getOrNull returns null for that and for any value above 3.
            view.tv_store_biz_lic_content.text =
                certNames.getOrNull(storeData.data?.cert_type?.toIntOrNull()?.minus(1) ?: -1)
        }
    }

    private val certNames: List<String> = arrayListOf("营业执照", "资格证书", "名片")

    // Each item is an image URL. The full image is preceded by a thumbnail at a fifth of its size,
    // and the same placeholder covers both loading and failure.
    private val certAdapter = object :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_edit_auth_image_item) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(this@StoreArchivesFragment2.getContextOrApplication())
                .load(item)
                .thumbnail(Glide.with(holder.itemView.context).asDrawable().load(item).sizeMultiplier(0.2f))
                .dontAnimate()
                .placeholder(R.drawable.ic_place_holder_new)
                .error(R.drawable.ic_place_holder_new)
                .into(holder.getView<ImageView>(R.id.iv_edit_auth_item))
        }
    }

    // Property initializers and init blocks run in textual order, so certAdapter is already built
    // here; moving this block above it would call on a null adapter. A click passes the whole list
    // and the tapped position, so the viewer opens on that image.
    init {
        setContainerId(R.id.fr_container)
        certAdapter.setOnItemClickListener { _, _, position ->
            WatchLargeImageActivity.startWithIndex(
                getContextOrApplication(),
                certAdapter.data,
                position
            )
        }
    }

    // Missing arguments or a missing key give false, which selects the toolbar layout.
    private fun isInStoreMode() = arguments?.getBoolean("key1") ?: false

    override fun createPresenter() = EmptyRefreshPresenter()
    private val labelColor = "#666666".toColorInt()
    private val valueColor = "#111111".toColorInt()

    // Returns the tip in the grey label color followed by the value in the darker value color.
    fun buildLabelText(tip: String, value: String): CharSequence = buildSpannedString {
        color(labelColor) {
            append(tip)
        }
        color(valueColor) {
            append(value)
        }
    }

    // Gives the same two-color result with explicit spans. Each span covers its whole part, and
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from taking that color.
    fun buildSpannableLabel(tip: String, value: String): CharSequence = SpannableStringBuilder()
        .append(SpannableString(tip).apply {
            setSpan(
                ForegroundColorSpan(labelColor),
                0,
                tip.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
        .append(SpannableString(value).apply {
            setSpan(
                ForegroundColorSpan(valueColor),
                0,
                value.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })

    override fun handleMessage(msg: Message): Boolean {
        Logger.log("$this handle msg $msg : ${this.isVisible}")
        // Only what 0 is handled, and obj must be a StoreData or null, otherwise the cast throws.
        // The data is stored but shown at once only while the fragment is resumed and visible;
        // otherwise it appears on the next initData or onSuccess(null). Returning false for other
        // codes lets the Handler's own handling run.
        if (msg.what == 0) {
            storeData = (msg.obj as StoreData?)

            if (isResumed && isVisible) {
                onSuccess(storeData)// S: 当前页面可见
            }
            return true
        }
        return false
    }

    // Created on first read on the main looper, with the host activity as its callback rather than
    // this fragment. A host that is not a Handler.Callback makes that first read throw
    // IllegalStateException.
    private val handlerLazy = lazy {
        Handler(Looper.getMainLooper(), activity as? Handler.Callback? ?: throw IllegalStateException("fragment's activity is not android.os.Handler.Callback"))
    }
    private val handler by handlerLazy

    // Bound to this fragment on first use in initViews, which happens only in toolbar mode;
    // onDestroy calls ImmersionBar.destroy for this fragment.
    private val immersionBarLazy = lazy {
        ImmersionBar.with(this)
    }

    private val immersionBar by immersionBarLazy

    override fun showLoading() {
        // nothing
    }

    override fun hideLoading() {
        // nothing
    }

    companion object {

        /**
         * isChange is stored under key1 and selects the in-store layout; data under key2 is what
         * initData shows first unless a message arrives earlier.
         */
        fun newInstance(isChange: Boolean, data: StoreData?): StoreArchivesFragment2 {
            val fragment = StoreArchivesFragment2()
            fragment.arguments = Bundle().apply {
                putSerializable("key1", isChange)
                putSerializable("key2", data)
            }
            return fragment
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }
}
