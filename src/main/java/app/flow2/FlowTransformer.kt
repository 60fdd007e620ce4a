/*
 * Single-method interface mapping a UserAccountInfo to a Flow of UserAccountInfo.
 */
package app.flow2

import app.model.UserAccountInfo
import kotlinx.coroutines.flow.Flow

fun interface FlowTransformer {
    fun nimLogin(userInfo: UserAccountInfo): Flow<UserAccountInfo>
}
