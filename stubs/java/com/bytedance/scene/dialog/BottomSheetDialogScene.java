// Stand-in for the Scene page framework (com.bytedance.scene): BottomSheetDialogScene, a DialogScene whose content slides up from the bottom.
package com.bytedance.scene.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The content sits in a bottom sheet over a dimmed backdrop; dragging it away or (if allowed) tapping the backdrop dismisses. */
public abstract class BottomSheetDialogScene extends DialogScene {
    private BottomSheetBehavior<FrameLayout> mBehavior;
    private boolean mCanceledOnTouchOutside = true;

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoordinatorLayout root = new CoordinatorLayout(requireSceneContext());
        View backdrop = new View(requireSceneContext());
        backdrop.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        backdrop.setOnClickListener(v -> {
            if (mCanceledOnTouchOutside) dismiss();
        });
        root.addView(backdrop, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout sheet = new FrameLayout(requireSceneContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        mBehavior = new BottomSheetBehavior<>();
        mBehavior.setHideable(true);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss();
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        params.setBehavior(mBehavior);
        View content = onCreateContentView(inflater, sheet, savedInstanceState);
        if (content.getParent() == null) sheet.addView(content);
        root.addView(sheet, params);
        return root;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return mBehavior;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
    }
}
