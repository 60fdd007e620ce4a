package app.mine.pub

import androidx.lifecycle.s0_2
import app.link.Link
import com.velvonix.ui.data.DataType

class MinePubRefreshLiveData : s0_2<Pair<DataType, String>>() {
    companion object {
        /**
         * The key is a fixed literal, so renaming the class leaves it unchanged.
         */
        val scope = Link.StringLink("MinePubRefreshLiveData/scope")
    }
}
