package com.velvonix.mvp.bean.interfaces

/**
 * A tag carrying a mutable display name and key.
 */
interface ITag {

    var name: String
    var key: String
}
