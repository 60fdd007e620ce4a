package com.velvonix.mvvm.publish.plan

/** App-wide holder registered beside the publish-plan view model in PublishPlanModule. */
class PublishPlanStore
