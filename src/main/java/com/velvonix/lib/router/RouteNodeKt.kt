/*
 * Suspends while the legacy home destination resolves this node into a route.
 */
package com.velvonix.lib.router

import android.content.Context

suspend fun LegacyRouteNode.openRouteNode(context: Context?) =
    Destination.LegacyHome.LegacyHomeRouteNode.getRouteNode(context, this)
