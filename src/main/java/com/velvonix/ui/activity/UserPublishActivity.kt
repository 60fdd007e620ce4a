/*
 * Shows a user's published entries in swipeable tabs, one tab per DataType, each backed by a
 * MineOrUserPublishFragment. launch packs the user id and optional type indices into the intent,
 * and onCreate swaps the default type list for those indices. The lazy titles and fragments are
 * built from that list when first read, so the list has to be final before then. Selecting a page
 * copies that page's title into the header.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvonix.common.TabViewPagerActivity
import com.app.mvp.presenter.BasePresenter
import com.app.mvp.presenter.BasePresenter2
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.fragment.MineOrUserPublishFragment
import kotlinx.android.synthetic.main.activity_tab_view.*
import app.mvp.base.MvpView

class UserPublishActivity : TabViewPagerActivity<BasePresenter<MvpView>, MvpView>(), MvpView {

    /**
     * These four defaults stay in place when the intent has no "key2" indices. Otherwise onCreate
     * replaces them.
     */
    private val types = mutableListOf<DataType>(FactoryRentDataType, FactorySellDataType, FactoryBorrowDataType, FactoryBuyDataType)

    override fun setupWindow() {
    }

    override val fragments: List<Fragment> get() = mFragments

    private val mTitles by lazy { types.map { it.title } }

    override val titles: List<String> get() = mTitles

    /**
     * Each fragment gets its type, its title and the user id from the launching intent. "key3" is
     * null when the intent has no "key1".
     */
    private val mFragments by lazy {
        types.map {
            val b = Bundle()
            b.putSerializable("key1", it)
            b.putString("key2", it.title)
            b.putString("key3", intent.getStringExtra("key1"))
            MineOrUserPublishFragment.newInstance(it, b)
        }
    }

    override fun create2(): BasePresenter<MvpView> = BasePresenter2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置页面的数据类型
        val arr = intent?.extras?.getIntArray("key2") ?: intArrayOf()
        // An empty or absent array keeps the defaults. For example, [1, 3] leaves two tabs,
        // DataType.fromIndex(1) and DataType.fromIndex(3).
        if (arr.isNotEmpty()) {
            types.clear()
            types.addAll(arr.map { DataType.fromIndex(it) })
        }
        tv_tab_view_list_head.text = "用户发布信息"
        vp_fragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // getOrNull leaves the header unchanged for a position past the end of the titles
                // list.
                titles.getOrNull(position)?.let { tv_tab_view_list_head.text = it }
            }
        })
    }

    companion object {
        fun launch(context: Context, userId: String, types: List<DataType> = listOf()) {
            val intent = Intent(context, UserPublishActivity::class.java).apply {
                putExtra("key1", userId)
                // For an empty list the extra is left out, so onCreate falls back to the four
                // defaults.
                if (types.isNotEmpty()) {
                    putExtra("key2", types.map { it.index }.toIntArray())
                }
            }
            context.startActivity(intent)
        }
    }
}
