/*
 * Exposes the text1 CheckedTextView on Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and fetching the view by id.
 */
package app.views.droplist

import android.app.Activity
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
* 该文件根据android布局文件自动生成.
*/

/**
* 引用布局文件：layout/layout_drop_list.xml.
*/
private inline val AndroidExtensionsBase.`text1`: CheckedTextView
	get() = findViewByIdCached(this, R.id.text1, CheckedTextView::class.java)

public val Activity.`text1`: CheckedTextView
	get() = (this as AndroidExtensionsBase).`text1`

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw.
 */
public val Fragment.`text1`: CheckedTextView
	get() = (this as AndroidExtensionsBase).`text1`
