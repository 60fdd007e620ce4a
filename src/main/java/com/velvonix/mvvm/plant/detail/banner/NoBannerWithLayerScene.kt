/*
 * Shows a header with no banner, whose two share buttons hand off to a view model shared across
 * scenes. onCreateView inflates the layout without attaching it. onViewCreated wires both buttons
 * once the view exists. Each click calls share on the shared PlantDetailViewModel with the root
 * view's context, and the two buttons differ only in the share target: friends or the friends
 * circle.
 */
package com.velvonix.mvvm.plant.detail.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.library.arch.BaseGroupScene
import com.velvonix.library.exts.sceneSharedViewModel
import com.velvonix.mvvm.gov.detail.PlantDetailViewModel
import com.velvonix.v2.R
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.layout_plant_detail_header_2.view.iv_share_friend
import kotlinx.android.synthetic.main.layout_plant_detail_header_2.view.iv_share_friend_circle

class NoBannerWithLayerScene : BaseGroupScene() {

    /**
     * Held lazily and read through the getter below, so the view model is first obtained on a
     * share click rather than at construction.
     */
    private val shareViewModelLazy = sceneSharedViewModel<PlantDetailViewModel>()

    private val shareViewModel: PlantDetailViewModel
        get() = shareViewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        bundle: Bundle?
    ): ViewGroup =
        (inflater.inflate(
            R.layout.layout_header_no_banner_with_layer,
            container,
            false
        ) as ViewGroup)

    override fun onViewCreated(view: View, saveInstanceState: Bundle?) {
        super.onViewCreated(view, saveInstanceState)
        // The synthetic lookups need the inflated view, so the listeners are set here rather than
        // in onCreateView.
        view.iv_share_friend.setOnClickListener { onShareWeChatClick(view, it) }
        view.iv_share_friend_circle.setOnClickListener { onShareCircleClick(view, it) }
    }

    private fun onShareWeChatClick(root: View, it: View) {
        shareViewModel.share(root.context, SHARE_MEDIA.WEIXIN)
    }

    private fun onShareCircleClick(root: View, it: View) {
        shareViewModel.share(root.context, SHARE_MEDIA.WEIXIN_CIRCLE)
    }
}
