/*
 * Shows the meet guide screen. Its toolbar is fitted under the status bar, and the toolbar's back
 * icon pops this scene. Tapping the guide image pushes the meet list scene with TopScenePredicate
 * as the remove predicate.
 */
package meet.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.app.library.arch.BaseScene
import com.velvonix.v2.component.meet.R
import com.velvonix.v2.component.meet.scene.list.MeetListScene
import com.gyf.immersionbar.ImmersionBar
import com.kanyun.kace.g_2

class MeetGuideScene : BaseScene() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the returned view is the root of the inflated layout rather
        // than container. Container only supplies the layout params.
        return inflater.inflate(R.layout.meet_scene_guide, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is first given to ImmersionBar as the title bar so it is adjusted for the
        // status bar, and only then gets its back icon and click listener.
        ImmersionBar.with(requireActivity())
            .titleBar(g_2.a(view, R.id.toolbar, Toolbar::class.java)).init()
        g_2.a(view, R.id.toolbar, Toolbar::class.java).setNavigationIcon(R.drawable.ic_head_back)
        g_2.a(view, R.id.toolbar, Toolbar::class.java).setNavigationOnClickListener {
            this.requireNavigationScene().pop()
        }
        // Tapping the guide image opens the meet list scene
        g_2.a(view, R.id.meet_iv_guide_bg, ImageView::class.java).setOnClickListener {
            // The push builds a fresh MeetListScene on every tap, and the remove predicate applies
            // to the scene on top when the push happens, which is this guide.
            this.requireNavigationScene()
                .push(
                    MeetListScene.newInstance(),
                    PushOptions.Builder().setRemovePredicate(PushOptions.TopScenePredicate()).build()
                )
        }
    }
}
