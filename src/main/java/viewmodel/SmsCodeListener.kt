package viewmodel

/**
 * Receives the verification code read from an incoming SMS.
 */
fun interface SmsCodeListener {
    fun onCodeReceived(code: String)
}
