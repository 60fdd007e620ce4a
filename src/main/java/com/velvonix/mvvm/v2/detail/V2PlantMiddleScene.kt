package com.velvonix.mvvm.v2.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.app.library.arch.BaseGroupScene
import com.velvonix.mvp_new.bean.FactoryDetailBean
import com.velvonix.ui.holder.TagFlowHolder

/**
 * The demand block of a buy or borrow listing on the plant detail screen: the demand tags and
 * the wanted area and price ranges.
 */
class V2PlantMiddleScene : BaseGroupScene() {

    private var detail: FactoryDetailBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedSceneState: Bundle?): ViewGroup {
        val context = container.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val main = detail?.main
        // A buy listing carries xq_sell_tag and a borrow listing xq_rent_tag.
        val tags = main?.xq_sell_tag ?: main?.xq_rent_tag ?: emptyList()
        if (tags.isNotEmpty()) {
            root.addView(TextView(context).apply { text = "需求标签" })
            root.addView(TagFlowHolder(context).apply { setTags(tags, count = tags.size) }.getView())
        }
        root.addView(TextView(context).apply {
            text = "面积区间：${range(main?.areaDown, main?.areaUp)}㎡"
        })
        root.addView(TextView(context).apply {
            text = "价格区间：${range(main?.priceDown, main?.priceUp)}"
        })
        return root
    }

    private fun range(down: String?, up: String?): String =
        if (down.isNullOrBlank() && up.isNullOrBlank()) "不限" else "${down.orEmpty()}-${up.orEmpty()}"

    companion object {
        fun create(data: FactoryDetailBean): V2PlantMiddleScene {
            return V2PlantMiddleScene().also { it.detail = data }
        }
    }
}
