/*
 * Holds an item type and an optional subtype code, both mutable.
 */
package com.velvonix.mvp.bean.interfaces

import com.velvonix.ui.data.ItemTypes

interface IPKType {
    var type: ItemTypes.ItemType
    var subType: ItemTypes.Codes?
}
