package com.velvonix.v2.component.meet.scene

/** 活动模块的入口对象，在 MeetModule 中注册为单例 */
class SolneBexEntry
