// Stand-in for the Aliyun player's MediaInfo (com.aliyun.sdk.android:AliyunPlayer): what is known of the prepared video.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private final String videoId;
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public MediaInfo(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCoverUrl() {
        return "";
    }

    /** Duration in milliseconds; the stand-in decodes nothing, so it is 0. */
    public int getDuration() {
        return 0;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
