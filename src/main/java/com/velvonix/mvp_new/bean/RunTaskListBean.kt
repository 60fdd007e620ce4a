/*
 * Plain data holder for one task entry; every field except launch_id may be null.
 */
package com.velvonix.mvp_new.bean

data class RunTaskListBean(val launch_id: String, val remark: String?, val img_list: MutableList<String>?, val file_ype: MutableList<String>?, val create_time: String?, val username: String?)
