// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns a list of data into the item views a {@link MarqueeView} flips through. setData builds one
 * view per item (generateMarqueeItemView) and hands them to the attached MarqueeView; a click on
 * an item view reaches the item click listener with the item's data and position.
 */
public abstract class MarqueeFactory<V extends View, E> {
    protected final Context mContext;
    private final List<V> views = new ArrayList<>();
    private final List<E> data = new ArrayList<>();
    private OnItemClickListener<V, E> onItemClickListener;
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    public abstract V generateMarqueeItemView(E data);

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(V view, ViewHolder<V, E> holder);
    }

    /** An item view with the data it shows and its position in the list. */
    public static final class ViewHolder<V extends View, E> {
        public final V mView;
        public final E data;
        public final int position;

        ViewHolder(V view, E data, int position) {
            this.mView = view;
            this.data = data;
            this.position = position;
        }
    }

    public void setData(List<? extends E> list) {
        data.clear();
        views.clear();
        if (list != null) {
            data.addAll(list);
            for (int i = 0; i < data.size(); i++) {
                final E item = data.get(i);
                final V view = generateMarqueeItemView(item);
                final ViewHolder<V, E> holder = new ViewHolder<>(view, item, i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickListener(view, holder);
                        }
                    }
                });
                views.add(view);
            }
        }
        if (marqueeView != null) {
            marqueeView.showViews(new ArrayList<View>(views));
        }
    }

    public List<E> getData() {
        return Collections.unmodifiableList(data);
    }

    public List<V> getMarqueeViews() {
        return Collections.unmodifiableList(views);
    }

    public void setOnItemClickListener(OnItemClickListener<V, E> listener) {
        this.onItemClickListener = listener;
    }

    void attachedTo(MarqueeView view) {
        this.marqueeView = view;
    }
}
