// Stand-in for Aliyun VOD upload's VODSVideoUploadClientImpl (com.aliyun.video.android:upload): instead of Aliyun's
// storage it posts the video (and cover) as multipart "video"/"image" to the app's backend, POST {base URL}/v2/video/upload,
// the base URL being the app's own (SharedPreferences "test.config" key "config.url"), and reports the name the
// backend returns: "videoId" or "name", at the top of its JSON or under "data", else the body text.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.VodSessionCreateInfo;

import org.json.JSONObject;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    public static final String UPLOAD_PATH = "v2/video/upload";
    private final Context context;
    private OkHttpClient client;
    private Call call;

    public VODSVideoUploadClientImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void init() {
        client = new OkHttpClient();
    }

    private String baseUrl() {
        String url = context.getSharedPreferences("test.config", Context.MODE_PRIVATE)
                .getString("config.url", "https://v2.api.example");
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        if (client == null) init();
        File video = new File(info.videoPath == null ? "" : info.videoPath);
        if (!video.isFile()) {
            callback.onUploadFailed("FileNotExist", "no video at " + info.videoPath);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("video", video.getName(), RequestBody.create(video, MediaType.parse("video/mp4")));
        File image = info.imagePath == null ? null : new File(info.imagePath);
        if (image != null && image.isFile()) {
            body.addFormDataPart("image", image.getName(), RequestBody.create(image, MediaType.parse("image/jpeg")));
        }
        Request request = new Request.Builder().url(baseUrl() + UPLOAD_PATH).post(body.build()).build();
        final long total = video.length() + (image != null && image.isFile() ? image.length() : 0);
        call = client.newCall(request);
        // onUploadRetry, onUploadRetryResume and onSTSTokenExpried are never called here, unlike
        // the Aliyun client.
        new Thread(() -> {
            try (Response response = call.execute()) {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    callback.onUploadFailed(String.valueOf(response.code()), text);
                    return;
                }
                // Progress is reported once, at the end, as total of total, while the Aliyun
                // client reports it as the upload goes.
                callback.onUploadProgress(total, total);
                // The cover URL passed is always null here, where the Aliyun client passes the
                // uploaded image's URL.
                callback.onUploadSucceed(nameIn(text), null);
            } catch (Exception e) {
                callback.onUploadFailed("UploadError", e.getMessage());
            }
        }, "vod-upload").start();
    }

    static String nameIn(String body) {
        try {
            JSONObject json = new JSONObject(body);
            JSONObject data = json.optJSONObject("data");
            for (JSONObject o : new JSONObject[]{json, data}) {
                if (o == null) continue;
                if (o.has("videoId")) return o.getString("videoId");
                if (o.has("name")) return o.getString("name");
            }
            if (json.has("data") && data == null) return json.getString("data");
        } catch (Exception ignored) {
            // not JSON: the body itself is the name
        }
        return body.trim();
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
        // the backend upload needs no Aliyun credentials
    }

    @Override
    public void cancel() {
        if (call != null) call.cancel();
    }

    @Override
    public void release() {
        cancel();
        client = null;
    }
}
