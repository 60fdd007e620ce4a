package com.velvonix.v2.component.svideo.video.bean

import java.io.Serializable

/**
 * 阿里云 STS 临时凭证，用于点播上传和播放
 */
data class STSToken(
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String,
    val expiration: String
) : Serializable
