/*
 * Shows a title-less, centered, full-width dialog whose text view displays content, and reports
 * dismissal to an optional callback. setContent has to be called before onActivityCreated runs,
 * because that is the only place content is copied into the view. onCreateDialog builds the dialog
 * before onActivityCreated uses it. Any dismissal, including a tap outside the dialog, passes this
 * fragment to the dismiss callback.
 */
package com.velvonix.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.velvonix.library.Logger;
import com.velvonix.v2.R;

public class NoticeDialogFragment extends DialogFragment {
    private Dialog dialog;
    /**
     * Defaults to empty, so the text view gets empty text rather than null when setContent was
     * never called.
     */
    private String content = "";
    private Consumer<DialogFragment> dismissCallback;

    public static NoticeDialogFragment newInstance() {
        NoticeDialogFragment fragment = new NoticeDialogFragment();
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated finds the text view through this dialog, not
        // through a fragment view.
        dialog = new Dialog(getActivity(), R.style.CommentBarDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_noticce_bar);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        // Matches the parent's width, and the transparent background below lets the layout's own
        // drawing set the visible shape.
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(windowParams);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public NoticeDialogFragment setDismissCallback(Consumer<DialogFragment> dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView textView = dialog.findViewById(R.id.tv_notice_detail);
        // Content is read once here, so a later setContent does not change the shown text.
        textView.setText(content);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.e("onDismiss");
        // Runs after the base dismissal and receives this fragment.
        if(dismissCallback!=null){
            dismissCallback.accept(this);
        }
    }


}
