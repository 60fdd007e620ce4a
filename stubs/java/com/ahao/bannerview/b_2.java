// Stand-in for the ahao BannerView's BannerConfig under the minified name callers use (com.ahao.bannerview.b_2).
package com.ahao.bannerview;

public class b_2 extends BannerConfig {
    /** setInfinite */
    public b_2 g(boolean infinite) {
        setInfinite(infinite);
        return this;
    }

    /** setAutoPlay */
    public b_2 i(boolean autoPlay) {
        setAutoPlay(autoPlay);
        return this;
    }

    /** setLoopTime */
    public b_2 j(long loopTime) {
        setLoopTime(loopTime);
        return this;
    }
}
