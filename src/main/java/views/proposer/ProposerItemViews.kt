/*
 * Gives Activity and Fragment code typed access to the proposer row's views: five TextViews for
 * name, status, time, content and advantage, plus a plain divider View. Every public accessor
 * casts its receiver to AndroidExtensionsBase and hands off to a private inline twin. That twin
 * passes one resource id and the expected class to findViewByIdCached. No state lives in this
 * file, and a receiver that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException.
 */
package views.proposer

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getProposerName(): android.widget.TextView {
  // The cast changes the static receiver type, so this call binds to the private
  // AndroidExtensionsBase overload below instead of recursing into this Activity extension.
  return (this as AndroidExtensionsBase).getProposerName()
}

/**
 * Fragments take the same path, but the Fragment object itself is cast, so the fragment class, not
 * its host Activity, has to implement AndroidExtensionsBase.
 */
fun Fragment.getProposerName(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getProposerName()
}

private inline fun AndroidExtensionsBase.getProposerName(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_proposer_name, android.widget.TextView::class.java)
}

fun Activity.getProposerStatus(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getProposerStatus()
}

fun Fragment.getProposerStatus(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getProposerStatus()
}

private inline fun AndroidExtensionsBase.getProposerStatus(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_proposer_status, android.widget.TextView::class.java)
}

fun Activity.getProposerTime(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getProposerTime()
}

fun Fragment.getProposerTime(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getProposerTime()
}

private inline fun AndroidExtensionsBase.getProposerTime(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_proposer_time, android.widget.TextView::class.java)
}

fun Activity.getProposerContent(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getProposerContent()
}

fun Fragment.getProposerContent(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getProposerContent()
}

private inline fun AndroidExtensionsBase.getProposerContent(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_proposer_content, android.widget.TextView::class.java)
}

fun Activity.getProposerAdvantage(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getProposerAdvantage()
}

fun Fragment.getProposerAdvantage(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getProposerAdvantage()
}

private inline fun AndroidExtensionsBase.getProposerAdvantage(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tv_proposer_advantage, android.widget.TextView::class.java)
}

fun Activity.getDivider(): android.view.View {
  return (this as AndroidExtensionsBase).getDivider()
}

fun Fragment.getDivider(): android.view.View {
  return (this as AndroidExtensionsBase).getDivider()
}

/**
 * This accessor is typed as a plain View, so callers get no TextView methods from it, unlike every
 * other accessor in this file.
 */
private inline fun AndroidExtensionsBase.getDivider(): android.view.View {
  return findViewByIdCached(this, R.id.divider, android.view.View::class.java)
}
