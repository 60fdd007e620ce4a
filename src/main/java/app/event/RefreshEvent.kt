/*
 * Holds a url and optional extra; refreshing sits outside the constructor, so equals and copy
 * ignore it.
 */
package app.event

@Deprecated("do not use any more")
data class RefreshEvent(var url: String, var extra: String? = null) {
    @Deprecated("not use")
    var refreshing: Boolean = false
}
