/*
 * Collects an area, an industry, a phone and a remark in a dialog, checks them on commit and, when
 * every check passes, stores them in result and dismisses. setArguments supplies the maximum area
 * under key1 and the industry list under key2. onActivityCreated reads those values, limits the
 * area field, pre-fills the phone from the session account and wires all listeners. Text watchers
 * keep the money hint and the remark counter in step with typing. On every dismissal onDismiss
 * hands this fragment to the callback, which finds result still null if no commit has passed.
 */
package com.velvonix.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.util.Consumer;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.velvonix.library.Logger;
import com.velvonix.library.ToastUtils;
import com.velvonix.library.ui.AutoSetEditText;
import com.velvonix.utils.ExtensionFuncsKt;
import com.velvonix.v2.R;

import java.util.List;

import kotlin.Lazy;

import app.model.UserAccountInfo;

import org.koin.java.KoinJavaComponent;

import account.session.UserSession;

/**
 * Dialog for entering a obravio request; on a passing commit it fills result and dismisses, and
 * onDismiss hands this fragment to the dismiss callback.
 */
public class ObravioDialogFragment extends DialogFragment {
    private Dialog dialog;
    private Consumer<ObravioDialogFragment> dismissCallback;
    /**
     * Stays null until the first passing commit; a map given through setResult beforehand is
     * reused and its keys are overwritten.
     */
    public ArrayMap<String, Object> result = null;
    /**
     * -1 means no maximum was supplied; commit refuses a negative value, and the area watcher
     * resets any input above it.
     */
    private float maxArea = -1.0F;
    private List<String> industries;
    /**
     * Zero-based position of the picked industry, -1 until a choice is made; commit sends it plus
     * one.
     */
    private int industryIndex = -1;
    /**
     * Koin resolves UserSession lazily on the first getValue, which happens in onActivityCreated.
     */
    private Lazy<UserSession> accountLazy = KoinJavaComponent.inject(UserSession.class);
    /**
     * Read during construction, before any bundle is attached; setArguments below replaces it with
     * the bundle that is actually passed.
     */
    private Bundle pendingArguments = this.getArguments();

    /**
     * Turns null or empty input into a fixed placeholder text.
     */
    private String valueOrUnknown(String value) {
        return TextUtils.isEmpty(value) ? "未知" : value;
    }

    public static ObravioDialogFragment newInstance() {
        ObravioDialogFragment fragment = new ObravioDialogFragment();
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.CommentBarDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_plant_to_obravio_bar);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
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

    public ArrayMap<String, Object> getResult() {
        return result;
    }

    public DialogFragment setDismissCallback(Consumer<ObravioDialogFragment> callback) {
        dismissCallback = callback;
        return this;
    }

