/*
 * Declares a SceneHost subclass that adds no members.
 */
package com.velvonix.library.scene.picker

import com.app.library.arch.SceneHost

class ImagePickerSceneHost : SceneHost()
