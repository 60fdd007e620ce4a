/*
 * Holds a pushed listing's fields as a serializable bean and turns its type code into detail-page
 * parameters. getDataVo pairs the DataType that dataType picks with the listing id as text; url_v
 * plays no part in that choice.
 */
package com.velvonix.ui.yunxin.session.sessionItem;

import androidx.annotation.NonNull;

import com.velvonix.mvp_new.bean.vo.DataParamsVo;
import com.velvonix.ui.data.DataType;
import com.velvonix.ui.data.FacilitatorDataType;
import com.velvonix.ui.data.FactoryBorrowDataType;
import com.velvonix.ui.data.FactoryBuyDataType;
import com.velvonix.ui.data.FactoryRentDataType;
import com.velvonix.ui.data.FactorySellDataType;
import com.velvonix.ui.data.TaskListType;

import java.io.Serializable;

/**
 * The listing a detail page pushes into a chat: its id, picture and title, and the kind of
 * listing as a type code (1000 sell, 1001 rent, 1002 buy, 1003 borrow, 1004 and 1007/1008
 * tasks, 1005 news with url_v, 1006 meet, -1 service provider).
 */
public class PushFactoryItem implements Serializable {
    private int infoId;
    private String infoImage;
    private String infoTitle;
    /**
     * Read only by dataType here; 0 until it is set.
     */
    private int type;
    private String url_v;

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl_v() {
        return url_v;
    }

    public void setUrl_v(String url_v) {
        this.url_v = url_v;
    }

    /** The detail page of the pushed listing. */
    @NonNull
    public DataParamsVo getDataVo() {
        // The id travels as a string, e.g. infoId 42 gives "42"; the third argument is always
        // false here.
        return new DataParamsVo(dataType(), String.valueOf(infoId), false);
    }

    /**
     * Codes not listed below fall to the sell type, so 1000, 1005, 1006 and the unset 0 all give a
     * sell detail page.
     */
    private DataType dataType() {
        switch (type) {
            case 1001:
                return FactoryRentDataType.INSTANCE;
            case 1002:
                return FactoryBuyDataType.INSTANCE;
            case 1003:
                return FactoryBorrowDataType.INSTANCE;
            // Three task codes share one detail type.
            case 1004:
            case 1007:
            case 1008:
                return TaskListType.INSTANCE;
            case -1:
                return FacilitatorDataType.INSTANCE;
            default:
                return FactorySellDataType.INSTANCE;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out the image and url_v.
        return "PushFactoryItem(infoId=" + infoId + ", infoTitle=" + infoTitle + ", type=" + type + ")";
    }
}
