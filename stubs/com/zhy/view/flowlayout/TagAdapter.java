// Stand-in for FlowLayout (com.zhy.view.flowlayout, not served): the tags' data, one view per item, and which are selected.
package com.zhy.view.flowlayout;

import android.view.View;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    final Set<Integer> selected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return data.size();
    }

    View tagView(FlowLayout parent, int position) {
        return getView(parent, position, data.get(position));
    }

    public void notifyDataChanged() {
        if (layout != null) layout.refresh();
    }

    public void setSelectedList(Set<Integer> set) {
        selected.clear();
        // A null set throws here; the library's TagAdapter treats it as no selection.
        selected.addAll(set);
        notifyDataChanged();
    }
}
