// Stand-in for Aliyun VOD upload's VODSVideoUploadClient (com.aliyun.video.android:upload).
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.VodSessionCreateInfo;

public interface VODSVideoUploadClient {
    void init();

    void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback);

    void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime);

    void cancel();

    void release();
}
