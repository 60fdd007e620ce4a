// Stand-in for the NIM SDK's SDKOptions (com.netease.nimlib): options handed to NIMClient.init.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

public class SDKOptions {
    public MessageNotifierCustomization messageNotifierCustomization;
}
