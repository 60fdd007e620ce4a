/*
 * Bound service that downloads a single file, such as an update package, while showing its
 * progress in a notification and then opens it for install. Binding supplies the URL and title.
 * DownloadBinder.startDownload shows the progress notification and asks for storage permission
 * through the top activity. On a grant, a worker thread streams the file and posts what-codes to
 * the handler: 1 for each new whole percent, 0 to finish and install, 2 to cancel. The binder also
 * exposes progress and the finished and completed flags, and a listener receives each new percent
 * from the worker thread.
 */
package com.velvonix.ui.service;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velvonix.common.AppContext;
import com.velvonix.library.AppConstants;
import com.velvonix.library.AppManager;
import com.velvonix.library.Logger;
import com.velvonix.library.exts.ColorExtsKt;
import com.velvonix.ui.activity.MainActivity;
import com.velvonix.utils.AppUtils;
import com.velvonix.v2.R;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.BackpressureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DOWNLOAD_URL = "download_url";

    /**
     * Interface returned from onBind; the caller drives the download through it and polls its
     * state.
     */
    public class DownloadBinder extends Binder {

        public void startDownload() {
            // A new download starts only when no worker thread exists or the previous one has
            // ended, so repeated calls during a download do nothing.
            if (downloadThread == null || !downloadThread.isAlive()) {
                progress = 0;
                showDownloadNotification();
                // The permission request is posted to the handler instead of run inline, so it
                // runs on the handler's thread after this call returns.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        requestStoragePermission();
                    }
                });
            }
        }

        public void cancelNotification() {
            // What-code 2 makes the handler remove the progress notification.
            handler.sendEmptyMessage(2);
        }

        public int getProgress() {
            return progress;
        }

        public boolean isFinished() {
            // True after the worker ends, whether it succeeded or failed, or after markFinished;
            // requestStoragePermission clears it.
            return downloadFinished;
        }

        public boolean isCompleted() {
            // True only once the handler has shown the download-complete notification for a 100%
            // progress message.
            return completed;
        }

        public void setProgressListener(ProgressListener listener) {
            progressListener = listener;

        }

        public void markFinished() {
            downloadFinished = true;
        }

    }

    private Notification notification;
    private NotificationManager notificationManager;
    /**
     * Id of the progress notification; the foreground notification uses id 100, so the two are
     * separate entries.
     */
    private static final int NOTIFICATION_ID = 8;
    private DownloadBinder binder;
    private String downloadUrl;
    private int progress;
    private Context context = this;
    private Thread downloadThread;
    /**
     * Channel id that startForegroundNotification registers on Android O and later.
     */
    private final String channelId = "cfzx_download";
    private ProgressListener progressListener;
    /**
     * Format with one %s placeholder; onBind replaces it with the title from the binding intent.
     */
    private String progressFormat = "正在下载%s";
    private String savePath;
    private boolean completed = false;
    private boolean downloadFinished;

    /**
     * Created while the service is constructed, so these messages run on that thread's looper; the
     * worker thread posts to it instead of touching notifications directly.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    notificationManager.cancel(NOTIFICATION_ID);
                    openDownloadedApk();
                    break;
                case 1:
                    int rate = msg.arg1;
                    // Below 100 only the custom view's text and bar are updated and the same
                    // notification is re-posted.
                    if (rate < 100) {
                        RemoteViews contentView = notification.contentView;
                        contentView.setTextViewText(R.id.tv_download_state, progressFormat + "(" + rate + "%)");
                        // 指定个性化视图中的进度条进度
                        contentView.setProgressBar(R.id.pb_download, 100, rate,
                                false);
                        contentView.setProgressBar(R.id.pb_download, 100, rate,
                                false);
                    } else {
                        // 下载完毕后，变换通知形式
                        notification = new NotificationCompat.Builder(getApplicationContext(), getPackageName() + channelId)
                                .setAutoCancel(true)
                                .setContentTitle("下载完成")
                                .setCustomContentView(null)
                                .setWhen(System.currentTimeMillis())
                                .setSmallIcon(R.mipmap.ic_launcher).setVibrate(null)
                                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                                .build();
                        // At 100% the download-complete notification replaces the progress one,
                        // the service asks to stop, and the foreground notification is removed.
                        completed = true;
                        stopSelf();
                        stopForeground(true);
                    }
                    notificationManager.notify(NOTIFICATION_ID, notification);
                    break;
                case 2:
                    notificationManager.cancel(NOTIFICATION_ID);
            }

        }

        ;
    };

    /**
     * Runs on the worker thread: makes sure the download directory exists, builds the save path,
     * and downloads the file.
     */
    private Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            File dir = new File(AppConstants.PathDirs.getDownloadDirPath());
            if (!dir.exists())
                dir.mkdirs();

            savePath = AppConstants.PathDirs.getDownloadDirPath() + getFileName(downloadUrl);
            Logger.e("save file name : " + savePath);
            File apkFile = new File(savePath);
            try {
                downloadFile(downloadUrl, apkFile);
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure, including a 404, the worker is marked finished and what-code 2
                // removes the progress notification.
                downloadFinished = true;
                handler.sendEmptyMessage(2);
            }
        }
    };

    private void openDownloadedApk() {
        File file = new File(savePath);
        // If the file is not at the save path, nothing is opened.
        if (!file.exists()) return;
        AppUtils.installApk(context, file);
    }

    private void onStoragePermissionResult(Boolean aBoolean) throws Exception {

        // Granted starts the worker; denied shows a dialog on the top activity whose positive
        // button opens this app's system settings page.
        if (aBoolean)
            startDownloadThread();
        else {
            new MaterialDialog.Builder(AppManager.INSTANCE.getTopActivity())
                    .cancelable(false)
                    .content(String.format(AppContext.getInstance().getString(
                            R.string.no_permission), AppContext.getInstance().getString(R
                            .string.app_name), "存储"))
                    .positiveText("去设置")
                    .negativeText(null)
                    .onPositive(new PermissionSettingsClickListener(this))
                    .negativeText("知道了")
                    .show();
            Logger.f("", "requestStorageFailed,redirect to settings");
        }
    }

    private void showDownloadNotification() {
        Intent notificationIntent = new Intent(this, MainActivity.class);

        // 这个PendingIntent,设置了在通知栏点击后响应的事件
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        // Tapping the notification opens MainActivity on top of its declared parent stack.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // 个性化视图对象
        RemoteViews contentViews = new RemoteViews(getPackageName(), R
                .layout.download_notification_show);
        contentViews.setTextViewText(R.id.tv_download_state, progressFormat);

        // 通知属性配置
        notification = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setAutoCancel(false)
                .setTicker("准备下载")
                .setContentTitle("正在下载...")
                .setDefaults(1)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(ColorExtsKt.color(R.color.c_367BB9))
                .setContentIntent(resultPendingIntent)
                .setCustomContentView(contentViews)
                .setDefaults(NOTIFICATION_ID)
                .setChannelId(channelId)
                .setVibrate(null)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .build();

        // 发出通知
        notificationManager.notify(NOTIFICATION_ID, notification);
    }


    private void requestStoragePermission() {

        // Cleared before the request, so isFinished stays false until the worker ends or
        // markFinished is called.
        downloadFinished = false;
        Activity activity = AppManager.INSTANCE.getTopActivity();
        // Without a top activity no permission request is made, and the download does not start.
        if (activity != null)
            new RxPermissions(activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .toFlowable(BackpressureStrategy.LATEST)
                    .subscribe(this::onStoragePermissionResult, DownloadService::onPermissionError);
    }

    private void startDownloadThread() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }


    private String getFileName(String downloadUrl) {
        if (downloadUrl == null || StringUtil.isEmpty(downloadUrl))
            return "";

        // An empty or null URL gives an empty name, so the save path is the directory path alone.
        return (downloadUrl.substring(downloadUrl.lastIndexOf("/")));
    }

    private static void onPermissionError(Throwable throwable) throws Exception {
    }

    /**
     * Posts the notification for the running service; on Android O and later the channel is
     * created first, at low importance.
     */
    private void startForegroundNotification() {
        // 通知属性的配置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, "示例应用下载服务", NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription("示例应用更新下载通知");
            notificationManager.createNotificationChannel(mChannel);
        }
        Notification downloadNotification = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setAutoCancel(false)
                .setTicker("下载服务")
                .setContentTitle("下载服务运行中...")
                .setAutoCancel(true)
                .setChannelId(channelId)
                .setVibrate(null)
                .build();

        startForeground(100, downloadNotification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The URL and title are read when the service is bound, so they have to be in the intent
        // passed to bindService before startDownload is called.
        downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        String title = intent.getStringExtra(EXTRA_TITLE);
        progressFormat = String.format(progressFormat, title);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        binder = new DownloadBinder();
        startForegroundNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 下载文件.
     *
     * @param url
     *            资源文件路径
     * @param file
     *            文件
     * @return 文件大小
     */
    public long downloadFile(String url, File file) throws Exception {
        HttpURLConnection con = null;
        InputStream in = null;
        FileOutputStream out = null;
        long remoteFileSize = 0;
        try {
            // The connect timeout is 10 s and the read timeout is 20 s; either one makes the call
            // throw into downloadTask's catch.
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestProperty("User-Agent", "PacificHttpClient");
            con.setConnectTimeout(10000);
            con.setReadTimeout(20000);

            // Length from the response header, in bytes, used as the divisor for the percentage
            // below.
            remoteFileSize = con.getContentLength();
            if ((con.getResponseCode()) == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new Exception("fail!");
            }
            in = con.getInputStream();
            // Opened without append, so an earlier file at the same path is overwritten.
            out = new FileOutputStream(file, false);

            byte buffer[] = new byte[1024];
            int readsize = 0;
            long offset = 0;
            int tempProgress = 0;
            while ((readsize = (in.read(buffer))) > 0) {
                out.write(buffer, 0, readsize);
                offset += readsize;

                // 只在下载百分比超过当前进度时才通知进度
                if ((int) (offset * 100 / remoteFileSize) <= tempProgress) {
                    continue;
                }
                tempProgress = (int) (offset * 100 / remoteFileSize);
                progress = tempProgress;
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.arg1 = tempProgress;
                handler.sendMessage(msg);
                if (progressListener != null)
                    progressListener.onProgress(tempProgress);
            }
            // What-code 0 follows the last progress message, so the handler removes the
            // notification and starts the install after the 100% update.
            handler.sendEmptyMessage(0);
            downloadFinished = true;
            // Returns the number of bytes written, not the header length.
            return offset;
        } finally {
            // The connection is closed and the streams are released whether the transfer succeeded
            // or threw.
            if (con != null) {
                con.disconnect();
            }
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * onProgress gets the percent as a boxed Integer, called on the download thread.
     */
    public interface ProgressListener {
        void onProgress(Object msg);
    }
}
