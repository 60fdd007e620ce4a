/*
 * Shows a toolbar and six fixed tabs. Selecting a tab puts the matching rich text from a
 * serializable bean into a text view. The bean comes from the launching intent. Tab titles and
 * detail texts are parallel lists matched by index. Both the bean and the texts load lazily, on
 * the first tab selection.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import com.velvonix.common.BaseActivity
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.velvonix.mvp_new.bean.GarreTraNewBean
import com.velvonix.utils.createToolBarOptions
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_gov_beldania_more.*

class GarreTraMoreActivity : BaseActivity(), TabLayout.OnTabSelectedListener, AndroidExtensionsBase by AndroidExtensionsImpl() {
    private val tabTitles = arrayListOf(
        "园区介绍",
        "基础配套",
        "优惠政策",
        "规划建设",
        "相关信息",
        "招商流程"
    )
    // Each entry lines up by index with tabTitles. A missing bean or field gives an empty string,
    // so that tab shows empty text instead of failing.
    private val detailTexts by lazy {
        arrayListOf(
            bean?.main?.gbDescription.orDefault(""),
            bean?.main?.basicMating.orDefault(""),
            bean?.main?.discount.orDefault(""),
            bean?.main?.planningCon.orDefault(""),
            bean?.main?.otherInfo.orDefault(""),
            bean?.main?.tenderInvPro.orDefault(""),
        )
    }
    // Reads the bean stored under "key1" in the intent extras. It is null when the extra is absent
    // or has another type.
    private val bean by lazy {
        intent?.extras?.getSerializable("key1") as? GarreTraNewBean
    }

    private fun initTabs() {
        setToolBar(R.id.main_toolbar, createToolBarOptions())
        // The listener is registered before any tab is added. Adding the first tab as selected
        // then fires onTabSelected, which fills the content immediately.
        tbl_gov_head.addOnTabSelectedListener(this)
        tabTitles.forEachIndexed { index, title ->
            tbl_gov_head.newTab().setText(title).also {
                tbl_gov_head.addTab(it, index == 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gov_beldania_more)
        initTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        tbl_gov_head.removeOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tv_content.setText("")
        // getOrNull covers a position outside the list, such as -1 when no tab is selected, and
        // falls back to empty text.
        tv_content.setRichText(detailTexts.getOrNull(tbl_gov_head.selectedTabPosition).orEmpty())
    }
}
