/*
 * Collects a bid in a full-screen dialog: phone, price and remark. Accepted values are written
 * into the params map for the caller. The arguments can preset a fixed price under key1, which
 * locks the price field. They can also give a minimum bid and step under key2 and key3, which set
 * a suggested price and a lower limit. onActivityCreated reads these, fills the phone from the
 * current session, and wires cancel, clear and commit. Commit validates in a fixed order, fills
 * params and then dismisses. Every dismissal hands this fragment to the optional callback, which
 * can read getParams.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.velvonix.library.Logger;
import com.velvonix.library.ToastUtils;
import com.velvonix.utils.ExtensionFuncsKt;
import com.velvonix.v2.R;

import kotlin.Lazy;

import app.model.UserAccountInfo;

import account.session.UserSession;

import callback.ResultCallback;

public class ShareBidDialog extends DialogFragment {
    /**
     * Null until the caller sets it or onActivityCreated creates an empty map. Commit writes its
     * results here.
     */
    public androidx.collection.ArrayMap<String, Object> params = null;
    private Dialog dialog;
    /**
     * A preset price from key1. Null means the price is editable and is written to params.
     */
    private String presetPrice = null;
    /**
     * -1 marks a bound that is absent or unreadable. The minimum-bid logic applies only when both
     * bounds are above -1.
     */
    private int minBid = -1;
    private int bidStep = -1;
    /**
     * The session is resolved from Koin on the first getValue call, which happens in
     * onActivityCreated.
     */
    private Lazy<UserSession> accountLazy = org.koin.java.KoinJavaComponent.inject(UserSession.class);

    private void onDialogDismissed() {
        dismiss();
    }

    public ShareBidDialog() {
    }

    public static ShareBidDialog newInstance() {
        ShareBidDialog fragment = new ShareBidDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.CommentBarDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_share_bid_bar);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Bottom gravity with full width and height makes the dialog cover the whole screen.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The listener turns a dismissal of the dialog into dismiss() of this fragment.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog_) {
                onDialogDismissed();
            }
        });

        return dialog;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    public androidx.collection.ArrayMap<String, Object> getParams() {
        return params;
    }

    private ResultCallback<ShareBidDialog> callback;

    public DialogFragment setCallback(ResultCallback<ShareBidDialog> callback) {
        this.callback = callback;
        return this;
    }

    public void setParams(androidx.collection.ArrayMap<String, Object> params) {
        this.params = params;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All of the setup below runs inside one try block. An exception ends setup at that step
        // and is printed. A non-numeric key2 or key3 leaves that bound at -1. Any
        // listener not yet attached stays unattached.
        try {
            if (getArguments() != null) {
                presetPrice = getArguments().getString("key1");
                if (!TextUtils.isEmpty((getArguments().getString("key2"))))
                    minBid = parseBound(getArguments().getString("key2"));
                if (!TextUtils.isEmpty((getArguments().getString("key3"))))
                    bidStep = parseBound(getArguments().getString("key3"));


            }
            TextView cancel = (TextView) dialog.findViewById(R.id.tv_share_bid_cancle);
            EditText phone = (EditText) dialog.findViewById(R.id.et_share_bid_bar_phone);
            EditText money = (EditText) dialog.findViewById(R.id.et_share_bid_bar_money);
            EditText content = (EditText) dialog.findViewById(R.id.et_share_bid_bar_content);
            Button commit = (Button) dialog.findViewById(R.id.bt_share_bid_commit);
            Button clear = (Button) dialog.findViewById(R.id.bt_share_bid_clear);
            // When the minimum does not exceed the step, the suggestion is the minimum divided by
            // ten in integer division, plus the step. For example, min 25 and step 30 give 2 + 30
            // = 32.0. Otherwise the suggestion is the minimum itself, so min 50 and step 30 give
            // 50.0.
            if (minBid > -1 && bidStep > -1) {
                float minPrice = (float) minBid;
                if (minBid <= bidStep) {
                    minPrice = (float) (minBid / 10) + bidStep;
                }
                money.setText("" + minPrice);
                String html = String.format("投标价格最低为%s", minPrice);
                money.setHint(html);
                // Places the cursor after the suggested price.
                money.setSelection(money.getText().length());
            }
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            // Any non-null preset locks the price field, even an empty one. Only a non-empty
            // preset also replaces the text, so an empty preset leaves the suggested or blank
            // price locked.
            if (presetPrice != null)
                money.setEnabled(false);
            if (!TextUtils.isEmpty(presetPrice)) {

                money.setText(presetPrice);
            }
            UserAccountInfo account = accountLazy.getValue().getAccount();

            // The phone is prefilled only when both the user and its phone are non-null. Otherwise
            // the field stays empty.
            if (account.getUser() != null && account.getUser().getPhone() != null) {
                phone.setText(account.getUser().getPhone());
            }
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a preset price the price field is locked, so clearing leaves it as it
                    // is.
                    if (presetPrice == null) {
                        phone.setText(null);
                        money.setText(null);
                        content.setText(null);
                    } else {
                        phone.setText(null);
                        content.setText(null);
                    }
                }
            });
            // A new map is created only when the caller gave none, so a map supplied by the caller
            // is filled in place.
            if (params == null) {
                params = new androidx.collection.ArrayMap<>(3);
            }
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The checks run in order. The first failure shows a toast and returns, which
                    // leaves the dialog open and params unchanged.
                    if (TextUtils.isEmpty(phone.getText())) {
                        ToastUtils.showToast("手机号不可以为空，请填写完整");
                        return;
                    }
                    if (!ExtensionFuncsKt.isValidServicePhone(phone.getText().toString())) {
                        ToastUtils.showToast("手机号不正确，请检查后再次提交");
                        return;
                    }
                    if (TextUtils.isEmpty(money.getText())) {
                        ToastUtils.showToast("投标价格 不可以为空，请填写完整");
                        return;
                    }
                    // A null result from toPlainNumber is treated as a badly formed price.
                    if (ExtensionFuncsKt.toPlainNumber(money.getText().toString()) == null) {
                        ToastUtils.showToast("投标价格 格式不正确，请检查后再次提交");
                        return;
                    }

                    // The limit counts characters, the decimal point included. "1234567.5" has 9
                    // and passes, while "12345678.5" has 10 and is rejected.
                    if (money.getText().toString().length() > 9) {
                        ToastUtils.showToast("投标价格 数值长度最多为9位，请修改后再次提交");
                        return;
                    }
                    // With no preset and both bounds at -1 there is no pricing data, so submission
                    // is refused. If only one bound is present, this check passes and the minimum
                    // check below is skipped.
                    if (presetPrice == null && minBid <= -1 && bidStep <= -1) {

                        ToastUtils.showToast("数据错误，请退出后重新尝试");
                        return;
                    }
                    if (minBid > -1 && bidStep > -1) {
                        // The floor here is the same one used for the suggested price. For
                        // example, min 25 and step 30 reject 31.5 because it is below 32.0.
                        if (Float.parseFloat(money.getText().toString()) < (minBid <= bidStep ? (float) (minBid / 10) + bidStep : minBid)) {
                            ToastUtils.showToast("您的投标金额至少为" + (minBid <= bidStep ? (float) (minBid / 10) + bidStep : minBid));
                            return;
                        }
                    }

                    if (TextUtils.isEmpty(content.getText())) {
                        ToastUtils.showToast("备注信息不可以为空，请填写完整");
                        return;
                    }
                    // The remark may be at most 60 characters.
                    if (content.getText().toString().length() > 60) {
                        ToastUtils.showToast("备注  最多60个字，请修改后重新提交");
                        return;
                    }
                    // The price is stored only when it is not preset. Phone and remark are always
                    // stored, each as the raw field text.
                    if (presetPrice == null)
                        params.put("order_price", money.getText().toString());
                    params.put("phone", phone.getText().toString());
                    params.put("remark", content.getText().toString());

                    if (dialog != null) {
                        // Dismissing leads to onDismiss, which hands this fragment, with its
                        // filled params, to the callback.
                        dialog.dismiss();
                    }
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 for text that is not a whole number, such as "12.5" or "abc", so that bound
     * counts as absent.
     */
    private static int parseBound(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.e("onDismiss");

        // This also runs after cancel, back press or an outside touch, when commit never filled
        // params. The callback cannot assume the keys are present.
        if (callback != null) {
            try {
                callback.accept(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