    public void setResult(ArrayMap<String, Object> value) {
        result = value;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            if (pendingArguments != null) {
                // Bundle.getFloat yields 0 for an absent key, so a bundle without key1 makes every
                // positive area fail the maximum check at commit.
                maxArea = pendingArguments.getFloat("key1");
                industries = pendingArguments.getStringArrayList("key2");
            }
            AutoSetEditText areaEdit = dialog.findViewById(R.id.et_to_obravio_area);

            // Limits apply only when a maximum was supplied and its text parses as a plain number;
            // for example, 120.5 becomes the hint value and the field maximum, with 1 as the
            // minimum.
            if (maxArea != -1 && ExtensionFuncsKt.toPlainNumber(maxArea + "") != null) {

                areaEdit.setHint(String.format("当前可租面积%s㎡", maxArea));
                areaEdit.setMax(Float.parseFloat(String.valueOf(maxArea)));
                areaEdit.setMin(1.0F);
            }
            TextView industryView = dialog.findViewById(R.id.tv_to_obravio_industury);

            industryView.setOnClickListener((it) -> {
                    // The preselected position is the index of the field's current trimmed text,
                    // so reopening the picker marks the previous choice.
                    ExtensionFuncsKt.showSingleChoiceDialog(getActivity(), "请选择行业", industries, ExtensionFuncsKt.indexOfTrimmed(industries, industryView.getText().toString()), (integer, sequence) -> {
                                industryView.setText(sequence);
                                industryIndex=integer;
                                // Returns null because the Kotlin function type expects Unit.
                                return null;
                            }
                    );});

            ImageView deleteButton = dialog.findViewById(R.id.iv_obravio_delete);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {

                        // Closing here leaves result as it was, so the callback sees null unless
                        // an earlier commit passed.
                        dialog.dismiss();
                    }
                }
            });
            EditText phoneEdit = dialog.findViewById(R.id.et_to_obravio_phone);
            // Pre-fills only when the account, its user and a non-empty phone all exist; the field
            // stays editable.
            UserAccountInfo account = accountLazy.getValue().getAccount();
            if (account != null && account.getUser() != null && !TextUtils.isEmpty(account.getUser().getPhone())) {
                phoneEdit.setText(account.getUser().getPhone());
            }
            TextView moneyView = dialog.findViewById(R.id.tv_to_obravio_money);
            areaEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The money hint mirrors the area text and falls back to a prompt when the
                    // text is empty or not a plain number.
                    if (TextUtils.isEmpty(s) || ExtensionFuncsKt.toPlainNumber(s.toString()) == null) {
                        moneyView.setHint("请填写诚意金");
                    } else {
                        moneyView.setHint(s);
                        try {
                            // With maxArea 100, typing 150 sets the field and the hint to "100.0"
                            // and shows a toast; the setText call fires this watcher again, and
                            // 100.0 is not above the limit, so it stops there.
                            if (Float.parseFloat(s.toString()) > maxArea) {
                                areaEdit.setText("" + maxArea);
                                moneyView.setHint("" + maxArea);
                                ToastUtils.showToast(String.format("面积最大为%s㎡", maxArea));
                            }
                        } catch (Exception e) {
                            // A parse failure keeps the typed text as the hint.
                            moneyView.setHint(s);
                        }
                    }
                    // Moves the cursor back to the end, which matters after the reset above
                    // replaces the text.
                    areaEdit.setSelection(areaEdit.getText().length());
                }
            });
            EditText remarkEdit = dialog.findViewById(R.id.et_to_obravio_content);
            TextView remarkWarmingView = dialog.findViewById(R.id.tv_to_obravio_warming);
            // The counter starts at zero before any typing.
            remarkWarmingView.setText("当前已输入0个字/总共60个字(含标点符号和空格)");

            remarkEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s == null) return;
                    // Remaining characters out of 60, where length counts UTF-16 units; at exactly
                    // 60 characters this is 0, so the toast already shows.
                    int a = 60 - s.length();
                    remarkWarmingView.setText(String.format("当前已输入%s个字/总共60个字(含标点符号和空格)", (s.length())));
                    if (a <= 0) {
                        ToastUtils.showToast("字数超过限制字数60");
                    }
                }
            });

            Button button = dialog.findViewById(R.id.bt_to_obravio_commit);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An error already shown on the area field blocks commit before any other
                    // check.
                    if (areaEdit.getError() != null) {
                        ToastUtils.showToast(areaEdit.getError().toString());
                        return;
                    }
                    if (areaEdit.getText() == null || TextUtils.isEmpty(areaEdit.getText().toString())) {
                        ToastUtils.showToast("分租面积不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(industryView.getText())) {
                        ToastUtils.showToast("从事行业  不能为空");
                        return;
                    }
                    if (phoneEdit.getText() == null || TextUtils.isEmpty(phoneEdit.getText().toString())) {
                        ToastUtils.showToast("手机号不能为空");
                        return;
                    }

                    if (!ExtensionFuncsKt.isValidServicePhone(phoneEdit.getText().toString())) {
                        ToastUtils.showToast("请输入正确格式的手机号码");
                        return;
                    }

                    if (remarkEdit.getText() == null || TextUtils.isEmpty(remarkEdit.getText().toString())) {
                        ToastUtils.showToast("备注  不能为空");
                        return;
                    }

                    if (remarkEdit.getText().toString().length() > 60) {
                        ToastUtils.showToast("备注  最多60个字，请修改后重新提交");
                        return;
                    }
                    // Stays 0 if parsing fails; the plain-number check below rejects that text
                    // before the value is compared.
                    double area = 0;
                    try {
                        area = Double.parseDouble(areaEdit.getText().toString());
                    } catch (Exception e) {
                    }
                    if (ExtensionFuncsKt.toPlainNumber(areaEdit.getText().toString()) == null) {
                        ToastUtils.showToast("请输入正确格式的分租面积");
                        return;
                    }
                    // The upper-limit check runs before the negative-maximum and positive-area
                    // checks, so its message takes priority.
                    if (area > maxArea) {
                        ToastUtils.showToast("您的分租面积应小于或者等于剩余面积");
                        return;
                    }
                    if (maxArea < 0) {
                        ToastUtils.showToast("数据获取错误，请关闭后重新打开");
                        return;
                    }
                    if (area <= 0) {
                        ToastUtils.showToast("分租的面积应该大于0");
                        return;
                    }

                    // Created with capacity 6 for the five entries written below.
                    if (result == null) {
                        result = new ArrayMap<String, Object>(6);
                    }
                    result.put("area", areaEdit.getText().toString());
                    // Stored one-based, so the first list entry is sent as 1.
                    result.put("industry", industryIndex + 1);
                    result.put("phone", phoneEdit.getText().toString());
                    // Receives the same text as area, matching the money hint that mirrors the
                    // area field.
                    result.put("earnest_money", areaEdit.getText().toString());
                    result.put("remark", remarkEdit.getText().toString());
                    if (dialog != null) {

                        // Dismissing triggers onDismiss, which gives the callback the filled
                        // result.
                        dialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.e("onDismiss");
        if (dismissCallback != null) {
            // Passes this fragment so the callback can read getResult.
            dismissCallback.accept(this);
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // Keeps pendingArguments in step with the attached bundle, because onActivityCreated reads
        // this field rather than getArguments.
        pendingArguments = bundle;

    }

}
