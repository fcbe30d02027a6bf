// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The tags of a {@link FlowTagLayout} and which of them are selected. Each tag view is inflated
 * from getLayoutId(), wrapped by newViewHolder and filled by convert; a selected tag's view is in
 * the selected state.
 */
public abstract class BaseTagAdapter<T, H> extends BaseAdapter {
    protected final Context mContext;
    private final List<T> items = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        this.mContext = context;
    }

    protected abstract H newViewHolder(View convertView);

    protected abstract void convert(H holder, T item, int position);

    protected abstract int getLayoutId();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        H holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (H) view.getTag();
        }
        convert(holder, items.get(position), position);
        view.setSelected(selected.contains(position));
        return view;
    }

    public List<T> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void addTags(List<? extends T> tags) {
        if (tags != null) {
            items.addAll(tags);
        }
        notifyDataSetChanged();
    }

    public void addTags(T[] tags) {
        if (tags != null) {
            items.addAll(Arrays.asList(tags));
        }
        notifyDataSetChanged();
    }

    public void clearAndAddTags(List<? extends T> tags) {
        items.clear();
        selected.clear();
        addTags(tags);
    }

    /** Selects one tag (and only it). */
    public void setSelectPosition(int position) {
        selected.clear();
        if (position >= 0 && position < items.size()) {
            selected.add(position);
        }
        notifyDataSetChanged();
    }

    /** The selected positions, ascending. */
    public List<Integer> getSelectedIndexs() {
        List<Integer> out = new ArrayList<>(selected);
        Collections.sort(out);
        return out;
    }

    boolean isSelectedPosition(int position) {
        return selected.contains(position);
    }

    void setSelected(int position, boolean isSelected) {
        Integer boxed = position;
        if (isSelected && !selected.contains(boxed)) {
            selected.add(boxed);
        } else if (!isSelected) {
            selected.remove(boxed);
        }
    }

    void clearSelection() {
        selected.clear();
    }
}
