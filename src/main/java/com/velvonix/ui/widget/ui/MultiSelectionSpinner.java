/*
 * Spinner that lets the user pick several entries from a string list through a MaterialDialog
 * multi-choice dialog, and shows the chosen entries as one comma-joined line. The internal
 * ArrayAdapter is emptied and refilled with one summary string from buildSelectionText whenever
 * items or selectedIndexes change. setItems must run before the spinner is clicked, because items
 * and selectedIndexes start null, and setItems selects every entry. Confirming the dialog or
 * calling setSelectCity stores the new indexes and reports them to the SelectResultListener as a
 * list, while cancelling keeps the previous selection.
 */
package com.velvonix.ui.widget.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velvonix.library.Logger;
import com.velvonix.v2.R;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectionSpinner extends AppCompatSpinner {
    /**
     * Display labels; every index in selectedIndexes refers to a position in this array.
     */
    String[] items = null;
    /**
     * Committed selection as positions into items; null until setItems or setSelectCity runs.
     */
    private Integer[] selectedIndexes = null;
    ArrayAdapter<String> adapter;
    private SelectResultListener selectListener;

    public MultiSelectionSpinner(Context context) {
        super(context);
        // Calls super.setAdapter directly because this class's own setAdapter override always
        // throws.
        super.setAdapter(adapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item_old));
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setAdapter(adapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item_old));
    }

    /**
     * Drops the items, listener and adapter references; selectedIndexes is left unchanged.
     */
    public void release() {
        items = null;
        selectListener = null;
        adapter = null;
    }

    @Override
    public boolean performClick() {
        // The neutral button's first label depends on the committed selection: the select-all
        // label when it is empty, the clear label otherwise.
        String content;
        if (getSelect().length < 1) {
            content = "选择全省";
        } else {
            content = "清除选择";
        }
        // autoDismiss(false) keeps button presses from closing the dialog, so the positive and
        // negative handlers dismiss it themselves and the neutral button leaves it open.
        // alwaysCallMultiChoiceCallback runs the callback on every check change, and the dialog
        // starts from a copy of the committed indexes.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .buttonsGravity(GravityEnum.CENTER)
                .negativeText("取消")
                .positiveText("确定")
                .title("请选择城市")
                .items(items).alwaysCallMultiChoiceCallback().autoDismiss(false)
                .itemsCallbackMultiChoice(getSelect(),
                        new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog materialDialog, Integer[] integers, CharSequence[] charSequences) {
                                Logger.e("which ：" + integers.length + "text：" + charSequences);
                                // Keeps the neutral label in step with the live checks; returning
                                // true lets each change stand.
                                if (integers.length < 1) {
                                    materialDialog.getActionButton(DialogAction.NEUTRAL).setText("选择全省");
                                } else {
                                    materialDialog.getActionButton(DialogAction.NEUTRAL).setText("清除选择");
                                }
                                return true;
                            }
                        }

                )
                .neutralText(content)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // The neutral button toggles between two states: with 5 items and none
                        // checked it checks all 5, and with 2 checked it unchecks everything.
                        if (dialog.getSelectedIndices().length < 1) {
                            dialog.selectAllIndices(true);
                            dialog.getActionButton(DialogAction.NEUTRAL).setText("清除选择");
                        } else {
                            dialog.setSelectedIndices(new Integer[0]);
                            dialog.getActionButton(DialogAction.NEUTRAL).setText("选择全省");
                        }

                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Commits the dialog's checks, rebuilds the summary text, and hands the
                        // same indexes to the listener as a List.
                        selectedIndexes = dialog.getSelectedIndices();
                        adapter.clear();
                        adapter.add(buildSelectionText());
                        List<Integer> selects = new ArrayList<Integer>();
                        for (int i = 0; i < selectedIndexes.length; i++) {
                            selects.add(selectedIndexes[i]);
                        }
                        if (selectListener != null) {
                            selectListener.onResult(selects);
                        }
                        dialog.dismiss();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback(){
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Rebuilds the text from the unchanged selectedIndexes, so any checks made
                        // in the dialog are discarded.
                        adapter.clear();
                        adapter.add(buildSelectionText());
                        dialog.dismiss();
                    }
                });
        builder.build().show();
        // Returns true without calling super.performClick, so the normal spinner dropdown never
        // opens.
        return true;
    }

    public void setItems(String[] items) {
        this.items = items;
        // A new list starts fully selected: 3 items give {0, 1, 2}, and the summary lists all
        // three.
        selectedIndexes = new Integer[items.length];
        for (int i = 0; i < selectedIndexes.length; i++) {
            selectedIndexes[i] = i;
        }
        adapter.clear();
        adapter.add(buildSelectionText());
    }

    public void setItems(List<String> items) {
        // Same as the array overload; the list is first copied into a String array.
        this.items = items.toArray(new String[items.size()]);
        selectedIndexes = new Integer[this.items.length];
        for (int i = 0; i < selectedIndexes.length; i++) {
            selectedIndexes[i] = i;
        }
        adapter.clear();
        adapter.add(buildSelectionText());
    }

    public void setOnSelectResult(SelectResultListener listener){
        this.selectListener = listener;
    }


    /**
     * Replaces the selection without showing a dialog and notifies the listener, as confirming
     * does. Indexes are not range-checked here; buildSelectionText skips any that match no
     * position in items.
     */
    public void setSelectCity(Integer[] selectIndex){
        selectedIndexes = selectIndex;
        adapter.clear();
        adapter.add(buildSelectionText());
        List<Integer> selects = new ArrayList<Integer>();
        for (int i = 0; i < selectIndex.length; i++) {
            selects.add(selectIndex[i]);
        }
        if (selectListener != null) {
            selectListener.onResult(selects);
        }
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // Blocks outside adapters so the single-entry summary adapter set in the constructors
        // stays in place.
        throw new RuntimeException(
                "setAdapter is not supported by MultiSelectSpinner.");
    }

    /**
     * Hands the dialog its own copy of the committed indexes.
     */
    private Integer[] getSelect(){
        Integer[] select = new Integer[selectedIndexes.length];
        for (int i= 0 ; i < selectedIndexes.length;i++){
            select[i] = selectedIndexes[i];
        }
        return select;
    }

    /**
     * Walks items in order and, for each one, scans every selected index, so the text follows item
     * order rather than selection order. With items {A, B, C} and selection {2, 0}, the result is
     * "A, C". A duplicated index appends its label twice. Each comparison unboxes an Integer, so a
     * null element throws.
     */
    private String buildSelectionText() {
        StringBuilder spinnerBuffer = new StringBuilder();
        boolean someSelected = false;
        for (int i = 0; i < items.length; i++) {
            for (int j = 0; j < selectedIndexes.length; j++) {
                if (selectedIndexes[j] == i) {
                    if (someSelected) {
                        spinnerBuffer.append(", ");
                    }
                    spinnerBuffer.append(items[i]);
                    someSelected = true;
                }
            }
        }
        String spinnerText;
        // An empty selection shows the prompt text, the same string the dialog uses as its title.
        if (TextUtils.isEmpty(spinnerBuffer.toString())) {
            spinnerText = "请选择城市";
        } else {
            spinnerText = spinnerBuffer.toString();
        }
        return spinnerText;
    }

    /**
     * Receives the committed indexes, both from the dialog's confirm button and from
     * setSelectCity.
     */
    public interface SelectResultListener{
        void onResult(List<Integer> selectIndex);
    }

}
