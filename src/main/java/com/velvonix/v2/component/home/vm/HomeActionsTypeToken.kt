/*
 * Captures the generic List<HomeActionNode> type so Gson can deserialize the nodes array.
 */
package com.velvonix.v2.component.home.vm

import com.google.gson.reflect.TypeToken
import home.feed.HomeActionNode

class HomeActionsTypeToken : TypeToken<List<HomeActionNode>>()
