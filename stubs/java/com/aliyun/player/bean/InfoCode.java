// Stand-in for the Aliyun player's InfoCode (com.aliyun.sdk.android:AliyunPlayer).
package com.aliyun.player.bean;

public enum InfoCode { Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart }
