package com.app.library.arch

import androidx.lifecycle.ViewModel

/**
 * Scene 宿主的状态，以 ViewModel 形式保存在宿主中，随宿主一起销毁。
 */
abstract class SceneHost : ViewModel()
