// Stand-in for Umeng SMS's UMSMSCheckListener: the answer to a code check.
package com.umeng.sms.listener;

public abstract class UMSMSCheckListener {
    public abstract void checkCodeSuccess(String body);

    public abstract void checkCodeFailed(int errorCode, String message);
}
