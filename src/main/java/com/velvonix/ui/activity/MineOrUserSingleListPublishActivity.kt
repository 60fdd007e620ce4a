/*
 * Shows one publish list for a single DataType, belonging either to the signed-in account or to
 * another user, inside a MineOrUserPublishFragment. Callers use launch or launchWithUserId, which
 * start the activity each time the "operation_login_check" tag emits on the main thread. The
 * intent carries the type under "key1", an optional title under "key2" and the user id under
 * "key3", and the lazy fields read them back. onCreate shows the title and, for the signed-in
 * user's own factory lists, adds a small orange line stating how many posts the account may
 * publish.
 */
package com.velvonix.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.velvonix.common.MvpActivity
import com.velvonix.library.RxSchedulers
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.BasePresenter
import com.app.mvp.presenter.BasePresenter2
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.fragment.MineOrUserPublishFragment
import com.velvonix.utils.createToolbar
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.activity_mine_pub.tv_mine_pub_head
import app.mvp.base.MvpView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import account.session.UserSession

class MineOrUserSingleListPublishActivity : MvpActivity<BasePresenter<MvpView>, MvpView>(),
    MvpView {
    override fun getLayoutResId() = R.layout.activity_mine_pub
    override fun create2(): BasePresenter<MvpView> = BasePresenter2()

    /**
     * Throws IllegalStateException on first access if "key1" is missing or not a DataType; title
     * and onCreate both read it, so a bad intent crashes at startup.
     */
    private val dataType by lazy {
        checkNotNull(intent.extras?.getSerializable("key1") as? DataType) {
            "C.BundleKey.KEY1 must data type"
        }
    }

    private val userId by lazy {
        // An empty default never matches a null account id in onCreate, so a signed-out viewer
        // gets no limit line.
        intent.extras?.getString("key3").orEmpty()
    }
    private val title by lazy {
        // Launchers write "key2" only when the title differs from dataType.title, so an absent key
        // falls back to the type's own title.
        intent.extras?.getString("key2", dataType.title) ?: dataType.title
    }

    override fun setupWindow() {
        //do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(R.id.main_toolbar, createToolbar())
        tv_mine_pub_head.text = title
        // The limit line is added only when the list belongs to the signed-in user.
        if (repository.account.user?.id == userId) {
            if (dataType == FactorySellDataType || dataType == FactoryRentDataType || dataType == FactoryBorrowDataType || dataType == FactoryBuyDataType) {
                tv_mine_pub_head.append("\n")
                val account = repository.account
                // Branches are checked in order and the first match wins. storeStatus 4 gives 10
                // posts. storeStatus 2 gives 50, unless storeEndDays parses to 0 or less (e.g.
                // "-3"), which gives 10. A null or non-numeric storeEndDays counts as unexpired.
                // Otherwise facStatus 1 gives 2 when fac_type is "10" and 10 for any other value.
                // Everything else gives 2.
                val msg = when {
                    account.status?.storeStatus == 4 -> "您的店铺已关闭，最多可发布10条信息"
                    account.status?.storeStatus == 2 -> {
                        val storeEndDays = account.storeEndDays?.toIntOrNull()
                        if (storeEndDays != null && storeEndDays <= 0) "您的店铺已过期，最多可发布10条信息" else "您已开通店铺，最多可发布50条信息"
                    }
                    account.status?.facStatus == 1 -> {
                        if (account.status?.fac_type?.toIntOrNull() == 10) "您是企业主，最多可发布2条信息" else "您是服务商，最多可发布10条信息"
                    }
                    else -> "您是注册用户，最多可发布2条信息"
                }
                // The message is drawn at 0.6 of the header's text size in orange.
                tv_mine_pub_head.append(
                    buildSpannable(
                        msg,
                        RelativeSizeSpan(0.6f),
                        ForegroundColorSpan(Color.parseColor("#FB5B29"))
                    )
                )
            }
        }

        // Passing the full extras lets the fragment read the same keys, including "key3".
        switchContent(MineOrUserPublishFragment.newInstance(dataType, intent.extras).apply { setContainerId(R.id.fr_container) })
    }

    /**
     * As a KoinComponent, the companion injects one UserSession that both the activity and the
     * launch subscribers use.
     */
    companion object : KoinComponent {
        private val repository: UserSession by inject()

        @SuppressLint("CheckResult")
        fun launch(context: Context, dataType: DataType, title: String? = null) {
            // Nothing starts until the tag emits; each emission starts another copy of the
            // activity.
            RxUtils.observeTag("operation_login_check", {
                // ignore login check event
            }).compose(RxSchedulers.computationToMainFlowable())
                .subscribe(AccountLaunchSubscriber(dataType, title, context))
        }

        @SuppressLint("CheckResult")
        fun launchWithUserId(
            context: Context,
            dataType: DataType,
            title: String? = null,
            userId: String
        ) {
            RxUtils.observeTag("operation_login_check", {
                // ignore login check event
            }).compose(RxSchedulers.computationToMainFlowable())
                .subscribe(UserIdLaunchSubscriber(dataType, title, userId, context))
        }

        /**
         * Reads the account id when the tag emits rather than when launch is called. It stores an
         * empty id if no user is signed in.
         */
        private class AccountLaunchSubscriber(
            private val dataType: DataType,
            private val title: String?,
            private val context: Context
        ) : SimpleSubscriber<String>() {
            override fun onNext(o: String) {
                super.onNext(o)
                val intent = Intent()
                intent.putExtra("key1", dataType)
                // A null title, one that isEmpty2 accepts, or one equal to the type's own title is
                // left out. Only a custom title such as a user's name reaches "key2".
                title.takeUnless { it.isEmpty2() || it == dataType.title }?.let {
                    intent.putExtra("key2", it)
                }
                intent.putExtra("key3", repository.account.user?.id.orEmpty())
                intent.setClass(context, MineOrUserSingleListPublishActivity::class.java)
                context.startActivity(intent)
            }
        }

        /**
         * Passes the caller's userId through unchanged. The limit line therefore appears only if
         * that id equals the signed-in account's id.
         */
        private class UserIdLaunchSubscriber(
            private val dataType: DataType,
            private val title: String?,
            private val userId: String,
            private val context: Context
        ) : SimpleSubscriber<String>() {

            override fun onNext(o: String) {
                super.onNext(o)
                val intent = Intent()
                intent.putExtra("key1", dataType)
                title.takeUnless { it.isEmpty2() || it == dataType.title }?.let {
                    intent.putExtra("key2", it)
                }
                intent.putExtra("key3", userId)
                intent.setClass(context, MineOrUserSingleListPublishActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
