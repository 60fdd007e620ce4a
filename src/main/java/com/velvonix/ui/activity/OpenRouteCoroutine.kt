/*
 * Suspending wrapper that passes the activity and url to Router.WebPagePath.navigateUrl.
 */
package com.velvonix.ui.activity

import com.velvonix.lib.router.Router

suspend fun openRouteCoroutine(activity: V2AssetsDetailActivity,url:String) {
    Router.WebPagePath.navigateUrl(activity, url)
}
