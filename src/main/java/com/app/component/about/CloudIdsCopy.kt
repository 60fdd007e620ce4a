package com.app.component.about

import com.alibaba.sdk.android.push.CloudPushService

/**
 * Gives the push ids to copy, read from the service at the moment of the click.
 */
class CloudIdsCopy(private val service: CloudPushService) : () -> String {
    override fun invoke(): String {
        return "deviceId:${service.deviceId}\nutDeviceId:${service.utDeviceId}"
    }
}
