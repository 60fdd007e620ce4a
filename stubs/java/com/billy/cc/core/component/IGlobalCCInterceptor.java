// Stand-in for CC's IGlobalCCInterceptor (com.billy.cc): an interceptor for every call, higher priority first.
package com.billy.cc.core.component;

public interface IGlobalCCInterceptor extends ICCInterceptor {
    int priority();
}
