/*
 * Exposes an ImageView, a ViewSwitcher and a ConstraintLayout as typed extension properties on
 * Activity, Fragment and b_2. Each public getter casts its receiver to b_2 and hands p the
 * receiver, an id and the expected class. The private b_2 forms call p directly, with no cast.
 */
package ui.homerecenttrend

import android.app.Activity
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.b_2

// Views are looked up through the cached lookup of the receiver, which must implement b_2.

public val Activity.findRecentImage: ImageView inline get() = (this as b_2).p(this, R.id.home_iv_recent, ImageView::class.java)

/**
 * These ids resolve against com.velvonix.v2.component.home.R rather than com.velvonix.v2.R, so renaming
 * them means editing that module's resources.
 */
public val Fragment.findRecentImage: ImageView inline get() = (this as b_2).p(this, R.id.home_iv_recent, ImageView::class.java)

private inline val b_2.findRecentImage: ImageView get() = p(this, R.id.home_iv_recent, ImageView::class.java)

/**
 * The ViewSwitcher class literal is passed to p together with the id, so if the view under
 * home_vf_content changes type, both the literal and the declared property type have to change
 * together.
 */
public val Activity.findContentSwitcher: ViewSwitcher inline get() = (this as b_2).p(this, R.id.home_vf_content, ViewSwitcher::class.java)

public val Fragment.findContentSwitcher: ViewSwitcher inline get() = (this as b_2).p(this, R.id.home_vf_content, ViewSwitcher::class.java)

private inline val b_2.findContentSwitcher: ViewSwitcher get() = p(this, R.id.home_vf_content, ViewSwitcher::class.java)

public val Activity.findRecentFlipper: ConstraintLayout inline get() = (this as b_2).p(this, R.id.main_home_recent_flipper, ConstraintLayout::class.java)

public val Fragment.findRecentFlipper: ConstraintLayout inline get() = (this as b_2).p(this, R.id.main_home_recent_flipper, ConstraintLayout::class.java)

private inline val b_2.findRecentFlipper: ConstraintLayout get() = p(this, R.id.main_home_recent_flipper, ConstraintLayout::class.java)
