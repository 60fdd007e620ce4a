// Stand-in for the NIM SDK's InvocationFuture (com.netease.nimlib): a pending request; the callback runs on the main thread, get() waits for it.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** As a Future it yields this invocation once the request succeeded (Void results would be null). */
public class InvocationFuture<T> implements Future<InvocationFuture<T>> {
    /**
     * In the NIM SDK, InvocationFuture is an interface that offers only setCallback. The Future
     * methods, abort and the success, failed and exception setters belong to this stub alone.
     */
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
        notifyAll();
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done || aborted) return false;
        abort();
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return aborted && !done;
    }

    @Override
    public synchronized boolean isDone() {
        return done || aborted;
    }

    @Override
    public synchronized InvocationFuture<T> get() throws InterruptedException, ExecutionException {
        while (!isDone()) wait();
        return outcome();
    }

    @Override
    public synchronized InvocationFuture<T> get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!isDone()) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private InvocationFuture<T> outcome() throws ExecutionException {
        if (!done) throw new CancellationException();
        if (exception != null) throw new ExecutionException(exception);
        if (code != ResponseCode.RES_SUCCESS) throw new ExecutionException(new IllegalStateException("request failed: " + code));
        return this;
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
        notifyAll();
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
