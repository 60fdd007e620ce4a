/*
 * Launches an activity that hosts one root scene chosen through its intent. start puts the scene
 * class under KEY_ROOT_SCENE and copies the extra arguments into the intent. startWithFactory
 * instead sets BlankScene as the class and hands the factory over through the static globalScene
 * field, which start clears. The activity then reads the class back and forwards the intent extras
 * as the scene's initial Bundle.
 */
package com.velvonix.library.scene

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.bytedance.scene.Scene
import com.bytedance.scene.SceneComponentFactory
import com.app.library.arch.BaseArchSceneActivity

class SceneCompatActivity : BaseArchSceneActivity() {
    override fun getSceneClass(): Class<out Scene> {
        // Falls back to PlaceHolderScene when the intent carries no scene class.
        return (intent?.extras?.getSerializable(KEY_ROOT_SCENE) ?: (PlaceHolderScene::class.java)) as Class<out Scene>
    }

    override fun createInitialBundle(): Bundle {
        // Without extras, the bundle sets a placeholder text, which PlaceHolderScene reads through
        // its placeholder property.
        return intent.extras?.let {
            Bundle(it)
        } ?: bundleOf("placeholder" to "this is scene container")
    }

    companion object {
        const val KEY_ROOT_SCENE = "key:root:scene"

        fun start(context: Context, scene: Class<out Scene>, bundle: Bundle? = null) {
            val intent = Intent(context, SceneCompatActivity::class.java).apply {
                // Starting an activity from a non-Activity context, such as an Application,
                // requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(KEY_ROOT_SCENE, scene)
                bundle?.let { putExtras(it) }
            }
            BaseArchSceneActivity.globalScene = null
            context.startActivity(intent)
        }

        fun startWithFactory(context: Context, sceneFactory: SceneComponentFactory) {
            val intent = Intent(context, SceneCompatActivity::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(KEY_ROOT_SCENE, BlankScene::class.java)
            }
            BaseArchSceneActivity.globalScene = sceneFactory
            context.startActivity(intent)
        }
    }

    /** Hosts a scene in a new SceneCompatActivity, for a context that has no navigation scene. */
    object LAUNCHER {
        fun openClass(context: Context, scene: Class<out Scene>, arguments: Bundle? = null) =
            start(context, scene, arguments)

        fun open(context: Context, sceneFactory: SceneComponentFactory) = startWithFactory(context, sceneFactory)
    }
}
