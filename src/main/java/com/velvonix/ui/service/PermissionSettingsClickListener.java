/*
 * Dialog button callback that opens the system's app-details settings page for this application,
 * so the user can grant the storage permission that was refused, and then closes the dialog.
 */
package com.velvonix.ui.service;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velvonix.common.AppContext;
import com.velvonix.library.Logger;

class PermissionSettingsClickListener implements MaterialDialog.SingleButtonCallback {
    final DownloadService downloadService;

    PermissionSettingsClickListener(DownloadService downloadService) {
        this.downloadService = downloadService;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The "package:" scheme with the package name points the settings screen at this app.
        Uri uri = Uri.parse("package:" + AppContext.getInstance().getPackageName());
        Logger.e(uri);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getInstance().startActivity(intent);
        dialog.dismiss();
    }
}
