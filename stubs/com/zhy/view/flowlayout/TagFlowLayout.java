// Replacement for hongyang's FlowLayout (not served): a FlowLayout of the views of a TagAdapter.
// A tap toggles a tag's selection (at most maxSelectCount tags, -1 for no limit; with 1 the new
// tag takes the place of the old) and reaches the tag click listener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelected = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        // Every tag starts unselected here; hongyang's TagFlowLayout also pre-selects the
        // positions that its adapter reports through getPreCheckedList or setSelected.
        mSelected.clear();
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> onTagClick(v, position));
            addView(tag, tag.getLayoutParams() != null ? generateLayoutParams(tag.getLayoutParams())
                    : generateDefaultLayoutParams());
        }
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
        while (count >= 0 && mSelected.size() > count) setChecked(mSelected.iterator().next(), false);
    }

    /** The positions of the selected tags, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(mSelected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    private void onTagClick(View view, int position) {
        if (mSelected.contains(position)) {
            setChecked(position, false);
        } else if (mSelectedMax == 1 && mSelected.size() == 1) {
            setChecked(mSelected.iterator().next(), false);
            setChecked(position, true);
        } else if (mSelectedMax < 0 || mSelected.size() < mSelectedMax) {
            setChecked(position, true);
        }
        if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(view, position, this);
    }

    private void setChecked(int position, boolean checked) {
        View view = getChildAt(position);
        if (checked) mSelected.add(position);
        else mSelected.remove(position);
        view.setSelected(checked);
        if (checked) mAdapter.onSelected(position, view);
        else mAdapter.unSelected(position, view);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
