/*
 * A LiveData holding DataType and String pairs, plus a shared StringLink named after the class.
 */
package app.mine.pub

import androidx.lifecycle.MutableLiveData
import app.link.Link
import com.velvonix.ui.data.DataType

class MinePubRefreshLiveData : MutableLiveData<Pair<DataType, String>>() {
    companion object {
        val scope = Link.StringLink("MinePubRefreshLiveData/scope")
    }
}
