// Stand-in for the Aliyun short-video SDK's FlashType.
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum FlashType { ON, OFF, AUTO, TORCH }
