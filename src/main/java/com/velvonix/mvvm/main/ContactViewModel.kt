package com.velvonix.mvvm.main

import com.app.library.arch.BaseViewModel

/**
 * 消息页（ContactInHomeScene）的 ViewModel，由主界面的各个 Scene 共享
 */
class ContactViewModel : BaseViewModel()
