package com.velvonix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.velvonix.library.AppManager
import com.velvonix.library.address.AddressCompact
import android.app.Application
import com.mikepenz.iconics.typeface.library.ionicons.Ionicons

/**
 * Blank counts as missing, as in isEmpty2.
 */
fun String?.orDefault(default: String): String = if (isNullOrBlank()) default else this

@JvmName("orDefaultOf")
fun orDefault(value: String?, default: String): String = value.orDefault(default)

/**
 * Finishes the context when it is an Activity; through AppManager when it is on the stack.
 */
fun Context.finishActivity() {
    val activity = this as? Activity ?: return
    if (AppManager.activityStack.contains(activity)) AppManager.finishActivity(activity) else activity.finish()
}

@JvmName("finishActivityOf")
fun finishActivity(context: Context) = context.finishActivity()

/**
 * Inflated without a parent, so the layout's own root params are dropped until it is added.
 */
fun Context.inflate3(@LayoutRes layoutId: Int, root: ViewGroup? = null): View =
    LayoutInflater.from(this).inflate(layoutId, root, false)

@JvmName("inflate3Of")
fun inflate3(context: Context, @LayoutRes layoutId: Int): View = context.inflate3(layoutId)

fun Context.inflateLayout(@LayoutRes layoutResId: Int): View = inflate3(layoutResId)

@JvmName("inflateLayoutOf")
fun inflateLayout(activity: Context, @LayoutRes layoutResId: Int): View = activity.inflate3(layoutResId)

/**
 * Started from the top activity; without one the application starts it as a new task.
 */
fun launchActivity(clazz: Class<out Activity>, extras: Bundle? = null) {
    val from: Context = AppManager.getTopActivity() ?: KoinHolder.getKoin().get<Application>()
    val intent = Intent(from, clazz)
    if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    extras?.let { intent.putExtras(it) }
    from.startActivity(intent)
}

fun getAddressManager() = AddressCompact

fun getCurrentYear(): Int = currentYear

fun getCurrentMonth(): Int = currentMonth

fun getCurrentDay(): Int = currentDay

/**
 * The list-history cache key prefix of an item type: the type's label, as indexForType gives it.
 */
fun Int?.getIconForType(): String = indexForType

@JvmName("getIconForTypeOf")
fun getIconForType(itemType: Int?): String = itemType.indexForType

/**
 * A 24dp toolbar icon in white, the colour of the app's toolbar icons.
 */
fun iconDrawable(icon: Ionicons.Icon): Drawable = buildIonicon(icon)

@JvmName("inflateViewOf")
fun inflateView(context: Context, @LayoutRes layoutId: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View =
    context.inflateView(layoutId, root, attachToRoot)
