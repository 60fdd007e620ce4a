/*
 * Shows the user's withdrawal accounts, passed in under the "accounts" argument, as rows in a
 * container layout, and lets the user add, edit or delete them. The accounts list is the one
 * source for the rows: addAccountViews clears the rows it built before and inflates one row per
 * entry. A row click opens the editor with the row's index, and the row's delete icon opens a
 * confirm dialog. The editor callback writes its result back into the list and rebuilds the rows.
 * Deletion removes the bean locally and hands it with its index to the presenter, while
 * removeAccountRow is the view callback that drops the row view at a given index.
 */
package com.velvonix.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BaseActivity
import com.velvonix.common.BaseFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.AccountPresenter2
import com.velvonix.mvp_new.bean.AccountBean
import com.velvonix.rx.RxUtils.clicks
import com.velvonix.v2.R
import com.mikepenz.iconics.view.IconicsImageView
import com.netease.nim.uikit.model.ToolBarOptions
import app.mvp.contract.AccountContract3

class MineAccountListFragment : BaseFragment<AccountContract3.Presenter<AccountContract3.View2>, AccountContract3.View2>(), AccountContract3.View2 {


    override fun createPresenter(): AccountPresenter2<AccountContract3.View2> = AccountPresenter2()

    var dialog: MaterialDialog? = null

    /**
     * Read from the arguments on first access; a missing key yields an empty list. Edits,
     * additions and deletions all change this same list in place.
     */
    private val accounts: ArrayList<AccountBean> by lazy {
        arguments?.getParcelableArrayList("accounts") ?: ArrayList()
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_account_list

    override fun initData() {
    }

    override fun initWidget(rootView: View) {
        addAccountViews(rootView)
        requireView().findViewById<RelativeLayout>(R.id.rl_add_account)
            .setOnClickListener{
            Logger.d("account add :$accounts")
            // Once any account exists, a dialog refuses the add, so the list holds at most one
            // account added from this screen.
            if (accounts.size >= 1) {
                MaterialDialog.Builder(getContextOrApplication()).content("当前只支持添加一个帐号,请先删除后再添加帐号")
                    .positiveText(R.string.ok)
                    .show()
            } else {
                Logger.d("start add account")
                clicks(it).subscribe { showAccountEditor() }
            }
        }
    }




    private fun onEditAccountClick(bean: AccountBean, index: Int,v:View){
        Logger.d("update account $bean")
        // Pairing the row index with the bean makes the editor callback overwrite that slot; for
        // example, index 0 leads to accounts[0] = edited bean.
        showAccountEditor((index to (bean)))
    }

    /**
     * v is the tapped row, read for its type label in the confirm text; index is forwarded so the
     * presenter can identify which row to remove.
     */
    private fun showDeleteDialog(bean: AccountBean,v:View,index: Int,view: View) {
        Logger.d("remove account :$bean")
        MaterialDialog.Builder(getContextOrApplication())
            .content("确定要删除该${v.findViewById<TextView>(R.id.tv_account_type).text}帐号${bean.email}吗?")
            .contentGravity(GravityEnum.CENTER)
            .positiveText("删除")
            .onPositive { _, _ ->
                accounts.remove(bean)
                getPresenter()?.deleteAccount(bean,index)
            }
            .negativeText(R.string.cancel).show()
    }



    override fun showLoading() {
        dialog?.dismiss()
    }

    override fun hideLoading() {
        dialog = MaterialDialog.Builder(getContextOrApplication())
            .content(R.string.loading)
            .progress(true, 0)
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty list makes firstOrNull() null, and isEmpty2 decides between the add and change
        // header texts on the hosting activity's toolbar.
        if(accounts.firstOrNull().isEmpty2()){
            activity?.findViewById<TextView>(R.id.tv_v2_mine_account_type_change_head)?.text = "添加提现账号"
        }else{
            activity?.findViewById<TextView>(R.id.tv_v2_mine_account_type_change_head)?.text = "修改提现账号"
        }
    }

    override fun removeAccountRow(index: Int){
        requireView().findViewById<LinearLayout>(R.id.ll_account_list_container).removeViewAt(index)
    }



    fun showAccountEditor(pair: Pair<Int, AccountBean>? = null) {
        (requireActivity() as BaseActivity).setToolBar(R.id.main_toolbar, ToolBarOptions().apply {
            isNeedNavigate = true
            titleString = getString(R.string.mine_add_account)
        })
        // With no pair, the new account goes in at position 0. With a pair, it replaces the entry
        // at pair.first.
        val fragment = CreateAccountFragment.newInstance(pair?.second) {
            Logger.d("account : $it")
            if (pair != null){
                accounts[pair.first] = it
            }else{
                accounts.add(0, it)
            }
            // The rows are rebuilt from the changed list.
            addAccountViews(view)
        }
        if (!fragment.isEmpty2()){
            (requireActivity() as BaseActivity).addFragment(fragment)
        }

    }


    private fun inflateAccountItem(): View {
        return layoutInflater.inflate(R.layout.layout_account_type_item, null)
    }

    fun addAccountViews(view: View?) {
        // drop previously added account items, keeping only the last child
        if (requireView().findViewById<LinearLayout>(R.id.ll_account_list_container).childCount > 1){
            // For example, with 3 children this is removeViews(0, 2), leaving one child.
            requireView().findViewById<LinearLayout>(R.id.ll_account_list_container).removeViews(0,requireView().findViewById<LinearLayout>(R.id.ll_account_list_container).childCount - 1)
        }
        // Each row is inserted at its list index, so rows keep list order ahead of the kept last
        // child. mIndex and bean are captured at build time, so clicks refer to the list as it was
        // when the rows were last rebuilt.
        accounts.forEachIndexed { mIndex, bean ->
            requireView().findViewById<LinearLayout>(R.id.ll_account_list_container).addView(inflateAccountItem().apply {
                findViewById<TextView>(R.id.tv_account_type).text = "支付宝"
                findViewById<TextView>(R.id.tv_account_type_des).text = "账户名:${bean.payee_name}"
                findViewById<TextView>(R.id.tv_account_type_name).text = "${bean.email}"

                findViewById<IconicsImageView>(R.id.iiv_account_delete).setOnClickListener {
                    showDeleteDialog(bean,this,mIndex,it)
                }
                setOnClickListener {
                    onEditAccountClick(bean,mIndex,it)
                }
            }, mIndex)
        }
    }
}
