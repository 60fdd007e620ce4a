// Stand-in for five Mine-tab page entries of PersonalScene whose pages are not in the tree: each about() gives a placeholder page.
package com.velvonix.mvvm.main

import com.bytedance.scene.Scene
import com.velvonix.library.scene.PlaceHolderScene

private const val NOT_AVAILABLE = "暂未开放"

internal object MineOrdersFromScene {
    fun about(): Scene = PlaceHolderScene.create(NOT_AVAILABLE)
}

internal object AccountBillGroupFromScene {
    fun about(): Scene = PlaceHolderScene.create(NOT_AVAILABLE)
}

internal object StoreCustomerFromScene {
    fun about(): Scene = PlaceHolderScene.create(NOT_AVAILABLE)
}

internal object StoreFeedbackFromScene {
    fun about(): Scene = PlaceHolderScene.create(NOT_AVAILABLE)
}

internal object WorthGenDownloadFromScene {
    fun about(): Scene = PlaceHolderScene.create(NOT_AVAILABLE)
}
