package com.velvonix.mvvm.main

import com.app.library.arch.SceneBase

class MainScene : SceneBase()
