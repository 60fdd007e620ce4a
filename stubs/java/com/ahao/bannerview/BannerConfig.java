// Stand-in for the ahao BannerView's BannerConfig: auto play, loop time and endless scrolling.
package com.ahao.bannerview;

public class BannerConfig {
    boolean autoPlay;
    long loopTime = 3000L;
    boolean infinite = true;

    public BannerConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerConfig setLoopTime(long loopTime) {
        this.loopTime = loopTime;
        return this;
    }

    public BannerConfig setInfinite(boolean infinite) {
        this.infinite = infinite;
        return this;
    }
}
