/*
 * Shows the detail page of one asset listing, filled from an AssetsDetailNewBean that
 * AssetsDetailPresenter2 hands to onSuccess. onCreate runs initViews first, which creates the
 * banner view and the recommendation click handler that later loads depend on. Each onSuccess
 * rewrites the share data in pageInfo, the image banner, the text fields, tags and prices, and
 * then decides by publisher id whether to show the recommendation list and bottom contact bar.
 * onFailure and hideLoading switch the shared empty layout between states. The companion handlers
 * route taps either to the presenter or to another detail page.
 */
package com.velvonix.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.config.getLawsuitStatusOptions
import com.velvonix.library.config.getIndustryOptions
import com.velvonix.library.config.getAssetsTagOptions
import com.velvonix.library.config.getCooperateModeOptions
import com.velvonix.library.config.getExecutionTypeOptions
import com.velvonix.library.config.getFounderTypeOptions
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.bean.vo.BannerBean
import com.app.mvp.presenter.AssetsDetailPresenter2
import com.velvonix.mvp_new.bean.AssetsDetailNewBean
import com.velvonix.mvp_new.bean.AssetsListNewBean
import com.velvonix.ui.holder.HeadTypesHolder
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.ui.holder.ExpandableTextHolder
import com.velvonix.ui.widget.banner.BaseBannerView
import com.velvonix.ui.widget.banner.BannerView2
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.utils.orDefault
import com.velvonix.utils.setTextEllipsizedToLines
import com.velvonix.utils.showImagePreview
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import app.mvp.contract.ParamsContract
import kotlinx.coroutines.launch
import account.session.UserSession
import com.velvonix.utils.setTextEllipsizedToLines
import org.koin.core.component.inject

