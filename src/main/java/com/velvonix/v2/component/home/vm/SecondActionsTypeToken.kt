/*
 * Captures the generic List<HomeActionNode> type so Gson can deserialize the fac_actions nodes.
 */
package com.velvonix.v2.component.home.vm

import com.google.gson.reflect.TypeToken
import home.feed.HomeActionNode

class SecondActionsTypeToken : TypeToken<List<HomeActionNode>>()
