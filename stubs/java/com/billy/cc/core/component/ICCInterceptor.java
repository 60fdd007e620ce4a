// Stand-in for CC's ICCInterceptor (com.billy.cc): wraps a call, proceeding through the chain.
package com.billy.cc.core.component;

public interface ICCInterceptor {
    CCResult intercept(Chain chain);
}
