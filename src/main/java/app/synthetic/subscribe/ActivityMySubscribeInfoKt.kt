/*
 * Gives Activity and Fragment a LinearLayout property and a CoordinatorLayout property. Each
 * getter casts its receiver to b_2, throwing ClassCastException otherwise, and calls a private
 * inline helper that passes p the id and the class.
 */
package app.synthetic.subscribe

import android.app.Activity
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.myCollectLayout: LinearLayout
    get() = (this as b_2).findMyCollectLayout()

val Fragment.myCollectLayout: LinearLayout
    get() = (this as b_2).findMyCollectLayout()

private inline fun b_2.findMyCollectLayout(): LinearLayout = p(this, R.id.ll_my_collect, LinearLayout::class.java)

val Activity.mainContentLayout: CoordinatorLayout
    get() = (this as b_2).findMainContentLayout()

val Fragment.mainContentLayout: CoordinatorLayout
    get() = (this as b_2).findMainContentLayout()

/**
 * This one is typed with the AndroidX CoordinatorLayout, so the class argument must stay that same
 * class.
 */
private inline fun b_2.findMainContentLayout(): CoordinatorLayout =
        p(this, R.id.main_content, CoordinatorLayout::class.java)
