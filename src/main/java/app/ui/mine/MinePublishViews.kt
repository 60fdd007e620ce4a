/*
 * Exposes activityMinePublish on Activity and Fragment by casting the receiver to b_2 and passing
 * the activity_mine_publish id and RelativeLayout to p.
 */
package app.ui.mine

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.b_2

val Activity.activityMinePublish get() = (this as b_2).activityMinePublish

val Fragment.activityMinePublish get() = (this as b_2).activityMinePublish

private inline val b_2.activityMinePublish get() = p(this, ViewIds.activity_mine_publish, RelativeLayout::class.java)
