/*
 * Opens a screen that shows trade data for one DataType under a heading, built on the shared MVP
 * activity base. The launcher puts the type and an optional custom title into the intent. It then
 * starts the activity from an observer on the main thread once the observed tag emits. On creation
 * the activity reads both extras lazily, sets the toolbar and heading, and passes a
 * MineTradeFragment built for the type to switchContent.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.mvp.base.MvpView
import com.velvonix.common.MvpActivity
import com.velvonix.library.RxSchedulers
import com.app.library.arch.EventBus.StickyEvent.BooleanStickyEvent
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.BasePresenter
import com.app.mvp.presenter.BasePresenter2
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.DataType
import com.velvonix.ui.fragment.MineTradeFragment
import com.velvonix.utils.toolbarStyle
import com.velvonix.v2.R

class MineTradeActivity : MvpActivity<BasePresenter<MvpView>, MvpView>(), MvpView {
    companion object MineTradeLauncher {
        /**
         * The title is stored under key2 only when it passes the isEmpty2 check and differs from
         * dataType.title. For example, a null title or one equal to dataType.title leaves key2
         * out, and the screen then falls back to dataType.title for its heading.
         */
        fun start(context: Context, dataType: DataType, title: String? = null) {
            val intent = Intent()
            intent.putExtra("key1", dataType)
            if (!title.isEmpty2 && title != dataType.title) {
                intent.putExtra("key2", title)
            }
            intent.setClass(context, MineTradeActivity::class.java)
            // 登录检查通过后再打开页面
            RxUtils.observeTag("operation_login_check", { onLoginChecked(it) })
                    .compose(RxSchedulers.mainThread())
                    .subscribe(StartActivityObserver(context, intent))
        }

        private fun onLoginChecked(event: BooleanStickyEvent) {

        }

        class StartActivityObserver(private val context: Context, private val intent: Intent) : SimpleSubscriber<String>() {
            /**
             * Starts the prepared intent on every value received, after the base subscriber has
             * handled it.
             */
            override fun onNext(o: String) {
                super.onNext(o)
                context.startActivity(intent)
            }
        }

    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_mine_pub
    }

    override fun createPresenter(): BasePresenter<MvpView> {
        return BasePresenter2()
    }


    /**
     * Throws IllegalStateException when key1 is missing or is not a DataType, so the screen cannot
     * open without a type.
     */
    private val dataType: DataType by lazy {
        val serializable = intent.extras?.getSerializable("key1") as? DataType
        serializable ?: throw IllegalStateException("C.BundleKey.KEY1 must data type")
    }
    private val title: String by lazy {
        intent.extras?.getString("key2", dataType.title) ?: dataType.title
    }

    override fun setupWindow() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(R.id.main_toolbar, toolbarStyle())
        // Reading title here also forces dataType, so an intent without a valid type fails before
        // the fragment is created.
        findViewById<TextView>(R.id.tv_mine_pub_head).text = title
        switchContent(MineTradeFragment.newInstance(dataType).apply { setContainerId(R.id.fr_container) })
    }
}
