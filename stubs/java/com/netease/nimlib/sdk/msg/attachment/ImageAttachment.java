// Stand-in for the NIM SDK's ImageAttachment (com.netease.nimlib): a picture, by local path and URLs.
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String thumbUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The picture in full size: the URL it was uploaded to. */
    public String getOriginalUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"path\":\"" + (send ? "" : path) + "\",\"url\":\"" + url + "\"}";
    }
}
