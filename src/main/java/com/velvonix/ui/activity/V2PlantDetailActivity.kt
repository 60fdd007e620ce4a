/*
 * Shows the detail page for one factory listing, whose kind (sell, rent, buy or borrow) is held in
 * dataType, and fills it when onSuccess receives a FactoryDetailBean. initWidget sets the labels
 * that depend on the kind, the tool-icon listeners and the view-model observers. onSuccess fills
 * the middle holder, the private fields and the share data in pageInfo, picks a header Scene
 * through loadStub, writes the price block and calls bindPlantInfo. The page then splits on
 * whether the listing's userid differs from the signed-in account: other users' listings get the
 * recommendation list and the bottom contact bar, while the rest get the private-info toggle with
 * the bottom bar hidden. onFailure and hideLoading move the shared emptyLayout between states, and
 * onDestroy releases the banner and holders.
 */
package com.velvonix.ui.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.scene.Scene
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.config.borrowLandNatureOptions
import com.velvonix.library.config.buyLandNatureOptions
import com.velvonix.library.config.buyTransferModeOptions
import com.velvonix.library.config.rentalInformationOptions
import com.velvonix.library.config.sellLandNatureOptions
import com.velvonix.library.config.sellTransferModeOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.bean.vo.HomeActionSer
import com.velvonix.mvp.bean.vo.Navigation
import com.app.mvp.presenter.PlantDetailPresenter
import com.velvonix.mvp_new.bean.FactoryBean
import com.velvonix.mvp_new.bean.FactoryDetailBean
import com.velvonix.mvvm.plant.detail.PlantBannerHeaderScene
import com.velvonix.mvvm.plant.detail.V2PlantNoBannerHeaderScene
import com.velvonix.mvvm.v2.detail.V2PlantMiddleScene
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.getFilterItems
import com.velvonix.ui.fragment.NavigationDialogFragment
import com.velvonix.ui.holder.PlantMiddleHolder
import com.velvonix.ui.holder.HeadTypesHolder
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.ui.yunxin.session.sessionItem.PushFactoryItem
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.velvonix.ui.widget.banner.BannerView2
import com.velvonix.ui.widget.banner.BaseBannerView
import com.velvonix.mvvm.cert.CertViewModel
import com.velvonix.mvvm.plant.detail.PlantHeaderViewModel as PlantDetailViewModel
import app.mvp.contract.ShareView
import com.afollestad.materialdialogs.MaterialDialog
import api.error.ApiException
import kotlinx.coroutines.launch
import account.session.UserSession
import org.koin.core.component.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class V2PlantDetailActivity :
    BaseDetailActivity<PlantDetailPresenter, ShareView.ShareResultView>(),
    ShareView.ShareResultView {
    /**
     * Its open() is called from the loan icon listener in initWidget.
     */
    private val certViewModel : CertViewModel by viewModel()

    /**
     * Looked up lazily, so the layout must already be inflated the first time it is read.
     */
    override val refreshLayout: SwipeRefreshLayout by lazy {
        findViewById<SwipeRefreshLayout>(R.id.sr_refresh)
    }

    /**
     * Only touched in onDestroy, where clear() is called on it; since it is lazy, that access
     * builds it if nothing used it before.
     */
    private val middleHolder by lazy {
        TagFlowHolder(this)
    }

    /**
     * Footer of the recommendation list; onSuccess attaches it, and onFailure and hideLoading
     * change its orientation and error type. The two numbers passed to create are used as they
     * stand. Tapping it calls presenter?.cancel().
     */
    val emptyLayout by lazy { EmptyLayout.create(2, 0, findViewById<LinearLayout>(R.id.ll_plant_detail_like_container)).also { emptyView ->
            emptyView.setOnLayoutClickListener {
                presenter?.cancel()
            }
        }
    }
    /**
     * Recommendation list section; onSuccess attaches its rvView to the like container at most
     * once and onFailure removes it.
     */
    private val likeSection by lazy {
        PlantApplicationHolder(this, asBaseActivity)
    }

    private val qualityInfoHolder by lazy {
        // Its rootView becomes header 0 of the recommendation adapter, added only while the
        // adapter has no headers.
        HeadTypesHolder(asBaseActivity, "优质信息", listOf(""), HeadTypeErrorHandler(this))
    }

    /**
     * Fed by updateData in onSuccess; its state and event LiveData drive the loan and daiban icon
     * visibility in initWidget.
     */
    private val viewModel : PlantDetailViewModel by viewModel()
    /**
     * Read only to compare the listing owner with the signed-in user in onSuccess.
     */
    private val userAccountHolder: UserSession by inject()
    override fun createPresenter(): PlantDetailPresenter = PlantDetailPresenter()
    override val layoutId: Int = R.layout.activity_plant_detail_new

    /**
     * Stays null unless initWidget runs for a sell or rent listing; onDestroy releases it and
     * clears it back to null.
     */
    private var banner: BannerView2<BaseBannerView>? = null

    companion object {
        /**
         * Bundle key under which dataType is passed to the header Scene built by loadStub.
         */
        const val TYPE_KEY = "plant:detail:type"
    }

    /**
     * Maps the listing kind to the type code sent with the chat push item, for example
     * FactoryBuyDataType gives 1002. Any kind not listed falls back to 1000, the same code as
     * sell.
     */
    private fun typeToCode(it: DataType) = when(it) {
        FactorySellDataType -> 1000
        FactoryRentDataType -> 1001
        FactoryBuyDataType -> 1002
        FactoryBorrowDataType -> 1003
        else -> 1000
    }

    /**
     * The store can open only when both store and fac are true; otherwise a toast is shown. A null
     * userid makes the method return without any feedback.
     */
    private fun openStore(bean: FactoryDetailBean) {
        if(!bean.store || !bean.fac) {
            ToastUtils.showToast("该用户店铺还未开通店铺！")
            return
        }
        StoreManagerActivity.start(asBaseActivity, StoreManagerActivity.ACTION_AUTH, bean.main?.userid ?: return)
    }
    /**
     * Binds the bottom contact bar. It runs only for listings owned by someone other than the
     * signed-in user. Clicks on the avatar and on the shop icon both go through openStore, which
     * checks the store flags again.
     */
    private fun bindBottomBar(data: FactoryDetailBean) {
        Glide.with(this)
            .load(data.user?.head_img)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.detail_bottom_avatar)
            .error(R.drawable.detail_bottom_avatar)
            .into(findViewById(R.id.iv_bottom_holder_avatar))

        // Buy and borrow listings hide navigation and widen the contact buttons
        val canShowTelPhone = dataType == FactoryBorrowDataType || dataType == FactoryBuyDataType
        // With the navigate cell gone, the contact and tel cells get weight 0.338 each; with it
        // visible they get 0.257 each. The navigate cell keeps the weight set in the layout.
        if (canShowTelPhone) {
            // The tel label depends on whether factor equals the one owner-type string; any other
            // value, including null, gives the generic label.
            val base = if (data.main?.factor == "企业主") "房东电话" else "联系电话"
            findViewById<TextView>(R.id.tv_bottom_holder_tel).setText(base)
            findViewById<LinearLayout>(R.id.ll_bottom_holder_navigate).visibility = View.GONE
            (findViewById<LinearLayout>(R.id.ll_bottom_holder_contact).layoutParams as? LinearLayout.LayoutParams)?.weight = 0.338F
            (findViewById<LinearLayout>(R.id.ll_bottom_holder_tel).layoutParams as? LinearLayout.LayoutParams)?.weight = 0.338F
        } else {
            findViewById<TextView>(R.id.tv_bottom_holder_tel).setText("联系电话")
            findViewById<LinearLayout>(R.id.ll_bottom_holder_navigate).visibility = View.VISIBLE
            (findViewById<LinearLayout>(R.id.ll_bottom_holder_contact).layoutParams as? LinearLayout.LayoutParams)?.weight = 0.257F
            (findViewById<LinearLayout>(R.id.ll_bottom_holder_tel).layoutParams as? LinearLayout.LayoutParams)?.weight = 0.257F
        }
        // A phonedisplay of "2" hides the name behind the anonymous text. Null or non-numeric
        // values become 0, so the username is shown, or the fallback text when the username is
        // null.
        findViewById<TextView>(R.id.tv_bottom_holder_avatar).text = if ((data.main?.phonedisplay?.toIntOrNull() ?: 0) != 2) data.user?.username ?: "暂未填写" else "匿名**"
        findViewById<LinearLayout>(R.id.ll_bottom_holder_correct).setOnClickListener {
            presenter?.correct()
        }
        findViewById<LinearLayout>(R.id.ll_bottom_holder_navigate).setOnClickListener {
            openLocation(data)
        }
        findViewById<LinearLayout>(R.id.ll_bottom_holder_contact).setOnClickListener {
            // A groupid of "2" gets a toast suggesting a phone call instead of
            // presenter.contact().
            if (data.user?.groupid == "2") {
                ToastUtils.showToast("对方不在线，建议使用电话联系！")
                return@setOnClickListener
            }
            presenter?.contact()
        }
        findViewById<LinearLayout>(R.id.ll_bottom_holder_tel).setOnClickListener {
            // The same phonedisplay rule as the name: "2" blocks calling and points the user to
            // chat, and any other value, null included, lets presenter.call() run.
            val canCall = (data.main?.phonedisplay?.toIntOrNull() ?: 0) != 2
            if (!canCall) {
                ToastUtils.showToast("本信息为匿名发布，无法拨打电话，请选择聊一聊")
                return@setOnClickListener
            }
            presenter?.call()
        }
        // The shop icon is visible only when both fac and store are true, the same pair openStore
        // requires.
        if (data.fac && data.store) {
            findViewById<ImageView>(R.id.iv_go_shop).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_go_shop).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_go_shop).visibility = View.GONE
        }
        // Left-to-right orange-to-red gradient with 12dp corners; it is built on every bind,
        // whether the icon is visible or not.
        val cd: Drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#FF9666"), Color.parseColor("#EE5460"))
        ).apply {
            cornerRadius = resources.getDimension(R.dimen.material_12dp)
        }
        findViewById<ImageView>(R.id.iv_go_shop).background = cd
        findViewById<ImageView>(R.id.iv_go_shop).setOnClickListener {
            openStore(data)
        }
        findViewById<LinearLayout>(R.id.ll_bottom_holder_avatar).setOnClickListener {
            openStore(data)
        }
    }

    /**
     * Requires at least one entry in Navigation.data before it looks at coordinates.
     */
    private fun openLocation(detail: FactoryDetailBean) {
        if(Navigation.data.isEmpty()) {
            ToastUtils.showToast("没有安装导航软件,请下载高德地图、百度地图或者谷歌地图")
            return
        }
        // point_y is used as latitude and point_x as longitude. For example "31.2" and "121.5"
        // give LatLng(31.2, 121.5). A negative or unparsable value, or a zero longitude, falls
        // through to the toast.
        val y = detail.main?.point_y?.toDoubleOrNull()
        val x = detail.main?.point_x?.toDoubleOrNull()
        if (y != null && x != null && y >= 0.0 && y <= 90.0 && x > 0.0 && x <= 180.0) {
            val dialog = NavigationDialogFragment.newInstance()
            val latLng = LatLng(y, x)
            Logger.info("latlng :$latLng")
            dialog.setLatLng(latLng)
            dialog.show(supportFragmentManager, "NavigationDiaBar")
        } else {
            ToastUtils.showToast("无法获取经纬度")
        }
    }

    /**
     * Takes a DataType.index value. Sell and buy prices get the plain unit, while rent and borrow
     * get the per-year unit. Any other index gets the plain unit.
     */
    fun formatPriceUnit(type: Int) :String {
        return when (type) {
            FactorySellDataType.index -> {
                "万"
            }
            FactoryBuyDataType.index -> {
                "万"
            }
            FactoryRentDataType.index -> {
                "万/年"
            }
            FactoryBorrowDataType.index -> {
                "万/年"
            }
            else -> {
                "万"
            }
        }
    }

    /**
     * Passed to loadStub as the root scene component factory.
     */
    private fun createEmptyScene(cl: ClassLoader, clz: String, bundle: Bundle?): Scene? {
        return null
    }

    /**
     * The container's tag remembers which Scene class was last set up in it. A second call with
     * the same class returns at once and does not apply new args, while a different class rebuilds
     * the container and overwrites the tag.
     */
    private fun loadStub(@IdRes resId: Int, clazz: Class<out Scene>, args: Bundle? = null) {
        val root = findViewById<ViewGroup>(resId)
        if(clazz.name == root.tag) {
            return
        }
        root.tag = clazz.name
        val scene = com.bytedance.scene.NavigationSceneUtility.setupWithActivity(
            this,
            clazz
        )
            .rootSceneArguments(args)
            .toView(resId)
            .rootSceneComponentFactory { classLoader: ClassLoader, className: String, bundle: Bundle? ->
                createEmptyScene(
                    classLoader, className, bundle
                )
            }
            .build()
        Logger.error(scene.navigationScene)
    }

    /**
     * Toggles the container that onSuccess fills with the PlantMiddleHolder view, swapping the
     * more/collapse label to match.
     */
    private fun toggleMoreInfo() {
        if(findViewById<LinearLayout>(R.id.ll_v2_plant_middle_container).visibility == View.GONE) {
            (findViewById<TextView>(R.id.tv_plant_detail_more)).text = "收起"
            findViewById<LinearLayout>(R.id.ll_v2_plant_middle_container).visibility = View.VISIBLE
        }else{
            (findViewById<TextView>(R.id.tv_plant_detail_more)).text = "查看更多"
            findViewById<LinearLayout>(R.id.ll_v2_plant_middle_container).visibility = View.GONE
        }
    }

    /**
     * Replaced on every successful load and cleared in onDestroy.
     */
    private var headerHolder: PlantMiddleHolder? = null
    /**
     * Any payload that is not a FactoryDetailBean is ignored. Each call rebuilds the middle holder
     * view from scratch, after removeAllViews, so repeated loads do not stack views.
     */
    override fun <T : Any?> onSuccess(data: T?) {
        if(data is FactoryDetailBean) {
            // 根据dataType创建不同的头部view
            headerHolder = PlantMiddleHolder(dataType, this, data)
            findViewById<LinearLayout>(R.id.ll_v2_plant_middle_container).removeAllViews()
            findViewById<LinearLayout>(R.id.ll_v2_plant_middle_container).addView(headerHolder?.getView())
            (findViewById<TextView>(R.id.tv_plant_detail_house_name_content)).text = data.privacy?.cost_user.orDefault("暂无")
            (findViewById<TextView>(R.id.tv_plant_detail_house_phone_content)).text = data.privacy?.cost_phone.orDefault("暂无")
            (findViewById<TextView>(R.id.tv_plant_detail_private_area_content)).text = data.privacy?.address.orDefault("暂无")
            (findViewById<TextView>(R.id.tv_plant_detail_private_remark_content)).text = data.privacy?.remark.orDefault("暂无")

            // Shown only while isEnabled is false. For example count "1" shows the label, but
            // tapping it does nothing, because more than one post and a non-empty userid are both
            // required to open UserPublishActivity.
            if(!isEnabled) {
                val count = data.main?.count?.toIntOrNull() ?: 0
                findViewById<TextView>(R.id.tv_plant_user_publish).text = "此用户共发布${count}条信息"
                findViewById<TextView>(R.id.tv_plant_user_publish).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_plant_user_publish).setOnClickListener {
                    if(count > 1 && !data.main?.userid.isEmpty2()) {
                        UserPublishActivity.launch(this, data.main?.userid ?: "")
                    }
                }
            }


            // The share and menu data in pageInfo are overwritten on each load: tags hold only the
            // phone, url holds the userid and pair holds latitude, longitude and address, each as
            // an empty string when null.
            pageInfo.tags.clear()
            pageInfo.tags.addAll(listOf(
                data.main?.phone ?: ""
            ))
            pageInfo.url = data.main?.userid ?: ""

            data.main?.point_y.also {
                pageInfo.pair = Triple(it ?: "", data.main?.point_x ?: "", data.main?.address ?: "")
            }

            // Only an is_license that parses to exactly 1 marks the page as checked.
            pageInfo.checked = data.main?.is_license?.toIntOrNull() == 1

            pageInfo.shareBean?.text = data.main?.content.orDefault("厂房交易就是这么简单")
            pageInfo.shareBean?.title = data.main?.title.orDefault("示例平台")

            // The share link path depends on the listing kind; other kinds leave targetUrl
            // unchanged.
            when (dataType) {
                FactorySellDataType -> pageInfo.shareBean?.targetUrl = "https://m.site.example/#/sell/sell-detail/${data.main?.cfid}".orDefault("https://www.site.example/")
                FactoryRentDataType -> pageInfo.shareBean?.targetUrl = "https://m.site.example/#/rent/rent-detail/${data.main?.cfid}".orDefault("https://www.site.example/")
                FactoryBuyDataType -> pageInfo.shareBean?.targetUrl = "https://m.site.example/#/buy/buy-detail/${data.main?.cfid}".orDefault("https://www.site.example/")
                FactoryBorrowDataType -> pageInfo.shareBean?.targetUrl = "https://m.site.example/#/borrow/borrow-detail/${data.main?.cfid}".orDefault("https://www.site.example/")
                else -> {}
            }

            // A cf_thumb that already starts with "http" is used as is; anything else is appended
            // to the image host prefix. The push item below applies the same rule.
            pageInfo.shareBean?.image =
                if(data.main?.cf_thumb?.startsWith("http") == true) {
                    data.main?.cf_thumb
                } else {
                    "https://img.site.example/${data.main?.cf_thumb}"
                }
            pageInfo.pushItem = PushFactoryItem().apply {
                // A cfid that is not an integer is sent as id 0.
                setInfoId(data.main?.cfid?.toIntOrNull() ?: 0)
                setInfoImage(
                    if (data.main?.cf_thumb?.startsWith("http") == true) {
                        data.main?.cf_thumb
                    } else {
                        "https://img.site.example/${data.main?.cf_thumb}"
                    }
                )
                setInfoTitle(data.main?.title.orDefault("示例平台"))
                setType(typeToCode(dataType))
            }

            val thumbArr = data.main?.thumbArr
            // Empty entries, as judged by isEmpty2, are dropped; the filtered list only decides
            // which header Scene is used.
            val thumbArrList = ArrayList(thumbArr.orEmpty().filter { !it.isEmpty2() })
            Logger.debug("thumbArr : $thumbArrList")
            viewModel.updateData(dataType,data)

            // Sell and rent listings with at least one thumbnail always get the banner header.
            // Every other case uses the banner header only when coverurl or vr_url is non-blank,
            // and otherwise the no-banner header. For example, a buy listing with no cover and no
            // VR link gets V2PlantNoBannerHeaderScene.
            if(!(dataType == FactorySellDataType || dataType == FactoryRentDataType) || thumbArrList.isEmpty()) {
                if(!data.main?.coverurl.isNullOrBlank()) {
                    loadStub(R.id.stub_1, PlantBannerHeaderScene::class.java, bundleOf(TYPE_KEY to dataType))
                } else if(!data.main?.vr_url.isNullOrBlank()) {
                    loadStub(R.id.stub_1, PlantBannerHeaderScene::class.java, bundleOf(TYPE_KEY to dataType))
                } else {
                    loadStub(R.id.stub_1, V2PlantNoBannerHeaderScene::class.java, bundleOf(TYPE_KEY to dataType))
                }
            } else {
                loadStub(R.id.stub_1, PlantBannerHeaderScene::class.java, bundleOf(TYPE_KEY to dataType))
            }

            // A total that is empty, non-numeric or zero shows the negotiable-price text with an
            // empty unit; for example "abc" parses to null, becomes 0 and takes this branch. The
            // fields below are the same in both branches.
            if(data.total.isEmpty2() || (data.total?.toFloatOrNull() ?: 0F) == 0F) {
                findViewById<TextView>(R.id.tv_plant_detail_price).text = HtmlCompat.fromHtml(" <font color='#666666'>价格面议</font> ", HtmlCompat.FROM_HTML_MODE_LEGACY)
                findViewById<TextView>(R.id.tv_plant_detail_price_content).text = ""
                (findViewById<TextView>(R.id.tv_detail_cons_type_content)).text = run {
                    // buildingType is 1-based: "1" selects the first filter item, while null or
                    // "0" gives index -1 and an empty label.
                    getFilterItems(dataType).getOrNull((data.main?.buildingType?.toIntOrNull() ?: 0) - 1) ?: ""
                }
                (findViewById<TextView>(R.id.tv_detail_scan_cons_area_content)).text = "${data.main?.constructionarea?:"0"}㎡"
                (findViewById<TextView>(R.id.tv_plant_detail_style_content)).text =
                    rentalInformationOptions().getOrNull(data.main?.rentalInformation?.toIntOrNull() ?: -1) ?: "未知"
                (findViewById<TextView>(R.id.tv_plant_detail_content)).text = data.main?.content.orDefault("暂未填写")

                bindPlantInfo(data)
            } else {
                // The total is inserted into the HTML as is, in a larger orange font, with the
                // unit from formatPriceUnit next to it.
                findViewById<TextView>(R.id.tv_plant_detail_price).text = HtmlCompat.fromHtml(" <font color='#ff6600'><big>${data.total}</big></font> ", HtmlCompat.FROM_HTML_MODE_LEGACY)
                findViewById<TextView>(R.id.tv_plant_detail_price_content).text = HtmlCompat.fromHtml(" <font color='#666666'><small>${formatPriceUnit(dataType.index)}</small></font> ", HtmlCompat.FROM_HTML_MODE_LEGACY)
                (findViewById<TextView>(R.id.tv_detail_cons_type_content)).text = run{
                    getFilterItems(dataType).getOrNull((data.main?.buildingType?.toIntOrNull() ?: 0) - 1) ?: ""
                }
                (findViewById<TextView>(R.id.tv_detail_scan_cons_area_content)).text = "${data.main?.constructionarea?:"0"}㎡"
                (findViewById<TextView>(R.id.tv_plant_detail_style_content)).text =
                    rentalInformationOptions().getOrNull(data.main?.rentalInformation?.toIntOrNull() ?: -1) ?: "未知"
                (findViewById<TextView>(R.id.tv_plant_detail_content)).text = data.main?.content.orDefault("暂未填写")

                bindPlantInfo(data)
            }

            val userId = data.main?.userid
            // A null userid, or one equal to the signed-in id (an empty string when nobody is
            // signed in), takes the owner branch below.
            if(userId != null && userId != (userAccountHolder.account?.user?.id ?: "")) {
                // Tapping a recommended item opens its detail page through its dataVo; items that
                // are not FactoryBean do nothing.
                likeSection.adapter.setOnItemClickListener { adapter, _, position ->
                    (adapter.data.getOrNull(position) as? FactoryBean)?.let {
                        BaseDetailActivity.launch(asBaseActivity, it.dataVo)
                    }
                }
                // The list is attached, and the footer added, only the first time, while rvView
                // has no parent; later loads just refresh the data.
                if(likeSection.rvView.parent == null) {
                    findViewById<LinearLayout>(R.id.ll_plant_detail_like_container).removeAllViews()
                    findViewById<LinearLayout>(R.id.ll_plant_detail_like_container).addView(likeSection.rvView)
                    if(emptyLayout.parent == null) {
                        likeSection.adapter.addFooterView(emptyLayout)
                    }
                    likeSection.setupRecyclerView()
                }

                // 添加头部
                if (likeSection.adapter.headerLayoutCount <= 0) {
                    likeSection.adapter.addHeaderView(qualityInfoHolder.rootView, 0)

                    // 添加间隔线
                    likeSection.adapter.addHeaderView(
                        View(
                            asBaseActivity,
                            null,
                            R.style.DividerLine_Horizontal
                        ).apply {
                            minimumHeight = 1
                            setBackgroundColor(com.velvonix.library.exts.getColor(R.color.main_footer_divider))
                        }, 1)
                }

                // Clears highlight on each recommended item in place and keeps the same objects; a
                // null list becomes an empty one below.
                val items = data.recommend?.list?.map {
                    it.highlight = null
                    it
                }

                likeSection.adapter.setList(items ?: emptyList())

                likeSection.adapter.notifyDataSetChanged()
                emptyLayout.setErrorType(7)
                // Other users never see the private-info toggle.
                findViewById<TextView>(R.id.tv_plant_detail_private).visibility = View.GONE
                findViewById<View>(R.id.sp_plant_detail5).visibility = View.GONE
                bindBottomBar(data)
            } else {
                // The owner branch shows the toggle, which swaps the private container's
                // visibility and its own label on each tap.
                findViewById<TextView>(R.id.tv_plant_detail_private).visibility = View.VISIBLE
                findViewById<View>(R.id.sp_plant_detail5).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_plant_detail_private).setOnClickListener {
                    if(findViewById<ConstraintLayout>(R.id.ll_v2_plant_private_container).visibility == View.GONE) {
                        (findViewById<TextView>(R.id.tv_plant_detail_private)).text = "收起私密信息"
                        findViewById<ConstraintLayout>(R.id.ll_v2_plant_private_container).visibility = View.VISIBLE
                    }else{
                        findViewById<ConstraintLayout>(R.id.ll_v2_plant_private_container).visibility = View.GONE
                        (findViewById<TextView>(R.id.tv_plant_detail_private)).text = "查看私密信息"
                    }
                }
                findViewById<LinearLayout>(R.id.in_bottom_operation_container)?.visibility = View.GONE
                // INVISIBLE rather than GONE, so the like container keeps its space in the layout.
                findViewById<LinearLayout>(R.id.ll_plant_detail_like_container).visibility = View.INVISIBLE
                findViewById<View>(R.id.sp_plant_detail7)?.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * Rewrites the four label/value pairs according to dataType. The rows are reused: one field
     * shows land area for sell and buy but rental mode for rent and borrow.
     */
    private fun bindPlantInfo(data: FactoryDetailBean) {
        // The province is left out when the city text already contains it, so a city named "P
        // City" in province "P" gives "P City" plus the area, not "P" twice.
        val area = if (data.main?.city?.contains(data.main?.province.orDefault("null")) == true) {
            "${data.main?.city.orDefault("")}${data.main?.area.orDefault("")}"
        } else {
            "${data.main?.province.orDefault("")}${data.main?.city.orDefault("")}${data.main?.area.orDefault("")}"
        }

        when(dataType) {
            FactorySellDataType -> {
                (findViewById<TextView>(R.id.tv_plant_detail_style)).text = "土地面积："
                (findViewById<TextView>(R.id.tv_plant_detail_style_content)).text = "${data.main?.landArea ?: data.main?.landarea ?: "0"}㎡"

                (findViewById<TextView>(R.id.tv_plant_detail_area)).text = "所在区域："
                (findViewById<TextView>(R.id.tv_plant_detail_area_content)).text = area
                (findViewById<TextView>(R.id.tv_plant_detail_land_area_content)).text = run {
                    // natureLand is 1-based: "1" selects the first option, and null gives -1 and
                    // the placeholder through orDefault.
                    sellLandNatureOptions().getOrNull((data.main?.natureLand?.toIntOrNull() ?: 0) - 1).orDefault("暂无")
                }
                (findViewById<TextView>(R.id.tv_plant_detail_land_area)).text = "土地性质："
                (findViewById<TextView>(R.id.tv_plant_detail_day_rent)).text = "转让方式："
                (findViewById<TextView>(R.id.tv_plant_detail_day_rent_content)).text = run {
                    // Sell transfer mode is used as a 0-based index, while the buy branch
                    // subtracts 1 first.
                    sellTransferModeOptions().getOrNull(data.main?.transfermode?.toIntOrNull() ?: -1).orDefault("暂无")
                }
            }
            // landArea takes priority over landarea, and "0" is used when both are null.
            FactoryRentDataType -> {
                (findViewById<TextView>(R.id.tv_plant_detail_style)).text = "方式"
                (findViewById<TextView>(R.id.tv_plant_detail_style_content)).text = run {
                    rentalInformationOptions().getOrNull(data.main?.rentalInformation?.toIntOrNull() ?: -1).orDefault("暂无")
                }
                (findViewById<TextView>(R.id.tv_plant_detail_area)).text = "所在区域："
                (findViewById<TextView>(R.id.tv_plant_detail_area_content)).text = area

                (findViewById<TextView>(R.id.tv_plant_detail_land_area_content)).text = "${data.main?.landArea ?: data.main?.landarea ?: "0"}㎡"
                (findViewById<TextView>(R.id.tv_plant_detail_land_area)).text = "土地面积："
                (findViewById<TextView>(R.id.tv_plant_detail_day_rent)).text = "日租金："
                (findViewById<TextView>(R.id.tv_plant_detail_day_rent_content)).text = "${data.main?.unitprice ?: "0"}元/㎡/天"
            }
            FactoryBuyDataType -> {
                (findViewById<TextView>(R.id.tv_plant_detail_style)).text = "土地面积："
                (findViewById<TextView>(R.id.tv_plant_detail_style_content)).text = "${data.main?.landArea ?: data.main?.landarea ?: "0"}㎡"
                (findViewById<TextView>(R.id.tv_plant_detail_area)).text = "意向区域："
                (findViewById<TextView>(R.id.tv_plant_detail_area_content)).text = area
                (findViewById<TextView>(R.id.tv_plant_detail_land_area_content)).text = run {
                    buyLandNatureOptions().getOrNull((data.main?.natureLand?.toIntOrNull() ?: 0) - 1).orDefault("暂无")
                }
                (findViewById<TextView>(R.id.tv_plant_detail_land_area)).text = "土地性质："
                (findViewById<TextView>(R.id.tv_plant_detail_day_rent)).text = "转让方式："
                (findViewById<TextView>(R.id.tv_plant_detail_day_rent_content)).text = run {
                    buyTransferModeOptions().getOrNull((data.main?.transfermode?.toIntOrNull() ?: 0) - 1).orDefault("暂无")
                }
            }
            // Borrow listings put land nature in the day-rent row and then hide that row.
            FactoryBorrowDataType -> {
                (findViewById<TextView>(R.id.tv_plant_detail_style)).text = "方式"
                (findViewById<TextView>(R.id.tv_plant_detail_style_content)).text = run {
                    rentalInformationOptions().getOrNull(data.main?.rentalInformation?.toIntOrNull() ?: -1).orDefault("暂无")
                }
                (findViewById<TextView>(R.id.tv_plant_detail_area)).text = "意向区域："
                (findViewById<TextView>(R.id.tv_plant_detail_area_content)).text = area

                (findViewById<TextView>(R.id.tv_plant_detail_land_area_content)).text = "${data.main?.landArea ?: data.main?.landarea ?: "0"}㎡"
                (findViewById<TextView>(R.id.tv_plant_detail_land_area)).text = "土地面积："
                (findViewById<TextView>(R.id.tv_plant_detail_day_rent)).text = "土地性质："
                (findViewById<TextView>(R.id.tv_plant_detail_day_rent_content)).text = run {
                    borrowLandNatureOptions().getOrNull((data.main?.natureLand?.toIntOrNull() ?: 0) - 1).orDefault("暂无")
                }
                (findViewById<TextView>(R.id.tv_plant_detail_day_rent)).visibility = View.INVISIBLE
                (findViewById<TextView>(R.id.tv_plant_detail_day_rent_content)).visibility = View.INVISIBLE
            }
            else -> {}
        }

        (findViewById<TextView>(R.id.tv_plant_detail_phone)).text = if (data.main?.factor != "企业主") "联系电话：" else "房东电话："
        (findViewById<TextView>(R.id.tv_plant_detail_phone_content)).text = if ((data.main?.phonedisplay?.toIntOrNull() ?: 0) != 2) data.main?.phone.orDefault("暂无") else "匿名发布"
        (findViewById<TextView>(R.id.tv_plant_detail_frontage_content)).text = data.main?.frontage.orDefault("暂无")
        // Buy and borrow listings hide the frontage row after its text is set.
        if (dataType == FactoryBuyDataType || dataType == FactoryBorrowDataType) {
            (findViewById<TextView>(R.id.tv_plant_detail_frontage)).visibility = View.INVISIBLE
            (findViewById<TextView>(R.id.tv_plant_detail_frontage_content)).visibility = View.INVISIBLE
        }

        // The middle Scene is built only while the frame's tag is null, and the built handle is
        // then stored in the tag. Later loads leave the first Scene in place, still holding the
        // data it was created with.
        if (dataType == FactoryBuyDataType || dataType == FactoryBorrowDataType) {
            findViewById<FrameLayout>(R.id.fr_added_layout).visibility = View.VISIBLE
            if (findViewById<FrameLayout>(R.id.fr_added_layout).tag == null) {
                val handle = com.bytedance.scene.GroupSceneUtility.setupWithActivity(
                    this,
                    V2PlantMiddleScene::class.java
                )
                    .rootSceneComponentFactory { _: ClassLoader, _: String, _: Bundle? ->
                        V2PlantMiddleScene.create(data)
                    }
                    .drawWindowBackground(false).tag("Middle")
                    .toView(R.id.fr_added_layout)
                    .build()
                (findViewById<FrameLayout>(R.id.fr_added_layout)).tag = handle
            }
        }
    }

    /**
     * Any failure switches the empty footer to a vertical layout with error type 1 and detaches
     * the recommendation list. Only an ApiException also opens a dialog that cannot be dismissed
     * by tapping outside, and confirming it finishes the activity.
     */
    override fun onFailure(error: Throwable?) {
        emptyLayout.setViewOriention(LinearLayout.VERTICAL)
        emptyLayout.setErrorType(1)
        findViewById<LinearLayout>(R.id.ll_plant_detail_like_container).removeView(likeSection.rvView)
        if(error is ApiException) {
            MaterialDialog.Builder(this)
                .content(error.message ?: error.localizedMessage ?: "位置错误，请稍后再试！")
                .positiveText("知道了")
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onPositive { dialog, which ->
                    finish()
                }
                .show()
        }
    }

    override fun onMessage(msg: String?) {
        TODO()
    }

    /**
     * Sets the empty footer back to a horizontal layout with error type 2 after the base class
     * hides loading.
     */
    override fun hideLoading() {
        super.hideLoading()
        emptyLayout.setViewOriention(LinearLayout.HORIZONTAL)
        emptyLayout.setErrorType(2)
    }

    /**
     * The banner is created only for sell and rent listings, with its indicator hidden. Those two
     * kinds label the private fields as landlord contacts, and the other kinds label them as
     * client contacts.
     */
    override fun initWidget() {
        super.initWidget()
        if (dataType == FactorySellDataType || dataType == FactoryRentDataType) {
            banner = BannerView2<BaseBannerView>(this, R.layout.plant_header_view_pager)
            val header = banner?.rootView
            val indicator: View? = header?.findViewById(R.id.indicator)
            indicator?.visibility = View.GONE

            (findViewById<TextView>(R.id.tv_plant_detail_house_name)).text = "房东姓名："
            (findViewById<TextView>(R.id.tv_plant_detail_house_phone)).text = "房东电话："
        } else {
            (findViewById<TextView>(R.id.tv_plant_detail_house_name)).text = "客户姓名："
            (findViewById<TextView>(R.id.tv_plant_detail_house_phone)).text = "客户电话："
        }
        findViewById<TextView>(R.id.tv_plant_detail_more).setOnClickListener {
            toggleMoreInfo()
        }
        findViewById<ImageView>(R.id.iv_plant_detail_tax).setOnClickListener {
            // Launchers run inside a coroutine started by launch, which is reached through the
            // activity's own scope.
            launch {
                TaxCalculationLauncher(this@V2PlantDetailActivity).open()
            }
        }
        findViewById<ImageView>(R.id.iv_plant_detail_entrust).setOnClickListener {
            launch {
                TaskPageLauncher(this@V2PlantDetailActivity).open()
            }
        }
        findViewById<ImageView>(R.id.iv_plant_detail_loan).setOnClickListener {
            certViewModel.open(this)
        }
        findViewById<ImageView>(R.id.iv_plant_detail_move).setOnClickListener {
            HomeActionSer.TechnologySer.handle()
        }
        findViewById<ImageView>(R.id.iv_plant_detail_shift).setOnClickListener {
            HomeActionSer.EquipmentSer.handle()
        }
        findViewById<ImageView>(R.id.iv_plant_detail_daiban).setOnClickListener {
            launch {
                GuohuPageLauncher(this@V2PlantDetailActivity).open()
            }
        }

        // When isEnabled is false, the publish-count label gets a rounded, half-transparent orange
        // background (alpha 127 of 255); otherwise it is hidden.
        if(!isEnabled) {
            findViewById<TextView>(R.id.tv_plant_user_publish).background = GradientDrawable().apply {
                val size = resources.getDimensionPixelSize(R.dimen.material_2dp).toFloat()
                cornerRadius = size
                alpha = 127
                setColor(Color.parseColor("#FB5B29"))
            }
        } else {
            findViewById<TextView>(R.id.tv_plant_user_publish).visibility = View.GONE
        }

        // While isEnabled is true the loan icon always stays visible; otherwise it hides when the
        // second value of the state pair is blank.
        viewModel.state.observe(this) {
            findViewById<ImageView>(R.id.iv_plant_detail_loan).visibility = if (!isEnabled && it.second.isBlank()){
                View.GONE
            } else View.VISIBLE
        }

        // The daiban icon hides only when isEnabled is false and the second value of the event
        // pair is not exactly "1".
        viewModel.event.observe(this) {
            findViewById<ImageView>(R.id.iv_plant_detail_daiban).visibility = if (!isEnabled && it.second != "1"){
                View.GONE
            } else View.VISIBLE
        }
    }


    /**
     * The banner is released and nulled, and both holders are cleared; headerHolder is also nulled
     * so the old view is not kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        banner?.release()
        banner = null

        middleHolder.clear()
        headerHolder?.clear()
        headerHolder = null
    }
}
