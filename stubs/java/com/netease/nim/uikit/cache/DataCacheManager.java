// Stand-in for the NIM UIKit's DataCacheManager (com.netease.nim.uikit): fills the caches after a login.
package com.netease.nim.uikit.cache;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

public class DataCacheManager {
    private DataCacheManager() {
    }

    /** Loads the profiles of the logged-in account and its friends into NimUserInfoCache. */
    public static void buildDataCacheAsync() {
        String me = LocalIm.account();
        if (me == null) return;
        NimUserInfoCache.getInstance().getUserInfoFromRemote(me, null);
        for (String friend : NIMClient.getService(FriendService.class).getFriendAccounts()) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(friend, null);
        }
    }
}
