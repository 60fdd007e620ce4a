/*
 * Shows the signed-in user's own "circle": a header with their name, industry, avatar and home
 * address, two filter tabs (home city and occupation), and a paged list of fellows who can be
 * added as friends or opened as a profile. Paging and filter state live in the shared extras3 map:
 * tab clicks write filter keys into it and trigger presenter.refreshAll, loadPage stamps the page
 * number into it, and filterAdapter receives the same map. Header data arrives through
 * showUserInfo, which can fire the home-city tab itself, and showFilters resets paging to page 1.
 */
package com.velvonix.ui.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Menu
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.common.asBaseActivity
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.FellowListPresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.FellowBean
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.ui.yunxin.contact.activity.UserProfileActivity
import com.velvonix.utils.ActivityLauncher
import com.velvonix.utils.AppUtils
import com.netease.nim.uikit.cache.NimUserInfoCache
import account.session.UserSession
import org.koin.core.component.inject
import com.velvonix.library.Logger
import com.velvonix.utils.addFriend2
import com.velvonix.utils.addTo
import com.velvonix.utils.addressManager
import com.velvonix.utils.inflate3
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.view.RxView
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvp.contract.FellowListContract

/**
 * 作用描述： fellow我界面
 */

class DalbeTraActivity : PagedSearchActivity<FellowListContract.Presenter<FellowListContract.View2>, FellowListContract.View2, FellowBean>(), FellowListContract.View2{

    private val dropDownMenu by lazy { findViewById<DropDownMenu>(R.id.dropDownMenu) }
    /**
     * Built lazily from the same extras3 map and presenter the activity uses, so filter choices
     * made in the drop-down land in the request parameters that loadPage returns.
     */
    private val filterAdapter:com.velvonix.ui.holder.NormalMenuHolder by lazy {
        com.velvonix.ui.holder.NormalMenuHolder(this, dropDownMenu, extras3, presenter)
    }
    /**标签背景*/
    private fun createTabBackground() = StateListDrawable().apply {
        val colors = GradientDrawable().apply {
            setColor(Color.parseColor("#cb4c32"))
        }
        addState(intArrayOf(android.R.attr.state_selected), colors)
        addState(intArrayOf(android.R.attr.state_pressed), colors)
        addState(intArrayOf(), ColorDrawable())
    }

    /**标签文字颜色*/
    private fun createTabTextColors(): ColorStateList {
        // ColorStateList picks the first matching entry, so the selected state comes before the
        // catch-all empty array: selected tabs get white text, and all others get grey.
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        val colors = intArrayOf(
            Color.WHITE,
            Color.parseColor("#666666")
        )
        return ColorStateList(states, colors)
    }

    private val userSession: UserSession by inject()
    internal var addressSelector = Region()
    internal var page = 1

    override fun getLayoutResId() = R.layout.activity_mine_circle
    override fun create2(): FellowListContract.Presenter<FellowListContract.View2> = FellowListPresenter()
    override fun getRepository(): DataType = FactorySellDataType
    /**
     * Clearing first drops any occupation or home-city keys, leaving only page 1 with a page size
     * of 10.
     */
    private fun resetRequestParams() {
        extras3.clear()
        extras3["page"] = 1
        extras3["pageSize"] = 10
    }
    private fun initParams() {
        resetRequestParams()
    }

    override fun setupWindow() {
    }

    /**
     * initParams runs before super.onCreate, so extras3 already holds the paging defaults when the
     * base class starts up. initViews runs afterwards and looks up views in the layout from
     * getLayoutResId.
     */
    override fun onCreate(bundle: Bundle?) {
        initParams()
        super.onCreate(bundle)
        initViews()
    }

