/*
 * Binds each HomeActionNode to the home_action_item layout, showing its name and icon, and sends
 * its url to the router when it is tapped. BaseQuickAdapter creates the rows and calls convert to
 * fill them. The click listener set in init calls onActionClick, which runs inside the adapter's
 * own MainScope coroutine scope.
 */
package com.velvonix.v2.component.home.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bytedance.scene.navigation.NavigationScene
import com.velvonix.lib.router.dispatchSchema
import com.velvonix.library.Logger
import com.velvonix.library.prop.AppSettings
import com.velvonix.v2.component.home.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import home.feed.HomeActionNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class HomeActionAdapter(
    private val navigationScene: NavigationScene
) :
    BaseQuickAdapter<HomeActionNode, BaseViewHolder>(
        R.layout.home_action_item, null
    ),
    CoroutineScope by MainScope() {

    init {
        setOnItemClickListener { adapter, view, position ->
            onActionClick(adapter, view, position)
        }
    }

    // Dispatches the clicked action's url through the router.
    private fun onActionClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The Unconfined dispatcher runs this block on the clicking thread until its first
        // suspension point, so lookup and dispatch start straight away.
        launch(Dispatchers.Unconfined) {
            val context = context
            // getOrNull returns null instead of throwing when the position is no longer inside
            // data, for example after the list has changed.
            val item: HomeActionNode? = data.getOrNull(position)
            // A missing item or a null url falls back to an empty string, which is still passed to
            // dispatchSchema.
            val schema = item?.url ?: ""
            val result = dispatchSchema(context, schema)
            Logger.log("call result ${result.result}")
        }
    }


    override fun convert(baseViewHolder: BaseViewHolder, homeAction: HomeActionNode) {
        baseViewHolder.setText(R.id.home_action_name, homeAction.name)
        val imageView = baseViewHolder.getView<ImageView>(R.id.home_action_icon)
        Glide.with(baseViewHolder.itemView)
            .load(homeAction.icon)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .dontAnimate()
            .placeholder(
                if (AppSettings.koinIsAppService2) R.drawable.home_service else R.drawable.home_company
            )
            .fitCenter()
            .into(imageView)
    }

}
