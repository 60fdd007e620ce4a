// Stand-in for TagFlowLayout (com.zhy:flowlayout-lib): a FlowLayout of adapter tags that can be clicked and selected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::changeAdapter);
        selected.clear();
        changeAdapter();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selected.clear();
        TagAdapter<Object> tagAdapter = (TagAdapter<Object>) adapter;
        Set<Integer> pre = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            TagView frame = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams given = tag.getLayoutParams();
            MarginLayoutParams lp = given instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) given)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (given != null) {
                lp.width = given.width;
                lp.height = given.height;
            }
            frame.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(frame, lp);
            if (pre.contains(i)) {
                frame.setChecked(true);
                selected.add(i);
                tagAdapter.f(i, tag);
            }
            final int position = i;
            frame.setOnClickListener(v -> {
                toggle(frame, position);
                if (onTagClickListener != null) onTagClickListener.onTagClick(frame, position, this);
            });
        }
    }

    /**
     * Every click flips the tag, and any number of tags can be selected, because this stub reads
     * no attributes; the library's TagFlowLayout caps the selection with its max_select attribute.
     */
    private void toggle(TagView frame, int position) {
        if (frame.isChecked()) {
            frame.setChecked(false);
            selected.remove(position);
            adapter.k(position, frame.getTagView());
            return;
        }
        frame.setChecked(true);
        selected.add(position);
        adapter.f(position, frame.getTagView());
    }
}
