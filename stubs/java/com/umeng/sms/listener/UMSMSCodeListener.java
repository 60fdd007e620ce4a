// Stand-in for Umeng SMS's UMSMSCodeListener: the answer to a code request.
package com.umeng.sms.listener;

public abstract class UMSMSCodeListener {
    public abstract void getCodeSuccess(String body);

    public abstract void getCodeFailed(int errorCode, String message);
}
