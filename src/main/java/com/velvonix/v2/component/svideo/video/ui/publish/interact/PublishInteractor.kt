package com.velvonix.v2.component.svideo.video.ui.publish.interact

import account.session.UserSession
import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import app.ui.host.Host
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene
import com.velvonix.library.ToastUtils
import com.velvonix.v2.component.svideo.video.ui.publish.FacVideoPublishScene
import java.math.BigDecimal
import org.koin.core.component.inject

/**
 * The short-video block that publish pages embed: opens the video publish scene inside the
 * host page's group and reports to the user.
 */
class PublishInteractor : Host {

    private val session: UserSession by inject()

    override val label: String = "短视频"

    override var router: Scene? = null

    /** No wallet is read here; the publish scene asks the pay flow for prices itself. */
    override val balance: BigDecimal get() = BigDecimal.ZERO

    override val nickname: String? get() = runCatching { session.account.user?.nickname }.getOrNull()

    override fun openGroup(groupScene: GroupScene, @IdRes resId: Int, bundle: Bundle?) {
        val scene = FacVideoPublishScene()
        if (bundle != null) scene.setArguments(bundle)
        router = scene
        groupScene.add(resId, scene, TAG)
    }

    /** Activities without a group scene get the publish scene in the view [resId] of the current router's group. */
    override fun navigateTo(activity: Activity, @IdRes resId: Int, bundle: Bundle?) {
        val group = router?.parentScene as? GroupScene ?: return
        openGroup(group, resId, bundle)
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(message)
    }

    companion object {
        private const val TAG = "short_video_publish"
    }
}
