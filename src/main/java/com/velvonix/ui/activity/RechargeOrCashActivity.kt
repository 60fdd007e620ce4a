/*
 * Hosts one of three money screens, chosen by an integer type passed in the intent: recharge, cash
 * withdrawal, or adding a withdrawal account. The launcher stores the type under key1 and an
 * optional nested bundle under key2. onCreate then sets the matching heading, places the matching
 * fragment in the container, and sets up the toolbar last.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.velvonix.common.MvpActivity
import com.app.mvp.presenter.TypedPresenter
import com.velvonix.ui.fragment.AddAccountFragment
import com.velvonix.ui.fragment.CashFragment
import com.velvonix.ui.fragment.RechargeFragment
import com.velvonix.utils.toolbarStyle
import com.velvonix.v2.R
import app.mvp.contract.OrderContract2

class RechargeOrCashActivity<P : OrderContract2.Presenter<OrderContract2.View2>, V : OrderContract2.View2> : MvpActivity<OrderContract2.Presenter<OrderContract2.View2>, OrderContract2.View2>(), OrderContract2.View2 {
    companion object RechargeOrCashLauncher {
        /**
         * The nested bundle is stored only when it is non-null and holds at least one entry.
         * Otherwise getBundle returns null, so the type 2 and type 3 fragments get null arguments.
         */
        fun start(context: Context, type: Int, bundle: Bundle? = null) {
            val intent = Intent(context, RechargeOrCashActivity::class.java)
            val extras = Bundle()
            extras.putInt("key1", type)
            if (bundle != null && !bundle.isEmpty) {
                extras.putBundle("key2", bundle)
            }
            intent.putExtras(extras)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_recharge_or_cash
    }

    override fun createPresenter(): OrderContract2.Presenter<OrderContract2.View2> {
        return TypedPresenter()
    }

    override fun setupWindow() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showFragment()
    }

    private fun showFragment() {
        // With no extras at all this block is skipped and the container stays empty. A missing
        // key1 reads as 0 and lands in the else branch. Inside run, $this in the exception message
        // is the extras bundle, because run makes the bundle the receiver.
        intent.extras?.run {
            val type = getInt("key1")
            when (type) {
                1 -> { //充值
                    findViewById<TextView>(R.id.tv_v2_mine_account_type_change_head).text = "充值"
                    // The container check keeps a fragment that the fragment manager restored
                    // after recreation, rather than stacking a new one on top, while the heading
                    // is still set every time. commitAllowingStateLoss lets the transaction go
                    // through even after the activity state has been saved.
                    if (supportFragmentManager.findFragmentById(R.id.fl_container) == null)
                        supportFragmentManager.beginTransaction().replace(R.id.fl_container, RechargeFragment()).commitAllowingStateLoss()
                }
                2 -> { //提现
                    findViewById<TextView>(R.id.tv_v2_mine_account_type_change_head).text = "提现"
                    val cash = CashFragment()
                    cash.arguments = getBundle("key2")
                    if (supportFragmentManager.findFragmentById(R.id.fl_container) == null)
                        supportFragmentManager.beginTransaction().replace(R.id.fl_container, cash).commitAllowingStateLoss()
                }
                3 -> { //添加提现账号
                    findViewById<TextView>(R.id.tv_v2_mine_account_type_change_head).text = "添加提现账号"
                    val addBank = AddAccountFragment()
                    addBank.arguments = getBundle("key2")
                    if (supportFragmentManager.findFragmentById(R.id.fl_container) == null)
                        supportFragmentManager.beginTransaction().replace(R.id.fl_container, addBank).commitAllowingStateLoss()
                }
                else -> throw IllegalStateException("RechargeOrCashActivity : no such  type  for fragment :$this")
            }
        }
        setToolBar(R.id.main_toolbar, toolbarStyle())
    }
}
