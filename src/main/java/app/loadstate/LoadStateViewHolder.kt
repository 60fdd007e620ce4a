/*
 * Supplies the load-more footer views for a BaseLoadMoreView adapter. getRootView inflates the
 * loadMoreView layout, and each state getter looks up its child view by id in the holder built on
 * that root.
 */
package app.loadstate

import android.view.View
import android.view.ViewGroup
import app.ui.extensions.inflate2
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import loadmore.LoadMoreRes

class LoadStateViewHolder : BaseLoadMoreView() {
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(LoadMoreRes.Ids.loadingView)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(LoadMoreRes.Ids.loadFailView)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(LoadMoreRes.Ids.loadEndView)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(LoadMoreRes.Ids.loadCompleteView)
    }

    /**
     * The inflated layout must contain all four ids used above, or the getters' lookups fail.
     */
    override fun getRootView(parent: ViewGroup): View {
        return parent.inflate2(LoadMoreRes.Layouts.loadMoreView)
    }
}
