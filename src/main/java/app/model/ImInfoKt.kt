package app.model

/**
 * accid 与 token 均不为空时返回 true
 */
fun ImAccount.isEmpty(): Boolean = !accid.isNullOrBlank() && !token.isNullOrBlank()
