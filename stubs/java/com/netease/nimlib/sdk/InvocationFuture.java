// Stand-in for the NIM SDK's InvocationFuture (com.netease.nimlib): a pending request; the callback runs on the main thread.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class InvocationFuture<T> {
    private RequestCallback<T> callback;
    private boolean done;
    private boolean aborted;
    private int code;
    private T result;
    private Throwable exception;

    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (done) deliver();
    }

    /** The callback is not called once the request is aborted. */
    public synchronized void abort() {
        aborted = true;
    }

    public synchronized void success(T value) {
        complete(ResponseCode.RES_SUCCESS, value, null);
    }

    public synchronized void failed(int failCode) {
        complete(failCode, null, null);
    }

    public synchronized void exception(Throwable throwable) {
        complete(ResponseCode.RES_EXCEPTION, null, throwable);
    }

    private void complete(int resultCode, T value, Throwable throwable) {
        if (done) return;
        done = true;
        code = resultCode;
        result = value;
        exception = throwable;
        if (callback != null) deliver();
    }

    private void deliver() {
        RequestCallback<T> target = callback;
        callback = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (aborted) return;
            if (exception != null) target.onException(exception);
            else if (code == ResponseCode.RES_SUCCESS) target.onSuccess(result);
            else target.onFailed(code);
        });
    }
}
