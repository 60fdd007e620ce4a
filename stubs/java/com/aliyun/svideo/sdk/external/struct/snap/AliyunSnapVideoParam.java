// Stand-in for the Aliyun short-video SDK's AliyunSnapVideoParam: the recorder settings, carried in the recorder's Intent.
package com.aliyun.svideo.sdk.external.struct.snap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;

import java.io.Serializable;
import java.util.Arrays;

public class AliyunSnapVideoParam implements Serializable {
    public int resolutionMode, ratioMode, recordMode, beautyLevel, maxDuration, minDuration, gop, frameRate, sortMode;
    public String[] filterList;
    public boolean beautyStatus, needClip;
    public CameraType cameraType;
    public FlashType flashType;
    public VideoQuality videoQuality;
    public VideoCodecs videoCodec;
    public VideoDisplayMode cropMode;

    @Override
    public String toString() {
        return "AliyunSnapVideoParam{duration=" + minDuration + ".." + maxDuration + ", quality=" + videoQuality
                + ", codec=" + videoCodec + ", filters=" + Arrays.toString(filterList) + '}';
    }

    public static class Builder {
        private final AliyunSnapVideoParam p = new AliyunSnapVideoParam();

        public Builder setResolutionMode(int v) { p.resolutionMode = v; return this; }

        public Builder setRatioMode(int v) { p.ratioMode = v; return this; }

        public Builder setRecordMode(int v) { p.recordMode = v; return this; }

        public Builder setFilterList(String[] v) { p.filterList = v; return this; }

        public Builder setBeautyLevel(int v) { p.beautyLevel = v; return this; }

        public Builder setBeautyStatus(boolean v) { p.beautyStatus = v; return this; }

        public Builder setCameraType(CameraType v) { p.cameraType = v; return this; }

        public Builder setFlashType(FlashType v) { p.flashType = v; return this; }

        public Builder setNeedClip(boolean v) { p.needClip = v; return this; }

        public Builder setMaxDuration(int v) { p.maxDuration = v; return this; }

        public Builder setMinDuration(int v) { p.minDuration = v; return this; }

        public Builder setVideoQuality(VideoQuality v) { p.videoQuality = v; return this; }

        public Builder setGop(int v) { p.gop = v; return this; }

        public Builder setVideoCodec(VideoCodecs v) { p.videoCodec = v; return this; }

        public Builder setFrameRate(int v) { p.frameRate = v; return this; }

        public Builder setCropMode(VideoDisplayMode v) { p.cropMode = v; return this; }

        public Builder setSortMode(int v) { p.sortMode = v; return this; }

        public AliyunSnapVideoParam build() { return p; }
    }
}
