package cache

/**
 * The IM account (accid) that is logged in to YunXin: set before the login is sent, cleared on
 * logout.
 */
object AccountCache {
    @Volatile
    private var account: String? = null

    @JvmStatic
    fun getAccount(): String? = account

    @JvmStatic
    fun setAccount(account: String?) {
        this.account = account
    }

    @JvmStatic
    fun clear() {
        account = null
    }
}
