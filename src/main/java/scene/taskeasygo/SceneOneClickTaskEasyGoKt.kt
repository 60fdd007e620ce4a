/*
 * Exposes two ImageViews from the home component's R class as nullable extension properties on
 * Activity and Fragment. Each getter casts its receiver to AndroidExtensionsBase and calls one
 * private finder per id.
 */
package scene.taskeasygo

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.frTaskBg: ImageView?
  get() = (this as AndroidExtensionsBase).findFrTaskBg()

public val Fragment.frTaskBg: ImageView?
  get() = (this as AndroidExtensionsBase).findFrTaskBg()

// Views are looked up through the owner's view cache.
private fun AndroidExtensionsBase.findFrTaskBg(): ImageView? =
    findViewByIdCached(this, R.id.fr_task_bg, ImageView::class.java)

/**
 * homeTaskClose reads R.id.home_task_close. Its type is ImageView?, so callers must check it for
 * null before use.
 */
public val Activity.homeTaskClose: ImageView?
  get() = (this as AndroidExtensionsBase).findHomeTaskClose()

public val Fragment.homeTaskClose: ImageView?
  get() = (this as AndroidExtensionsBase).findHomeTaskClose()

private fun AndroidExtensionsBase.findHomeTaskClose(): ImageView? =
    findViewByIdCached(this, R.id.home_task_close, ImageView::class.java)
