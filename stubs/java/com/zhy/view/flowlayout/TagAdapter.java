// Stand-in for TagAdapter (com.zhy:flowlayout-lib): the items of a TagFlowLayout and their preselection.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    private final Set<Integer> checked = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public TagAdapter(T[] data) {
        this(Arrays.asList(data));
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** onSelected: called when the tag at position becomes selected. */
    public void f(int position, View view) {
    }

    /** unSelected: called when the tag at position stops being selected. */
    public void k(int position, View view) {
    }

    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int p : positions) set.add(p);
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> positions) {
        checked.clear();
        if (positions != null) checked.addAll(positions);
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checked;
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    void setOnDataChanged(Runnable listener) {
        onDataChanged = listener;
    }
}
