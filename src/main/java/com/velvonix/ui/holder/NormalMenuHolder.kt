/*
 * Builds drop-down filter menus that write the chosen filter params into the shared queryCondition
 * map and then call seekPage(1) to reload from the first page. Type 1 is a single list taken from
 * the parent bean's menu; each click sets the tab text, closes the menu, then stores or removes
 * the parent's key. Type 2 is a two-column menu whose columns are the given beans. A left click on
 * the "all" column clears every column's key and its checked sub-item. A right click stores the
 * sub-item's param under its column's key, reloading only when the value changes. Any other type
 * throws.
 */
package com.velvonix.ui.holder

import android.content.Context
import com.velvonix.library.Logger
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.BasePresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.ui.widget.dropmenu.DropDownMenu

class NormalMenuHolder(
    val context: Context,
    val mDropDownMenu: DropDownMenu,
    val queryCondition: MutableMap<String, Any?>,
    val callback: BasePresenter.KeyedPresenter<*>?,
) : MenuHolder() {

    override fun createMenuView(
        type: Int,
        data: List<DataTypeFilterBean>
    ): HolderViewProvider {
        return when (type) {
            1 -> {
                // first() throws on an empty list; buildItems always passes exactly one bean.
                val parent = data.first()
                val menu = parent.menu
                DropMenu(context, menu.orEmpty()) { view, position ->
                    val item = parent.menu?.get(position)
                    item?.let {
                        Logger.d("on click :$position -> $item -> $parent")
                        mDropDownMenu.setTabText(item.text)
                        mDropDownMenu.closeMenu()

                        // A null view always takes this branch. For example, param "all" with a
                        // non-null view removes the parent's key and reloads instead.
                        if (!item.param.isBlank() && "all" != item.param && !item.param.isEmpty2() || view == null) {
                            if (!item.param.isEmpty2()) {
                                queryCondition[parent.param] = item.param
                            }
                            // A click with a null view may update the condition but does not
                            // trigger a reload.
                            if (view != null)
                                callback?.seekPage(1)
                        } else {
                            queryCondition.remove(parent.param)
                            callback?.seekPage(1)
                        }
                    }
                }
            }
            2 -> {
                // 左右双列的
                DropTwoMenu(
                    context,
                    data,
                    { view, position ->
                        Logger.d(
                            " on left click :$position -> ${
                                data[position]
                            } "
                        )

                        // Clicks on any left column other than "all" only log.
                        if (data[position].param == "all") {
                            data.forEach {
                                queryCondition.remove(it.param)
                                // Unchecks only the first checked sub-item of each column.
                                it.menu?.firstOrNull { it.isCheck }?.isCheck = false
                            }
                            mDropDownMenu.closeMenu()
                            callback?.seekPage(1)
                        }
                    },
                    { view, position, pos ->
                        val three = data[position]
                        // Throws if the clicked column has no menu.
                        val fourth = three.menu?.get(pos)!!
                        Logger.d("on right click :$position -> $three , $pos -> $fourth ")

                        mDropDownMenu.closeMenu()
                        // Reloads only when the stored value differs. A sub-item whose param fails
                        // isEmpty2 is not stored but still triggers the reload.
                        if (queryCondition[three.param] != fourth.param) {
                            if (!fourth.param.isEmpty2()) {
                                queryCondition[three.param] = fourth.param
                            }
                            callback?.seekPage(1)
                        }
                    })
            }
            else -> error("you should imply IDropMenu self for type :$type")
        }
    }
}
