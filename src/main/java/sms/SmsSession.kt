package sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import viewmodel.SmsCodeListener

/**
 * The verification code of the SMS a screen waits for: the SMS reader hands it in, and the screen
 * that asked for it fills it into its code field.
 */
class SmsSession : SmsCodeListener {

    private val code = MutableLiveData<String>()

    fun smsCode(): LiveData<String> = code

    override fun onCodeReceived(code: String) {
        this.code.postValue(code)
    }
}
