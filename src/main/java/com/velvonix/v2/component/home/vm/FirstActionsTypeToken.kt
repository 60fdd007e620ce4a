/*
 * Captures the generic List<HomeActionNode> type so Gson can deserialize the first action list.
 */
package com.velvonix.v2.component.home.vm

import com.google.gson.reflect.TypeToken
import home.feed.HomeActionNode

class FirstActionsTypeToken :TypeToken<List<HomeActionNode>>()
