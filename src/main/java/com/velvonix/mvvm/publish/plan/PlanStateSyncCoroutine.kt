/*
 * Pushes a task info's real, task and spread flags into the activity's three subjects, each true
 * only when its field equals 1.
 */
package com.velvonix.mvvm.publish.plan

import network.api.TaskApi

class PlanStateSyncCoroutine(private val activity: PlantPublishPlanActivity) {

    suspend operator fun invoke(taskInfo: TaskApi.TaskInfo2) {
        activity.realSubject.onNext(taskInfo.real == 1)
        activity.taskSubject.onNext(taskInfo.task == 1)
        activity.spreadSubject.onNext(taskInfo.spread == 1)
    }
}
