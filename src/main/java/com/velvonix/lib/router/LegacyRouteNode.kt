/*
 * Serializable value that holds a legacy route's banner type and its optional details.
 */
package com.velvonix.lib.router

import java.io.Serializable

data class LegacyRouteNode(
    val banner_type: String,
    val remark: String? = null,
    val ak_id: String? = null,
    val title: String? = null
) : Serializable
