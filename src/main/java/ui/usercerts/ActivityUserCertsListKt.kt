/*
 * Uses the same cast-and-forward scheme for three views: a LinearLayout, an androidx Toolbar and a
 * TextView, each read from an Activity or androidx Fragment through findViewByIdCached.
 */
package ui.usercerts

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.parentLayout: LinearLayout get() = (this as AndroidExtensionsBase).parentLayout

public val Fragment.parentLayout: LinearLayout get() = (this as AndroidExtensionsBase).parentLayout

/**
 * Toolbar here is the androidx.appcompat class, and the private getter below passes that class
 * rather than the framework android.widget.Toolbar.
 */
public val Activity.toolbar: Toolbar get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: Toolbar get() = (this as AndroidExtensionsBase).toolbar

public val Activity.loanRecordText: TextView get() = (this as AndroidExtensionsBase).loanRecordText

public val Fragment.loanRecordText: TextView get() = (this as AndroidExtensionsBase).loanRecordText

private inline val AndroidExtensionsBase.parentLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_parent, LinearLayout::class.java)

private inline val AndroidExtensionsBase.toolbar: Toolbar get() = findViewByIdCached(this, R.id.tool_bar, Toolbar::class.java)

/**
 * Each read calls findViewByIdCached again with R.id.tv_loan_record, and the receiver must
 * implement AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.loanRecordText: TextView get() = findViewByIdCached(this, R.id.tv_loan_record, TextView::class.java)
