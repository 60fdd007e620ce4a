/*
 * Shows a centred, full-width dialog on a transparent background and fills its labelled fields
 * from a MyObravioBean. The caller sets the bean before showing. onCreateDialog builds the window,
 * and onActivityCreated, which runs after it, finds the views in that dialog and writes the bean's
 * values. Empty values get a placeholder, and unit suffixes are added. On dismissal the optional
 * callback receives this fragment and the bean reference is cleared, so showing the same instance
 * again leaves the layout defaults until setObravio is called again.
 */
package com.velvonix.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.velvonix.library.Logger;
import com.velvonix.mvp_new.bean.MyObravioBean;
import com.velvonix.v2.R;

import callback.ResultCallback;

/**
 * Read-only detail card for one obravio entry. Show it only after setObravio.
 */
public class ObravioDetailDialog extends DialogFragment {
    private Dialog dialog;
    private MyObravioBean obravio;

    /**
     * Null or empty input gives the placeholder, and any other string is returned unchanged. For
     * example, "" gives the placeholder and "120" stays "120".
     */
    private String valueOrUnknown(String raw) {
        return TextUtils.isEmpty(raw) ? "未知" : raw;
    }

    public static ObravioDetailDialog newInstance() {
        ObravioDetailDialog fragment = new ObravioDetailDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept in a field because onActivityCreated looks up every view through it
        // rather than through a fragment view.
        dialog = new Dialog(getActivity(), R.style.CommentBarDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_obravio_detail_bar);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The transparent window background lets the layout's own background show. The window
        // spans the full width and is as tall as its content.
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(wl);
        // A touch outside cancels the dialog, which also reaches onDismiss and so notifies the
        // callback.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    public MyObravioBean getObravio() {
        return obravio;
    }

    public void setObravio(MyObravioBean obravio) {
        this.obravio = obravio;
    }

    /**
     * Optional. When it is null, dismissal notifies no one.
     */
    private ResultCallback<DialogFragment> callback;

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public ObravioDetailDialog setCallback(ResultCallback<DialogFragment> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayout getBackLayout = (LinearLayout) dialog.findViewById(R.id.ll_obravio_bar_get_back);
        TextView earnest = (TextView) dialog.findViewById(R.id.tv_obravio_bar_earnest);
        TextView title = (TextView) dialog.findViewById(R.id.tv_obravio_bar_title);
        TextView time = (TextView) dialog.findViewById(R.id.tv_obravio_bar_time);
        TextView contact = (TextView) dialog.findViewById(R.id.tv_obravio_bar_contact);
        TextView constructure = (TextView) dialog.findViewById(R.id.tv_obravio_bar_constructure);
        TextView total = (TextView) dialog.findViewById(R.id.tv_obravio_bar_total);
        TextView rest = (TextView) dialog.findViewById(R.id.tv_obravio_bar_rest);
        TextView require = (TextView) dialog.findViewById(R.id.tv_obravio_bar_require);
        TextView join = (TextView) dialog.findViewById(R.id.tv_obravio_bar_join);
        TextView status = (TextView) dialog.findViewById(R.id.tv_obravio_bar_status);
        TextView content = (TextView) dialog.findViewById(R.id.tv_obravio_bar_content);
        TextView getBackTime = (TextView) dialog.findViewById(R.id.tv_obravio_bar_get_back);
        // With no obravio set, every view keeps its layout default text.
        if (obravio != null) {
            // The refund-time row shows only when the money status equals this exact string. Any
            // other status, null included, hides the row.
            if ("已退".equals(obravio.getMoney_status())) {
                getBackLayout.setVisibility(View.VISIBLE);
            } else {
                getBackLayout.setVisibility(View.GONE);
            }
            // Refund time and title are set raw, without the placeholder, so an empty value shows
            // as blank text.
            getBackTime.setText(obravio.getRefund_time());
            // The suffix is added after the placeholder step. An empty earnest value therefore
            // shows the placeholder followed by the currency suffix, while "500" shows as 500
            // followed by that suffix.
            earnest.setText(String.format("%s元", valueOrUnknown(obravio.getEarnest_money())));
            time.setText(valueOrUnknown(obravio.getCreate_time()));
            contact.setText(valueOrUnknown(obravio.getPhone()));
            constructure.setText(String.format("%s㎡", valueOrUnknown(obravio.getConstructionarea())));
            total.setText(String.format("%s元", valueOrUnknown(obravio.getRentprice())));
            rest.setText(String.format("%s㎡", valueOrUnknown(obravio.getResidualarea())));
            require.setText(String.format("%s㎡", valueOrUnknown(obravio.getArea())));
            join.setText(valueOrUnknown(obravio.getTotal_people()));
            status.setText(valueOrUnknown(obravio.getMoney_status()));
            content.setText(valueOrUnknown(obravio.getRemark()));
            title.setText(obravio.getTitle());

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.e("onDismiss");

        // The callback runs after the base dismissal. Any exception it throws is printed and not
        // rethrown, so the bean is still cleared afterwards.
        if (callback != null) {
            try {
                callback.accept(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (obravio != null) {
            obravio = null;
        }
    }
}
