/*
 * Shows one meet's comments as a paged list in a bare RecyclerView. newInstance stores the meet id
 * in the arguments, and mid reads it back lazily. The adapter is created on the first view and
 * then reused by every later view. The view model's comments feed runs through onCommentResult,
 * which replaces or extends the adapter's data.
 */
package com.velvonix.v2.component.meet.scene.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.library.arch.BaseScene
import com.app.library.arch.Resource
import com.velvonix.library.exts.viewModel
import app.model.PageResult
import com.velvonix.v2.component.meet.scene.beans.CommentBean

@Deprecated("not use")
class MeetCommentScene : BaseScene() {
    companion object {

        private const val MID_KEY = "key:meet:id";
        fun newInstance(mid: String): MeetCommentScene {
            val scene = MeetCommentScene()
            scene.arguments = bundleOf(MID_KEY to mid)
            return scene
        }
    }

    private val viewModel: CommentViewModel by viewModel()
    /**
     * Read on first access; a scene built without newInstance has no such argument and throws
     * IllegalStateException here.
     */
    private val mid by lazy { arguments?.getString(MID_KEY) ?: throw IllegalStateException("you must set mid") }

    /**
     * Kept as a field so that a recreated view gets the same adapter and its loaded pages back.
     */
    var adapter: CommentAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return RecyclerView(container.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView always returns a RecyclerView.
        view as RecyclerView

        // create adapter
        if (this.adapter == null) {
            this.adapter = CommentAdapter()
            view.adapter = this.adapter
            // Observed once for the scene, as the adapter it fills is kept across views.
            this.viewModel.comments.observe(this) { onCommentResult(it) }
        } else {
            view.adapter = this.adapter
        }

        // Set on every call, since each new view starts without a layout manager.
        view.layoutManager = LinearLayoutManager(requireSceneContext())
    }

    private fun onCommentResult(resource: Resource<PageResult<CommentBean>>) {
        // Resources that carry no value are ignored and leave the current list untouched.
        val result = resource.getOrNull() ?: return

        // the first page replaces the list, later pages are appended
        if (result.pageCount == 1) {
            adapter?.setList(result.result)
        } else {
            adapter?.addData(result.result)
        }
    }


}
