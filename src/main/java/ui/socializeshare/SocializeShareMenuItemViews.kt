/*
 * Exposes the image and label of one share-menu item as extension properties. Each has an Activity
 * form and a Fragment form that cast the receiver to AndroidExtensionsBase, plus a private form
 * that calls its p without a cast. Every read calls p again.
 */
package ui.socializeshare

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.umeng.socialize.shareboard.SocializeImageView

// View accessors for socialize_share_menu_item; the host must implement AndroidExtensionsBase.

public val Activity.findShareImageFromActivity: SocializeImageView
    get() = (this as AndroidExtensionsBase).p(this, R.id.socialize_image_view, SocializeImageView::class.java)
/**
 * SocializeImageView is the Umeng share-board image view. Passing its class to p gives callers
 * that type with no cast on their side.
 */
public val Fragment.findShareImageFromFragment: SocializeImageView
    get() = (this as AndroidExtensionsBase).p(this, R.id.socialize_image_view, SocializeImageView::class.java)
private val AndroidExtensionsBase.findShareImage:
  SocializeImageView
    get() = p(this, R.id.socialize_image_view, SocializeImageView::class.java)


public val Activity.findShareTextFromActivity: TextView
    get() = (this as AndroidExtensionsBase).p(this, R.id.socialize_text_view, TextView::class.java)
public val Fragment.findShareTextFromFragment: TextView
    get() = (this as AndroidExtensionsBase).p(this, R.id.socialize_text_view, TextView::class.java)
private val AndroidExtensionsBase.findShareText:
  TextView
    get() = p(this, R.id.socialize_text_view, TextView::class.java)
