// Stand-in for FlowLayout (com.zhy.view.flowlayout, not served): a FlowLayout showing a TagAdapter's tags; a click selects the tag.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener listener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        refresh();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    void refresh() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.tagView(this, i);
            tag.setSelected(adapter.selected.contains(i));
            int position = i;
            tag.setOnClickListener(v -> {
                // Each click leaves only this tag selected, even one already selected; the
                // library's TagFlowLayout toggles it and by default allows many.
                adapter.selected.clear();
                adapter.selected.add(position);
                for (int k = 0; k < getChildCount(); k++) getChildAt(k).setSelected(k == position);
                if (listener != null) listener.onTagClick(v, position, this);
            });
            addView(tag);
        }
    }
}
