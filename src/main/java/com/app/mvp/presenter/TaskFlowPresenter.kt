package com.app.mvp.presenter

import android.view.View
import app.mvp.contract.ApplyTaskContract
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.V2TaskDetailBean
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.fragment.PayForTaskFragment
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Each nested provider yields the cached request model for one endpoint path, and its shared
 * `instance` can be handed to `lazy`.
 */
class TaskFlowPresenter : BasePresenter2<ApplyTaskContract.ApplyTaskView>() {

    /**
     * One entry of the task page's action row, keyed by [id] (the operation code sent back on a
     * click).
     */
    sealed class TaskAction(val id: Int, val title: String) {
        override fun toString(): String = "${javaClass.simpleName}(id=$id, title=$title)"
    }

    /** A button; an [imported] one is drawn in red. */
    class TaskActor(id: Int, title: String, var imported: Boolean = false) : TaskAction(id, title)

    /** A line of text shown above the buttons. */
    class TaskMessage(id: Int, title: String) : TaskAction(id, title)


    internal class DirectTaskModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/direct")
        }

        companion object {
            val instance = DirectTaskModelProvider()
        }
    }

    internal class CommentTaskModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/comment")
        }

        companion object {
            val instance = CommentTaskModelProvider()
        }
    }

    internal class DirectServiceModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/ser_direct")
        }

        companion object {
            val instance = DirectServiceModelProvider()
        }
    }

    internal class ExtendServiceModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/ser_extend")
        }

        companion object {
            val instance = ExtendServiceModelProvider()
        }
    }

    internal class MarkTaskModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/mark")
        }

        companion object {
            val instance = MarkTaskModelProvider()
        }
    }

    internal class OnlineTaskModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            // This path is the same as `OnlineTaskStatusModelProvider`'s, so both providers ask
            // `getOrCreate` for one path.
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/onli")
        }

        companion object {
            val instance = OnlineTaskModelProvider()
        }
    }

    internal class OnlineStatusModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/ser_onli")
        }

        companion object {
            val instance = OnlineStatusModelProvider()
        }
    }

    internal class PushCloseModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/pushfive/closeup")
        }

        companion object {
            val instance = PushCloseModelProvider()
        }
    }

    internal class PushResultObserver : SimpleSubscriber<JsonObject>() {

        /**
         * Success is reported on completion rather than per item, so a stream that ends without
         * error always shows "推送成功".
         */
        override fun onComplete() {
            super.onComplete()
            ToastUtils.showToast("推送成功")
        }

        /**
         * Every error shows the same "no eligible recipients" message, whatever the cause.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            ToastUtils.showToast("推送失败,没有符合条件的人数")
        }
    }

    internal class OnlineTaskStatusModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/whiletask/onli")
        }

        companion object {
            val instance = OnlineTaskStatusModelProvider()
        }
    }

    internal class TaskDetailModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            // The path is built from the task list type's url on each call.
            return BaseCacheRequestImpl.getOrCreate(
                String.format(
                    "v2/%s/detail",
                    TaskListType.extra.url
                )
            )
        }

        companion object {
            val instance = TaskDetailModelProvider()
        }
    }

    internal class RemoveTaskModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            // The remove path is built the same way.
            return BaseCacheRequestImpl.getOrCreate(
                String.format(
                    "user/%s/remove",
                    TaskListType.extra.url
                )
            )
        }

        companion object {
            val instance = RemoveTaskModelProvider()
        }
    }

    /**
     * A named subclass keeps the generic type `V2TaskDetailBean` for Gson at runtime.
     */
    internal class TaskDetailTypeToken : TypeToken<V2TaskDetailBean>()


    internal class TaskPromoteClickListener(
        private val task: V2TaskDetailBean,
        private val presenter: TaskFlowPresenter
    ) :
        (View) -> Unit {
        override fun invoke(v: View) {
            // The click does nothing when the task has no `main` part, and missing id, title or
            // price become empty strings.
            task.main?.let { task ->
                val promoteBean = PromoteBean(
                    id = task.taid ?: "",
                    title = task.task_title ?: "",
                    money = task.task_price ?: ""
                )
                presenter.view?.showFragment(
                    -1, PayForTaskFragment.newInstance(
                        2,
                        task.payment?.toIntOrNull() ?: 10, promoteBean
                    )
                )
            }
        }
    }

    internal class OneTaskArrayModelProvider : () -> BaseCacheRequestImpl {
        override fun invoke(): BaseCacheRequestImpl {
            return BaseCacheRequestImpl.getOrCreate("user/task/onearr")
        }

        companion object {
            val instance = OneTaskArrayModelProvider()
        }
    }
}
