package com.velvonix.common

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import org.koin.java.KoinJavaComponent

/** The fragment's context, or the application once the fragment is detached. */
fun Fragment.getContextOrApplication(): Context =
    context ?: KoinJavaComponent.get(Application::class.java)

fun Context.getContextOrApplication(): Context = this

/** The same, with the fragment passed as the argument. */
@JvmName("contextOrApplicationOf")
fun getContextOrApplication(fragment: Fragment): Context = fragment.getContextOrApplication()

/** This context as the app's [BaseActivity]; every screen extends it. */
fun Context?.asBaseActivity(): BaseActivity = this as BaseActivity

val Context?.asBaseActivity: BaseActivity get() = asBaseActivity()

/** The same cast, with the context passed as the argument. */
@JvmName("baseActivityOf")
fun asBaseActivity(context: Context?): BaseActivity = context.asBaseActivity()

fun Fragment.asBaseActivity(): BaseActivity = requireActivity() as BaseActivity
