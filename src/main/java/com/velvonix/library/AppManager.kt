/*
 * Tracks the app's activities as an ActivityLifecycleCallbacks. onActivityCreated appends each
 * activity to activityStack and onActivityDestroyed removes it, so the list runs from oldest to
 * newest. The finish helpers either remove entries themselves or leave removal to the destroy
 * callback, which copes with entries that are already gone. The list has no locking; lifecycle
 * callbacks arrive on the main thread. The first activity created while the cached bar heights in
 * AppSettings are not positive fills them in.
 */
package com.velvonix.library

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.velvonix.library.exts.isActivityAlive
import com.velvonix.library.prop.AppSettings
import java.util.LinkedList

object AppManager : Application.ActivityLifecycleCallbacks {
    /** The form its callers (Kotlin and Java) reach it by: AppManager.instance. */
    @JvmField
    val instance: AppManager = this

    //枚举所有Activity的集合
    val activityStack: LinkedList<Activity> by lazy { LinkedList() }

    val activityCount: Int get() = activityStack.size

    //添加Activity到堆栈
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 结束当前程序
     */
    fun exitApp() {
        try {
            finishAllActivities()
            // Runs only after every tracked activity has been asked to finish; any exception skips
            // the exit silently.
            System.exit(0)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Scans from the newest entry and returns the first one that isActivityAlive accepts, or null
     * when none does.
     */
    fun getTopActivity(): Activity? = activityStack.findLast { it.isActivityAlive() }

    /** [getTopActivity] read as a property. */
    val topActivity: Activity?
        @JvmName("topActivityOrNull") get() = getTopActivity()

    /**
     * 结束除指定类的第一个实例以外的所有activity
     */
    fun finishAllExcept(cls: Class<*>) {
        // Finishes every activity of another class; entries stay in the stack until their destroy
        // callback removes them.
        activityStack.filter { it::class.java != cls }.forEach { activity -> activity.finish() }
        // Among instances of cls, the oldest one (the first in the list) is kept and later ones
        // are finished.
        activityStack.filter { it::class.java == cls }.drop(1).forEach { activity -> activity.finish() }
    }

    /**
     * 结束当前Activity
     */
    fun finishCurrentActivity() {
        // LinkedList.last throws NoSuchElementException when the stack is empty.
        finishActivity(activityStack.last!!)
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity) {
        // Removing first makes the later removal in onActivityDestroyed a no-op, and an untracked
        // activity is not finished.
        if (activityStack.remove(activity)) {
            activity.finish()
        }
    }

    /**
     * 按照指定类名结束activity
     */
    fun finishActivitiesByClass(cls: Class<*>) {
        // 遍历副本，finishActivity 会从堆栈中移除元素
        for (activity in activityStack.toList()) {
            // Exact class match, so subclasses of cls are left alone.
            if (activity.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    /**
     * 结束所有的Activity
     */
    fun finishAllActivities() {
        activityStack.forEach { it.finish() }
        // Clearing right away means the destroy callbacks that follow find nothing left to remove.
        activityStack.clear()
    }

    fun getActivityByClass(cls: Class<*>): Activity? {
        // Returns the oldest instance of exactly cls, or null.
        return activityStack.find { it::class.java == cls }
    }

    fun Activity.isActivityDestroyed(): Boolean {
        return isDestroyed
    }

    /**
     * 判断context是否在堆栈中
     */
    fun containsActivity(context: Context): Boolean {
        // Compares by identity, so an application context or any other non-activity context gives
        // false.
        return activityStack.any { context === it }
    }

    fun isNotInStack(cls: Class<*>): Boolean {
        // Also true for an empty stack.
        return activityStack.all { it::class.java != cls }
    }

    //将Activity 从堆栈中移除
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        addActivity(activity)

        // A height of zero or below counts as unset, so each height is measured once, from the
        // first activity created while it is unset.
        if (AppSettings.koinStatusBarHeight <= 0) {
            AppSettings.koinStatusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity)
        }
        if (AppSettings.koinActionBarHeight <= 0) {
            AppSettings.koinActionBarHeight = com.gyf.immersionbar.ImmersionBar.getActionBarHeight(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
        Logger.log("onActivityDestroyed $activity , last: $activityStack")
    }
}
