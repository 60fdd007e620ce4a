package app.mvp.base;

import androidx.collection.ArrayMap;
import com.velvonix.common.AppBaseDetailActivity;
import com.velvonix.mvp.bean.interfaces.IOperation;
import com.velvonix.ui.data.DataType;
import com.velvonix.ui.holder.JalroMex;
import io.reactivex.Flowable;
import java.util.List;

/**
 * The state side of {@link MvpView.FacilitatorDetailView}. Declared as getters so that Kotlin
 * callers may read them either way: {@code view.getOperation()} or {@code view.operation}.
 */
public interface FacilitatorDetailState {
    IOperation getOperation();

    void setOperation(IOperation operation);

    boolean isRefreshing();

    DataType getRepository();

    boolean isEnabled();

    List<JalroMex.BottomItem> getItems();

    Flowable<ArrayMap<String, Object>> getRequestData();

    Flowable<ArrayMap<String, Object>> getCacheData();

    AppBaseDetailActivity.Companion.OperationBean getPageInfo();
}
