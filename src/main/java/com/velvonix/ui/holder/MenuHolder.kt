package com.velvonix.ui.holder

import com.velvonix.mvp_new.bean.DataTypeFilterBean

// 取消原选中项，选中 position 处的项
private fun selectFilterItem(dataList: List<DataTypeFilterBean>, position: Int) {
    // Only the first checked item is found. If none is checked, getOrNull(-1) gives null, so only
    // position gets checked.
    var index = -1
    for (i in dataList.indices) {
        if (dataList[i].isCheck) {
            index = i
            break
        }
    }
    // Nothing changes when position is already checked. If position is out of range, the old item
    // is unchecked and nothing is checked.
    if (index != position) {
        dataList.getOrNull(index)?.isCheck = false
        dataList.getOrNull(position)?.isCheck = true
    }
}
