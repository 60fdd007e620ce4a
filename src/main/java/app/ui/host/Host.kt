package app.ui.host

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import com.bytedance.scene.group.GroupScene
import com.bytedance.scene.Scene
import org.koin.core.component.KoinComponent
import java.math.BigDecimal

/**
 * Host exposes display data and ways to open a GroupScene, go from an Activity to an id-bound
 * target, and show a message. As a KoinComponent, an implementation can resolve its dependencies
 * through Koin.
 */
interface Host : KoinComponent {
    val label: String

    /**
     * router is nullable and can be reassigned, so callers must handle the case where no Scene is
     * set.
     */
    var router: Scene?

    val balance: BigDecimal

    /**
     * nickname may be null, unlike label.
     */
    val nickname: String?

    fun openGroup(groupScene: GroupScene, @IdRes resId: Int, bundle: Bundle?)

    fun navigateTo(activity: Activity, @IdRes resId: Int, bundle: Bundle?)

    fun showMessage(message: String)
}
