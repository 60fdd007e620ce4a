/*
 * Gives an Activity or Fragment a typed TextView property for the tv_ser_home_cell_reward id,
 * resolved by casting the host to AndroidExtensionsBase and calling findViewByIdCached.
 */
package ui.headtypeholder

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.tvSerHomeCellReward: TextView
  get() = (this as AndroidExtensionsBase).findTvSerHomeCellReward()

public val Fragment.tvSerHomeCellReward: TextView
  get() = (this as AndroidExtensionsBase).findTvSerHomeCellReward()

/**
 * Cached view lookup through the hosting [AndroidExtensionsBase].
 */
private inline fun AndroidExtensionsBase.findTvSerHomeCellReward(): TextView = findViewByIdCached(this, ViewIds.tv_ser_home_cell_reward, TextView::class.java)
