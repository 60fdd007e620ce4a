/*
 * Sends a password change to the account service. The old and new passwords are each encrypted
 * with the shared default-key AES helper before going into the request map, and the raw JSON
 * answer is returned as is.
 */
package com.velvonix.component.user.modify.pwd

import app.account.api.AccountService
import com.google.gson.JsonObject
import com.velvonix.library.exts.encryptAesWithDefaultKey
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The account requests of the password screens.
 */
object AccountRepo : KoinComponent {
    private val api: AccountService by inject()

    /** Both passwords travel encrypted. */
    suspend fun changePassword(oldPassword: String, newPassword: String): JsonObject? =
        api.resetAccount(
            mapOf(
                "oldPassword" to oldPassword.encryptAesWithDefaultKey(),
                "newPassword" to newPassword.encryptAesWithDefaultKey()
            )
        )
}
