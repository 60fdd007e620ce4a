package loadmore

import com.chad.library.R

/**
 * The load-more footer of the list adapter library: its layout and the four state views in it.
 */
object LoadMoreRes {
    object Layouts {
        val loadMoreView: Int = R.layout.brvah_quick_view_load_more
    }

    object Ids {
        val loadingView: Int = R.id.load_more_loading_view
        val loadFailView: Int = R.id.load_more_load_fail_view
        val loadEndView: Int = R.id.load_more_load_end_view
        val loadCompleteView: Int = R.id.load_more_load_complete_view
    }
}
