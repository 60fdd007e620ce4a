package com.velvonix.mvp_new.bean

/**
 * Immutable record of a run id, its task type and two TypeBean lists, with value-based equality.
 */
data class RunTask(  val run_id: Int,
    val run_type_task: Int,
    val run_type_task_arr: List<TypeBean>,
    val run_type_service_arr: List<TypeBean>)
