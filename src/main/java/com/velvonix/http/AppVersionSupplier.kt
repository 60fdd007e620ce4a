/*
 * Returns the app's version name up to its first "-"; for example "3.2.1-beta" gives "3.2.1".
 */
package com.velvonix.http

import com.efs.sdk.base.core.util.PackageUtil

object AppVersionSupplier : () -> String {

    override fun invoke(): String {
        val appVersionName = PackageUtil.getAppVersionName(AppClient.application)
        return appVersionName.substringBefore("-")
    }
}
