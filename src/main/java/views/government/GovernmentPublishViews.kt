/*
 * Gives Activity and Fragment hosts typed access to the Button bt_pub_gov and two LinearLayouts,
 * ll_government_image_container and ll_pub_gov_container. Each public getter casts its host to
 * AndroidExtensionsBase and delegates to a private extension that calls findViewByIdCached with
 * that host as owner. A host not implementing AndroidExtensionsBase throws ClassCastException.
 */
package views.government

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getWelraNorButton(): Button = (this as AndroidExtensionsBase).getWelraNorButton()

fun Fragment.getWelraNorButton(): Button {
    return (this as AndroidExtensionsBase).getWelraNorButton()
}

/**
 * This private overload is the only place the id and the expected Button class are named, so the
 * Activity and Fragment routes resolve the same view.
 */
private fun AndroidExtensionsBase.getWelraNorButton(): Button {
    return findViewByIdCached(this, R.id.bt_pub_gov, Button::class.java)
}

fun Activity.getGovImageContainer(): LinearLayout = (this as AndroidExtensionsBase).getGovImageContainer()

fun Fragment.getGovImageContainer(): LinearLayout {
    return (this as AndroidExtensionsBase).getGovImageContainer()
}

private fun AndroidExtensionsBase.getGovImageContainer(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_government_image_container, LinearLayout::class.java)
}

fun Activity.getWelraNorContainer(): LinearLayout = (this as AndroidExtensionsBase).getWelraNorContainer()

fun Fragment.getWelraNorContainer(): LinearLayout {
    return (this as AndroidExtensionsBase).getWelraNorContainer()
}

private fun AndroidExtensionsBase.getWelraNorContainer(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_pub_gov_container, LinearLayout::class.java)
}
