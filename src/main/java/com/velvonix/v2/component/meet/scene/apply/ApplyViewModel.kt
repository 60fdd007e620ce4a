package com.velvonix.v2.component.meet.scene.apply

import com.app.library.arch.BaseViewModel

/** 报名页的 ViewModel；报名请求由 ApplyScene 直接发出 */
class ApplyViewModel : BaseViewModel()
