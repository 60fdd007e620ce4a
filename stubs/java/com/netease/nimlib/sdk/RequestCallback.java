// Stand-in for the NIM SDK's RequestCallback (com.netease.nimlib): the outcome of one request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
