// Stand-in for the NIM UIKit's UI (com.netease.nim.uikit): the base Activity with a toolbar from ToolBarOptions.
package com.netease.nim.uikit.common.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.model.ToolBarOptions;

public class UI extends AppCompatActivity {
    private static Handler handler;

    /** A handler on the main thread, shared by the screens. */
    protected final Handler getHandler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public void setToolBar(int toolBarId, ToolBarOptions options) {
        Toolbar toolbar = findViewById(toolBarId);
        if (toolbar == null) return;
        if (options.titleId != 0) toolbar.setTitle(options.titleId);
        if (!TextUtils.isEmpty(options.titleString)) toolbar.setTitle(options.titleString);
        if (options.logoId != 0) toolbar.setLogo(options.logoId);
        setSupportActionBar(toolbar);
        if (options.isNeedNavigate) {
            if (options.navigateId != 0) toolbar.setNavigationIcon(options.navigateId);
            toolbar.setNavigationOnClickListener(v -> onNavigateUpClicked());
        }
    }

    public void onNavigateUpClicked() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
