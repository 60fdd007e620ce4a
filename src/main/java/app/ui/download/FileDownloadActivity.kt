/*
 * Exposes a button and a text view of a layout as typed properties on an Activity or Fragment that
 * implements AndroidExtensionsBase, each going through a private inline getter keyed by its R.id.
 */
package app.ui.download

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the host's view cache, so the host must implement AndroidExtensionsBase.

public val Activity.downloadButton: Button
    get() = (this as AndroidExtensionsBase).downloadButton

/**
 * Without the cast, this name would resolve to this same Fragment getter and recurse endlessly.
 */
public val Fragment.downloadButton: Button
    get() = (this as AndroidExtensionsBase).downloadButton

private inline val AndroidExtensionsBase.downloadButton: Button
    get() = findViewByIdCached<Button>(this, R.id.download_btn, Button::class.java)

public val Activity.fileNameText: TextView
    get() = (this as AndroidExtensionsBase).fileNameText

public val Fragment.fileNameText: TextView
    get() = (this as AndroidExtensionsBase).fileNameText

private inline val AndroidExtensionsBase.fileNameText: TextView
    get() = findViewByIdCached<TextView>(this, R.id.file_name, TextView::class.java)
