/*
 * Holds one comment's data as nullable strings, so numeric-looking fields such as agreeNum arrive
 * unparsed and may be null.
 */
package com.velvonix.mvp.bean

class CommentBean {
    var commentContent: String? = null
    var isClose: String? = null
    var agreeNum: String? = null
    var createTime: String? = null
    var pkId: String? = null
    var partyName: String? = null
    var partyIp: String? = null
    var gradeCount: String? = null
    var ciType: String? = null
    var image: String? = null
}
