// Stand-in for the NIM SDK's Observer (com.netease.nimlib): receives events from an observe* registration.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
