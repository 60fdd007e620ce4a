// Stand-in for CC's Chain (com.billy.cc): the interceptors of one call, ending in the component.
package com.billy.cc.core.component;

import java.util.List;

public class Chain {
    private final CC cc;
    private final List<ICCInterceptor> interceptors;
    private int index;

    Chain(CC cc, List<ICCInterceptor> interceptors) {
        this.cc = cc;
        this.interceptors = interceptors;
    }

    public CC getCC() {
        return cc;
    }

    /** Runs the next interceptor, or the component itself after the last one. */
    public CCResult proceed() {
        if (cc.isFinished()) return cc.getResult();
        if (index < interceptors.size()) {
            ICCInterceptor interceptor = interceptors.get(index++);
            CCResult result = interceptor.intercept(this);
            return result != null ? result : CCResult.error("interceptor " + interceptor + " returned null");
        }
        return cc.callComponent();
    }
}
