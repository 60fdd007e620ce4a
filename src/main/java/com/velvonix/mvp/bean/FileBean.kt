/*
 * Describes one stored file: its ids, position, source, name and type.
 */
package com.velvonix.mvp.bean

import java.io.Serializable

/**
 * All fields are nullable Strings, which lets Serializable work with no extra code.
 */
class FileBean : Serializable {
    var abiId: String? = null
    var isAd: String? = null
    var partyId: String? = null
    var position: String? = null
    var fileId: String? = null
    var fileSrc: String? = null
    var fileName: String? = null
    var fileType: String? = null
    var fileExt: String? = null
}
