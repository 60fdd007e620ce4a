// Stand-in for Umeng share's ShareAction: no platform apps; share() records what would be shared (SHARED, and the
// log) and reports it done. open() shows the platforms in a dialog.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    /** What share() was asked to share, oldest first. */
    public static final List<Shared> SHARED = Collections.synchronizedList(new ArrayList<>());

    public static final class Shared {
        public final SHARE_MEDIA platform;
        public final String url, title, description, thumb;

        Shared(SHARE_MEDIA platform, UMWeb web) {
            this.platform = platform;
            url = web == null ? null : web.toUrl();
            title = web == null ? null : web.getTitle();
            description = web == null ? null : web.getDescription();
            thumb = web == null || web.getThumbImage() == null ? null : web.getThumbImage().toString();
        }

        @Override
        public String toString() {
            return platform + " " + title + " " + url;
        }
    }

    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private ShareBoardlistener boardListener;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /**
     * Calls onStart and then onResult before returning, and never calls onError or onCancel; the
     * Umeng SDK hands off to the platform app and calls back later.
     */
    public void share() {
        if (callback != null) callback.onStart(platform);
        Shared shared = new Shared(platform, web);
        SHARED.add(shared);
        Log.i("ShareAction", "would share: " + shared);
        if (callback != null) callback.onResult(platform);
    }

    /**
     * Shows a plain list dialog of show words; the Umeng SDK shows its own share board panel.
     */
    public void open(ShareBoardConfig config) {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) names[i] = displayList[i].getShowWord();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, (d, which) -> {
                    if (boardListener != null) boardListener.onclick(new SnsPlatform(displayList[which]), displayList[which]);
                })
                .create();
        if (config != null && config.getOnDismissListener() != null) {
            dialog.setOnDismissListener(d -> config.getOnDismissListener().onDismiss());
        }
        dialog.show();
    }

    public void open() {
        open(null);
    }
}
