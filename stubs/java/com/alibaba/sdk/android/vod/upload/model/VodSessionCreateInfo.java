// Stand-in for Aliyun VOD upload's VodSessionCreateInfo (com.aliyun.video.android:upload): the files and credentials of one upload.
package com.alibaba.sdk.android.vod.upload.model;

public class VodSessionCreateInfo {
    public String videoPath, imagePath, accessKeyId, accessKeySecret, securityToken, expriedTime;

    public static class Builder {
        private final VodSessionCreateInfo info = new VodSessionCreateInfo();

        public Builder setVideoPath(String v) { info.videoPath = v; return this; }

        public Builder setImagePath(String v) { info.imagePath = v; return this; }

        public Builder setAccessKeyId(String v) { info.accessKeyId = v; return this; }

        public Builder setAccessKeySecret(String v) { info.accessKeySecret = v; return this; }

        public Builder setSecurityToken(String v) { info.securityToken = v; return this; }

        public Builder setExpriedTime(String v) { info.expriedTime = v; return this; }

        public VodSessionCreateInfo build() { return info; }
    }
}
