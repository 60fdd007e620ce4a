/*
 * Defines the session contract that holds the current account, with login, session-validity and
 * readiness checks. updateAccount simply forwards to setAccount. The nested object's static
 * helpers combine these checks for Java callers.
 */
package account.session

import app.model.UserAccountInfo
import app.model.isEmpty

interface UserSession {
    val account: UserAccountInfo
    fun isLogin(): Boolean

    fun setAccount(account: UserAccountInfo)

    /** 更新当前账户信息 */
    fun updateAccount(account: UserAccountInfo) = setAccount(account)
    fun isSessionValid(): Boolean
    fun isAccountReady(): Boolean

    object UserSessionDefaults {

        /**
         * 用户是否处于随时可用状态
         */
        @JvmStatic
        fun isReadyToUse(session: UserSession): Boolean {
            session.run {
                // Ready only when both checks pass, and isSessionValid is not called when the
                // account is not ready.
                return isAccountReady() && isSessionValid()
            }
        }

        /**
         * 是否已绑定到网易云信账户了
         */
        @JvmStatic
        fun isBoundToAccount(session: UserSession): Boolean {
            return session.account.im.isEmpty()
        }

        /**
         * 是否拥有用户配置资源
         */
        @JvmStatic
        fun hasProfileId(session: UserSession): Boolean {
            session.run {
                // True only when user is non-null and its id is neither null nor blank.
                return !account.user?.id.isNullOrBlank()
            }
        }
    }
}
