/*
 * Singleton DataType passing 5, its title, the "task" key and a Gson TypeToken for
 * List<TaskNewBean>.
 */
package com.velvonix.ui.data

import com.velvonix.mvp_new.bean.TaskNewBean
import com.google.gson.reflect.TypeToken

object TaskListType : DataType(
    5, "佣金悬赏",
    DataTypeExtra(
        "task",
        object : TypeToken<List<TaskNewBean>>() {}.type
    )
)
