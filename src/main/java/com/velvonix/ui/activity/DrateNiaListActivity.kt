/*
 * Hosts a list fragment whose content, toolbar title and add button depend on three intent extras
 * written by start. As a Handler.Callback it switches the toolbar between a batch-selection look
 * and the normal look. A back press first lets the fragment leave batch mode before the activity
 * closes.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Menu
import android.view.MenuItem
import com.velvonix.common.asBaseActivity
import com.velvonix.ui.fragment.DrateNiaListFragment
import com.velvonix.utils.formatTitle
import com.velvonix.v2.R
import com.netease.nim.uikit.tintDrawable
import kotlinx.android.synthetic.main.activity_store_case_list.tv_toolbar_title

class DrateNiaListActivity : com.velvonix.common.BaseActivity(), Handler.Callback,
    com.kanyun.kace.AndroidExtensionsBase by com.kanyun.kace.AndroidExtensionsImpl() {

  companion object Launcher {
    /**
     * Stores the three values under the keys that the lazy properties below read back.
     */
    fun start(context: Context, myServiceFlag: Boolean, secondFlag: Boolean, typeCode: Int) {
      val intent = Intent(context, DrateNiaListActivity::class.java)
      intent.putExtra("key1",myServiceFlag)
      intent.putExtra("key2",secondFlag)
      intent.putExtra("key3",typeCode)
      context.startActivity(intent)
    }
  }

  /**
   * Absent extras default to false, false and 0.
   */
  private val myServiceFlag: Boolean by lazy {
    intent.getBooleanExtra("key1",false)
  }
  private val secondFlag: Boolean by lazy {
    intent.getBooleanExtra("key2",false)
  }
  private val typeCode: Int by lazy {
    intent.getIntExtra("key3",0)
  }
  private val titleText:String by lazy {
    // typeCode 0 and 1 each have their own title word, and any other code falls back to a third
    // word.
    when (typeCode) {
      0 -> {
        "服务"
      }
      1 -> {
        "案例"
      }
      else -> {
        "未知"
      }
    }
  }
  /**
   * Built once on first access, so onCreate and onBackPressed act on the same fragment instance.
   */
  private val listFragment: DrateNiaListFragment by lazy {
    DrateNiaListFragment.newInstance(myServiceFlag, secondFlag, typeCode).apply {
      setContainerId(R.id.fr_container)
    }
  }
  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_store_case_list)
    // For example, myServiceFlag true with typeCode 0 gives 我的服务, while false with typeCode 1
    // gives 案例列表.
    setToolBar(R.id.main_toolbar, formatTitle(title = if (myServiceFlag) "我的$titleText" else "${titleText}列表"))
    addFragment(listFragment)
  }

  override fun setStatusBar() {
    super.setStatusBar()
    immersionBar().titleBar(R.id.main_toolbar).init()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Clearing first keeps a repeated call from stacking duplicate items.
    menu.clear()
    menuInflater.inflate(R.menu.menu_meet_add, menu)
    val addPoint: MenuItem? = menu.findItem(R.id.menu_meet_add)
    addPoint?.let {
      // Only the personal list shows the add action, and a click on its action view, when one
      // exists, opens the publish screen for the same typeCode.
      it.isVisible = myServiceFlag
      it.actionView?.setOnClickListener { v ->
        PublishDrateNiaActivity.start(this@DrateNiaListActivity.asBaseActivity(), typeCode)
      }
    }
    return true
  }

  // 1 and 3 enter batch selection, 2 and 4 leave it
  override fun handleMessage(msg: Message): Boolean {
    when (msg.what) {
      1, 3 -> {
        // Swaps the back arrow for a close icon tinted black_v2 and hides the add action while
        // selecting.
        val drawable = resources.getDrawable(R.drawable.obravio_close)
        drawable?.let { it.tintDrawable(com.velvonix.library.exts.getColor(R.color.black_v2)) }
        toolBar.navigationIcon =drawable
        tv_toolbar_title.text = "批量选择"
        toolBar.menu.findItem(R.id.menu_meet_add).isVisible = false
        return true
      }
      2, 4 -> {
        val drawable = resources.getDrawable(R.drawable.ic_head_back)
        drawable?.let { it.tintDrawable(com.velvonix.library.exts.getColor(R.color.black_v2)) }
        toolBar.navigationIcon =drawable
        // The restored title uses the wording chosen by typeCode.
        tv_toolbar_title.text = if(myServiceFlag) "我的$titleText" else "${titleText}列表"
        // The add action returns only for the personal list.
        toolBar.menu.findItem(R.id.menu_meet_add).isVisible = myServiceFlag
        return true
      }
    }
    // Unhandled codes return false so the Handler falls back to its own handleMessage.
    return false
  }

  override fun onBackPressed() {
    // When the fragment reports that it left batch mode, the press is consumed and the activity
    // stays open.
    if(listFragment.exitBatchModelIfNeeded()){
      return
    }
    super.onBackPressed()
  }
}