class V2AssetsDetailActivity : BaseDetailActivity<AssetsDetailPresenter2, ParamsContract.ParamsView>(),
    ParamsContract.ParamsView {

    /**
     * Stays null until initViews runs; before that, the ?. calls in onSuccess leave the banner
     * untouched.
     */
    private var bannerView: BannerView2<BaseBannerView>? = null
    
    private val userSession: UserSession by inject()

    /**
     * Returned through refreshLayout so the base class can drive pull-to-refresh.
     */
    private val swipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.sr_refresh) }


    /**
     * One holder is reused across loads; onSuccess clears the label container and re-adds its view
     * each time.
     */
    private val tagsView by lazy {
        TagFlowHolder(this)
    }
    /**
     * Sits in the recommendation container below the list; a tap on it asks the presenter to
     * reload the whole detail.
     */
    val emptyLayoutView by lazy {
        EmptyLayout.create(
            2,
            0,
            findViewById<LinearLayout>(R.id.ll_assets_detail_like_container)
        ).apply {
            setOnLayoutClickListener { v -> presenter?.refreshDetail() }
        }
    }

    /**
     * Its rvView is attached to the like container on the first successful load and detached again
     * by onFailure.
     */
    private val recommendAdapter by lazy {
        AdapterHolder(asBaseActivity)
    }

    /**
     * Used as header 0 of the recommendation adapter, above a one-pixel divider, and is only added
     * when the adapter has no headers yet.
     */
    private val infoAdapter by lazy {
        HeadTypesHolder(asBaseActivity,"优质信息",listOf(""),ErrorTypeHandler(this))
    }

    override val layoutId: Int
        get() = R.layout.activity_assets_detail_new



    /**
     * Runs once per successful load and may run again on refresh, so every step either overwrites
     * a view or guards against adding the same child twice; payloads of other types are ignored.
     */
    override fun <T> onSuccess(data: T?) {
        if (data is AssetsDetailNewBean) {
            var uid = ""
            pageInfo.url = data.main?.userid?:""
            pageInfo.tags.clear()
            data.main?.contact?.let { pageInfo.tags.add(it) }
            // Only the string "1" marks the listing as licensed; "0", null or non-numeric text all
            // give false.
            pageInfo.checked =  data.main?.is_license?.toIntOrNull()==1
            pageInfo.shareBean?.text = data.main?.assDescription.orDefault("工业地产网欢迎您")
            pageInfo.shareBean?.title = data.main?.abiTitle.orDefault("工业地产网")
            pageInfo.shareBean?.targetUrl = "https://m.industrial-estate.example/#/assets/assets-detail/" + data.main?.aid
            // The share image is the first thumbnail, or a fixed logo when that entry is missing
            // or rejected by isEmpty2.
            if (isEmpty2(data.main?.thumb?.getOrNull(0))){
                pageInfo.shareBean?.image = "https://app.industrial-estate.example/css/logo.png"
            }else{
                pageInfo.shareBean?.image = data.main?.thumb?.getOrNull(0)
            }

            // If thumb is not an ArrayList the as? cast yields null and the page behaves as if
            // there were no images.
            val resultImgs = (data.main?.thumb as? ArrayList<String>)?.filter { !isEmpty2(it) } ?: emptyList()

            val bannerBeanImgList = mutableListOf<BaseBannerView>()
            resultImgs.forEach { img ->
                val bannerBean = BannerBean()
                bannerBean.image = img
                // Every banner page opens a preview of the full filtered image list, so the
                // gallery can be swiped past the tapped image.
                bannerBeanImgList.add(BaseBannerView(asBaseActivity) {
                    showImagePreview(ArrayList(resultImgs.map { it }), bannerBeanImgList.indexOf(it))
                }.apply {
                    placeholderRes = R.drawable.placeholder_factory
                    load(Glide.with(this@V2AssetsDetailActivity),bannerBean)
                })

            }
            if(resultImgs.isNotEmpty()){
                bannerView?.setBanners(bannerBeanImgList)
                findViewById<LinearLayout>(R.id.ll_assets_detail_banner_container).apply {
                    // Removing before re-adding keeps a refresh from putting the banner in twice,
                    // since addView throws when the child already has a parent.
                    this.removeView(bannerView?.rootView)
                    addView(bannerView?.rootView,0)
                }

            }else{
                findViewById<LinearLayout>(R.id.ll_assets_detail_banner_container).apply {
                    this.removeView(bannerView?.rootView)
                    // With no images the banner container is collapsed to a full-width strip one
                    // pixel high.
                    val  params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    layoutParams = params
                }
            }



            setTextEllipsizedToLines(findViewById<TextView>(R.id.tv_assets_detail_title), 2, data.main?.abiTitle?:"")
            // founderType is used as a zero-based index, unlike the other option lookups below; a
            // missing or non-numeric value becomes -1, getOrNull returns null and the label is
            // empty.
            findViewById<TextView>(R.id.tv_assets_detail_founder).text = getFounderTypeOptions().getOrNull(data.main?.founderType?.toIntOrNull()?:-1)?:""
            findViewById<TextView>(R.id.tv_assets_detail_founder).setTextColor(getFounderColor(data.main?.founderType?.toIntOrNull()?:-1))
            findViewById<TextView>(R.id.tv_assets_detail_founder).setBackgroundResource(getFounderBackground(data.main?.founderType?.toIntOrNull()?:-1))
            findViewById<TextView>(R.id.tv_assets_detail_address).text = data.main?.adDes
            findViewById<TextView>(R.id.tv_assets_detail_num).text = "信息编号：" + data.main?.aid

            findViewById<LinearLayout>(R.id.ll_assets_detail_lable_container).removeAllViews()
            // Tag codes are one-based: "3" maps to option index 2, and codes that do not resolve
            // are dropped by the filter.
            val tags = data.main?.assets_tag?.map {
                getAssetsTagOptions().getOrNull(it.toIntOrNull()?.minus(1)?:-1) ?:""
            }?.filter { !isEmpty2(it) }?: emptyList()
            // All tags share one colour, and the limit passed is the tag count itself.
            tagsView.setTags(tags, arrayOf(com.velvonix.library.exts.getColor(R.color.action_brown)),tags.size)
            findViewById<LinearLayout>(R.id.ll_assets_detail_lable_container).addView(tagsView.getView())


            findViewById<TextView>(R.id.tv_assets_detail_time).text = data.main?.update_time
            findViewById<TextView>(R.id.tv_assets_detail_scan_collect).text = "浏览：" + data.main?.onclick + "  收藏：" + data.main?.collection

            // Without an appraisal price a grey placeholder is shown and the unit label is
            // cleared; otherwise the value is highlighted and the unit text is set.
            if(isEmpty2(data.main?.appraisalPrice)){

                findViewById<TextView>(R.id.tv_assets_detail_price).text = HtmlCompat.fromHtml(
                    " <font color='#666666'>评估价格：未知</font> ",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                findViewById<TextView>(R.id.tv_assets_detail_price_content).text = ""

            }else{
                findViewById<TextView>(R.id.tv_assets_detail_price).text = HtmlCompat.fromHtml(
                    "评估价格：<font color='#ff6600'>" + data.main?.appraisalPrice + " </font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                findViewById<TextView>(R.id.tv_assets_detail_price_content).text = "万元"
            }
            // The link icon appears only when connect_url contains one of two fixed host strings;
            // any other URL hides the icon.
            if(data.main?.connect_url?.contains("taobao.com") == true || data.main?.connect_url?.contains("jd.com") == true){
                findViewById<ImageView>(R.id.iv_link_taobao).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_link_taobao).setOnClickListener { onTaobaoLinkClick(data, this, it) }
            }else{
                findViewById<ImageView>(R.id.iv_link_taobao).visibility = View.GONE
            }
            // Lawsuit and execution codes are one-based, so "1" reads option 0, and an unknown
            // code gives an empty label.
            findViewById<TextView>(R.id.tv_detail_cons_law_content).text =
                getLawsuitStatusOptions().getOrNull(data.main?.lawsuitStatus?.toIntOrNull()?.minus(1)?:-1)?:""
            findViewById<TextView>(R.id.tv_detail_cons_execute_content).text =
                getExecutionTypeOptions().getOrNull(data.main?.executionType?.toIntOrNull()?.minus(1)?:-1)?:""
            // The project price is shown as a large value followed by a small unit label, or as a
            // coloured placeholder when it is absent.
            if(isEmpty2(data.main?.projectPrice)){
                findViewById<TextView>(R.id.tv_assets_detail_project_content).text = HtmlCompat.fromHtml(
                    " <font color='#367bb9'>" + "未知" + "</font> ",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }else{
                findViewById<TextView>(R.id.tv_assets_detail_project_content).text = HtmlCompat.fromHtml(
                    "<big>" + data.main?.projectPrice + "</big><small>万元</small>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            findViewById<TextView>(R.id.tv_assets_detail_area_cotent).text =
                data.main?.province.toString() + data.main?.city + data.main?.area
            findViewById<TextView>(R.id.tv_assets_detail_creditor_content).text = data.main?.creditor?:"暂未填写"
            findViewById<TextView>(R.id.tv_assets_detail_industry_content).text = getIndustryOptions().getOrNull(data.main?.industry?.toIntOrNull()?.minus(1)?:-1).orDefault("暂无")
            findViewById<TextView>(R.id.tv_assets_detail_phone_content).text = data.main?.contact?:""
            // For example "1,3" becomes indices 0 and 2 and is joined back with commas; a code
            // with no option contributes an empty string, so the result keeps its comma.
            val cooperationModes = data.main?.cooperateMode?.split(",")?.filter { !isEmpty2(it) }?.map {
                it.toIntOrNull()?.minus(1)?:-1
            }?.map {
                getCooperateModeOptions().getOrNull(it)?:""
            }?.joinToString(",") { it }
            findViewById<TextView>(R.id.tv_assets_detail_transfer_content).text = cooperationModes
            ExpandableTextHolder(findViewById<TextView>(R.id.tv_assets_detail_description_content), data.main?.assDescription?:"")
            // A null parent means the list is not attached, either on the first load or after
            // onFailure removed it, so the container is rebuilt with the list, then the empty
            // layout, and the RecyclerView is set up again.
            if(recommendAdapter.rvView.parent == null){
                findViewById<LinearLayout>(R.id.ll_assets_detail_like_container).removeAllViews()
                findViewById<LinearLayout>(R.id.ll_assets_detail_like_container).addView(recommendAdapter.rvView)
                findViewById<LinearLayout>(R.id.ll_assets_detail_like_container).addView(emptyLayoutView)
                recommendAdapter.setupRecyclerView()
            }


            // uid stays empty unless the listing has a publisher id and a user is logged in; with
            // no session a listing with a publisher counts as someone else's.
            val userid = data.main?.userid
            if (userid != null) {
                userSession.account.userInfo?.id?.let { uid = it }
            }
            // For example publisher "42" and session id "42" means the viewer owns the listing, so
            // the else branch hides the recommendations and the bottom bar.
            if (userid != null && userid != uid) {//非本人发布：显示推荐列表和底部联系栏
                // The header check stops refreshes from stacking extra info headers and dividers.
                if(recommendAdapter.adapter.headerLayoutCount<=0){

                    recommendAdapter.adapter.addHeaderView(infoAdapter.rootView, 0)
                    val dividerView = View(asBaseActivity, null, 0, R.style.DividerLine_Horizontal)
                    dividerView.minimumHeight = 1
                    dividerView.setBackgroundColor(com.velvonix.library.exts.getColor(R.color.main_footer_divider))
                    recommendAdapter.adapter.addHeaderView(dividerView, 1)
                }
                Logger.debug("rvHolder set list , " + data.recommend?.list?.map { it.aid })
                // A missing recommendation list is replaced by an empty one, so the previous items
                // are cleared.
                recommendAdapter.adapter.setNewData(data.recommend?.list?.toMutableList() ?: mutableListOf())
                recommendAdapter.adapter.notifyDataSetChanged()
                //展示recommendview
                emptyLayoutView.setErrorType(7)
                Logger.debug("rvHolder " + recommendAdapter.rvView.measuredHeight)
                bindAvatar(data)
            }else{
                findViewById<LinearLayout>(R.id.in_bottom_operation_container_assets)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_assets_detail_like_container).visibility = View.GONE
                findViewById<View>(R.id.sp_assets_detail6).visibility = View.INVISIBLE
                return
            }
        }
    }

    /**
     * Detaching the list leaves only the empty layout in the container, and its tap listener can
     * retry; the next success re-attaches the list through the parent check.
     */
    override fun onFailure(e: Throwable?) {
        emptyLayoutView.setViewOriention(1)
        emptyLayoutView.setErrorType(1)
        findViewById<LinearLayout>(R.id.ll_assets_detail_like_container).removeView(recommendAdapter.rvView)
    }

    override val refreshLayout: SwipeRefreshLayout?
        get() = swipeRefresh

    /**
     * Runs after the base hiding logic and puts the empty layout back into the state used while
     * content is present.
     */
    override fun hideLoading() {
        super.hideLoading()
        emptyLayoutView.setViewOriention(0)
        emptyLayoutView.setErrorType(2)
    }

    /**
     * Must run before the first onSuccess, because the banner and the item click listener are only
     * set up here.
     */
    private fun initViews() {

        bannerView = BannerView2<BaseBannerView>(this, R.layout.news_header_view_pager)
        findViewById<TextView>(R.id.tv_assets_detail_head).text = "${getRepository().title}详情"
        recommendAdapter.adapter.setOnItemClickListener { adapter, view, position -> onRecommendItemClick(this, adapter, view, position) }


    }

    /**
     * Fills the bottom bar with the publisher's avatar, cropped to a circle, and their name, using
     * a default drawable while loading or on error; it is only reached for listings the viewer did
     * not publish.
     */
    private fun bindAvatar(entity: AssetsDetailNewBean) {
        Glide.with(this).load(entity.user?.head_img).apply(
            RequestOptions.circleCropTransform()
        ).placeholder(
            R.drawable.detail_bottom_avatar
        ).error(
            R.drawable.detail_bottom_avatar
        ).into(findViewById(R.id.iv_bottom_holder_avatar))
        findViewById<TextView>(R.id.tv_bottom_holder_avatar).text = entity.user?.username ?: "暂未填写"
        // The correct, contact and tel buttons each forward to a presenter call and do nothing
        // when presenter is null.
        findViewById<ImageView>(R.id.iv_bottom_holder_correct).setOnClickListener { onCorrectClick(this,it) }
        findViewById<LinearLayout>(R.id.ll_bottom_holder_contact).setOnClickListener { onContactClick(this,it) }
        findViewById<LinearLayout>(R.id.ll_bottom_holder_tel).setOnClickListener { onTelClick(this,it) }
    }

    companion object {
        /**
         * 跳转道商品的原网页
         */
        private fun onTaobaoLinkClick(data: Any?, context: V2AssetsDetailActivity, view: View?) {
            // The data argument is always the bean captured in onSuccess; a null or blank URL
            // after trimming shows an error toast instead of navigating.
            val connect_url = (data as AssetsDetailNewBean).main?.connect_url?.trim()?.takeIf { it.isNotBlank() }
            if (connect_url != null) {
                // The route is opened from a coroutine started through the activity, so the click
                // handler returns without waiting.
                context.launch {
                    openRouteCoroutine(context, connect_url)
                }
            } else {
                ToastUtils.showToastText("不是合法的网址!")
            }
        }

        private fun onTelClick(context: V2AssetsDetailActivity, view: View?) {
            val presenter = context.presenter
            presenter?.call()
        }

        /**
         * 联系人
         */
        private fun onContactClick(context: V2AssetsDetailActivity, view: View?) {
            val presenter = context.presenter
            presenter?.sendMessageToPublisher()
        }

        private fun onCorrectClick(context: V2AssetsDetailActivity, view: View?) {
            context.presenter?.reportErrorMsg()
        }

        /**
         * Type 1 gives green and every other value, including -1 for missing data, gives blue;
         * getFounderBackground follows the same rule with frames.
         */
        private fun getFounderColor(founderType: Int): Int {
            return when (founderType) {
                0 -> {
                    Color.parseColor("#367bb9")
                }
                1 -> {
                    Color.parseColor("#38aa73")
                }
                else ->
                    Color.parseColor("#367bb9")
            }
        }

        private fun onRecommendItemClick(context: V2AssetsDetailActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
            // Positions outside the data list are ignored, and the item is cast to
            // AssetsListNewBean before its dataVo opens another detail page.
            if(position>-1 && position<adapter.data.size){
                val bean = adapter.data[position] as AssetsListNewBean
                BaseDetailActivity.launch(context, bean.dataVo)
            }

        }
    }


    private fun getFounderBackground(founderType: Int): Int {
        return when (founderType) {
            0 -> {
                R.drawable.blue_edit_frame
            }
            1 -> {
                R.drawable.green_edit_frame
            }
            else ->
                R.drawable.blue_edit_frame
        }
    }


    /**
     * initViews looks views up by id, so it runs only after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun create2(): AssetsDetailPresenter2 {
        return  AssetsDetailPresenter2()
    }


}
