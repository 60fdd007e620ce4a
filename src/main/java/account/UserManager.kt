package account

import account.session.UserSession
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The logged-in user as the IM (YunXin) side sees it.
 */
object UserManager : KoinComponent {
    private val session: UserSession by inject()

    /** The IM account id of the current user; null or empty when not bound. */
    @JvmStatic
    fun getCurrentAccountId(): String? = session.account.im.accid
}