    /**
     * Clearing on every prepare and returning true leaves this screen's options menu with no
     * items.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        return true
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tv_edit_user).apply {
            background = GradientDrawable().apply {
                setCornerRadius(this@DalbeTraActivity.resources.getDimension(R.dimen.material_4dp))
                setColor(Color.parseColor("#999999"))
            }
            setOnClickListener {
                ActivityLauncher.launch(V2PersonalCardActivity::class.java)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_order_home).run {
            background = createTabBackground()
        }
        findViewById<TextView>(R.id.tv_order_home).run {
            setTextColor(createTabTextColors())
        }
        findViewById<TextView>(R.id.tv_order_occupation).run {
            background = createTabBackground()
        }
        findViewById<TextView>(R.id.tv_order_occupation).run {
            setTextColor(createTabTextColors())
        }
        // The home-city filter takes the last comma-separated part of the user's own IM signature
        // as a city id, so "12,345" gives "345". With no cached user info or no signature, the
        // list is empty and the click emits nothing, so no refresh happens. A refresh also happens
        // only if the picker emits a value.
        val obHomeCity = RxView.clicks(findViewById<RelativeLayout>(R.id.rl_order_home))
            .flatMap {
                val signatures = NimUserInfoCache.getInstance().getUserInfo(userSession.account.im.accid)
                    ?.signature?.split(",") ?: listOf()
                val cityId = signatures.lastOrNull() ?: return@flatMap Observable.empty()
                addressManager.getCityById(cityId)
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(HomeCityPicker(this)::invoke)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(HomeAddressBinder(this)::invoke)
            }
        // The occupation tab selects itself, deselects the home tab and resets its arrow icon. It
        // sets occupation from the user's extension and removes both home keys, so only one of the
        // two filters is sent at a time.
        val obOccupation = RxView.clicks(findViewById<TextView>(R.id.tv_order_occupation))
            .doOnNext {
                NimUserInfoCache.getInstance().getUserInfo(userSession.account.im.accid).run {
                    findViewById<RelativeLayout>(R.id.rl_order_home).isSelected =
                        false
                    findViewById<TextView>(R.id.tv_order_home).isSelected =
                        false
                    findViewById<TextView>(R.id.tv_order_occupation).isSelected =
                        true
                    findViewById<TextView>(R.id.tv_order_home).setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            AppUtils.getDrawableRes(R.drawable.index_address_down),
                            null
                        )
                    // The user info may be null here; orDefault then stores an empty string as the
                    // occupation.
                    extras3["occupation"] = orDefault(this?.extension, "")
                    extras3.remove("homecity_id")
                    extras3.remove("home_provinceid")
                }
            }
         // A click on either tab that gets through its chain reloads the list. An error is logged
         // and ends this merged subscription.
         Observable
             .merge(obHomeCity,obOccupation)
             .subscribe({
                 presenter?.refreshAll()
             }, { Logger.logError(it) })
             .addTo(compositeDisposable)
    }

    /**
     * Inflates the swipe-refresh list layout and hides the drop-down menu.
     */
    override fun initRecyclerView() {
        dropDownMenu.setMenuVisible(false)
        findViewById<TextView>(R.id.tv_mine_circle_head).text = "我的圈子"
        inflate3(R.layout.layout_swipe_recycle).apply {
            mSwipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.sr_refresh_common)
            mRvList = findViewById<RecyclerView>(R.id.simple_recycle_view)
            mRvList.layoutManager = LinearLayoutManager(this@DalbeTraActivity.asBaseActivity())
            mBaseQuickAdapter = ResultAdapter(this@DalbeTraActivity)
            mBaseQuickAdapter.addChildClickViewIds(R.id.tv_mine_fellow_add)
            mBaseQuickAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_mine_fellow_add -> {
                        (adapter.data.getOrNull(position) as? FellowBean)?.run {
                            // A flag that is null or not a number counts as -1. So flag "1" only
                            // shows the already-friends toast, while "0", null or "x" all try
                            // addFriend2.
                            if (1 != (flag?.toIntOrNull() ?: -1)) {
                                try {
                                    // user_id is preferred over userid, and an empty string is
                                    // passed if both are null. Exceptions thrown synchronously by
                                    // addFriend2 are shown as a toast.
                                    addFriend2(
                                        user_id ?: userid ?: "",
                                        null,
                                        true,
                                        PresenterRefresher(this@DalbeTraActivity),
                                        FriendAddFailToast
                                    )
                                } catch (e: Exception) {
                                    ToastUtils.show(e.message)
                                }
                            } else {
                                ToastUtils.show("你们已经是好友啦，快去找他聊天吧")
                            }
                        }
					}
                }
            }
            mBaseQuickAdapter.setOnItemClickListener { adapter, view, position ->
                (adapter.data.getOrNull(position) as? FellowBean)?.run {
                    // Opening the profile prefers userid over user_id, which is the reverse of the
                    // order used for adding a friend.
                    UserProfileActivity.start(this@DalbeTraActivity,userid?:user_id)
                }
            }
        }
    }

    /**
     * Waits for the address list before emitting. It writes the page into the shared extras3
     * map and returns that same map.
     */
    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        // Every emission of the address flow produces another request using the same mutable map.
        // For example, seekPage(3) sets extras3["page"] to 3, and later filter edits to extras3
        // are seen by that reference too.
        return addressManager.getAddressFlow().map {
            extras3["page"] = page
            extras3
        }
    }

    /**
     * Each menu item pairs a title (first) with a holder whose view becomes the drop-down content,
     * and the refresh layout is passed as the menu's content area. Paging then restarts at page 1.
     */
    override fun showFilters(menus: List<DataTypeFilterBean>) {
        filterAdapter.buildItems(menus)
        dropDownMenu.setDropDownMenu(
            filterAdapter.menuItems.map { it.first },
            filterAdapter.menuItems.map { it.second.view },
            mSwipeRefreshLayout
        )
        presenter?.seekPage(1)
    }

    /**
     * Name and industry fall back to the placeholder text when the info or the field is null.
     * Everything else depends on the signature being non-empty.
     */
    override fun showUserInfo(info: NimUserInfo?, fromMine: Boolean) {
            findViewById<TextView>(R.id.tv_mine_circle_name).text = orDefault(info?.name, "暂无")
            findViewById<TextView>(R.id.tv_mine_circle_industury).text = orDefault(info?.extension, "暂无")
            if (!isEmpty2(info?.signature)) {
                // Trailing empty parts are dropped, so "a,b," becomes [a, b]. The address lookup
                // runs only when at least two parts remain, on computation threads, with delivery
                // on the main thread.
                info?.signature?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.let {
                    if (it.size >= 2) {
                        addressManager.getAddressFlow()
                            .compose(RxSchedulers.computationToMainFlowable())
                            .subscribe(AddressSubscriber(it,this@DalbeTraActivity))
                    }
                }
                // Avatars that do not start with "http" are treated as relative and prefixed with
                // the image host. A 0.2-size thumbnail shows while the full image loads, and the
                // placeholder covers both loading and errors.
                val options = Glide.with(this)
                    .load( if(info?.avatar?.startsWith("http") == true) info?.avatar else"https://img.cdn.example/" +info?.avatar)
                    .thumbnail(
                        Glide.with(this)
                            .asDrawable()
                            .sizeMultiplier(0.2f)
                    )
                    .dontAnimate()
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_im_avatar)
                    .error(R.drawable.ic_im_avatar)
                options.into(findViewById<ImageView>(R.id.iv_mine_circle_avatar))

                // When the view is reached from the user's own entry, the home-city tab is clicked
                // programmatically. This runs the obHomeCity chain and refreshes the list with
                // that filter.
                if (fromMine) {
                    findViewById<RelativeLayout>(R.id.rl_order_home).performClick()
                }
            }else{
                // With no signature, the address shows the unknown text and the user is sent to
                // the personal card screen to fill in their details.
                findViewById<TextView>(R.id.tv_mine_circle_address).text ="未知"
                ToastUtils.show("请先添加籍贯信息和行业信息")
                ActivityLauncher.launch(V2PersonalCardActivity::class.java)
            }
    }

    override fun <T> onResult(data: T?) {
    }

}
