/*
 * Formats a POI as id, title and snippet for log output.
 */
package com.velvonix.ui.activity

import com.amap.api.services.core.PoiItem

object PoiItemFormatter : Function1<PoiItem, CharSequence> by ({ it: PoiItem -> "${it.poiId} ->  ${it.title} : ${it.snippet} " })
