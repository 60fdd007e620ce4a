// Stand-in for the Scene page framework (com.bytedance.scene): AlertDialogScene, a message with a button, shown as a DialogScene.
package com.bytedance.scene.dialog.alert;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.scene.Scene;
import com.bytedance.scene.dialog.DialogScene;

public class AlertDialogScene extends DialogScene implements DialogInterface {
    private CharSequence mMessage;
    private CharSequence mPositiveText;
    private DialogInterface.OnClickListener mPositiveListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireSceneContext());
        root.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        LinearLayout box = new LinearLayout(requireSceneContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int padding = (int) (24 * requireSceneContext().getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding / 2);
        TextView message = new TextView(requireSceneContext());
        message.setText(mMessage);
        message.setTextColor(Color.DKGRAY);
        box.addView(message);
        if (mPositiveText != null) {
            Button positive = new Button(requireSceneContext());
            positive.setText(mPositiveText);
            positive.setOnClickListener(v -> {
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dismiss();
                }
            });
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.gravity = Gravity.END;
            box.addView(positive, buttonParams);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = padding;
        params.rightMargin = padding;
        root.addView(box, params);
        return root;
    }

    @Override
    public void cancel() {
        dismiss();
    }

    public static class Builder {
        private final AlertDialogScene mScene = new AlertDialogScene();

        /** {@code scene} is the one the dialog will be shown from. */
        public Builder(Scene scene) {
        }

        public Builder setMessage(CharSequence message) {
            mScene.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mScene.mPositiveText = text;
            mScene.mPositiveListener = listener;
            return this;
        }

        public AlertDialogScene create() {
            return mScene;
        }
    }
}
