/*
 * Facilitator data returned by getFacilitator, split into first and second lists of GenreItem
 * entries.
 */
package com.velvonix.v2.component.meet.scene.beans

import java.io.Serializable

class MeetGenreBean : Serializable {
    var first: List<GenreItem>? = null
    var second: List<GenreItem>? = null

    class GenreItem : Serializable {
        var name: String? = null
        var genre_str: String? = null
        var ser_id: Int = 0
        var spread_time: Int = 0
        var extend: Int = 0
        var genre_id: Int = 0
        var type_count: Int = 0
        var index: Int = 0
        /**
         * viewType defaults to 1 when not set, while the other numeric fields default to 0.
         */
        var viewType: Int = 1
    }
}
