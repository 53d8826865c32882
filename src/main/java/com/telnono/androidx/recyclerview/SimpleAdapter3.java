/*
 * Backs a RecyclerView with a list of items followed by a number of placeholder rows, kept in data
 * and emptyCount. Rows 0 to data.size()-1 are items and use layoutId as their view type; the rows
 * after them use emptyLayoutId and are never bound. setData replaces the items and drops the
 * placeholders, and addEmpty either does the same or adds a placeholder. Every change calls
 * notifyDataSetChanged, so the whole list is redrawn.
 */
package com.telnono.androidx.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter showing a list of items, one row of the same layout per item, followed by the "empty"
 * rows added by {@link #addEmpty} (each shows the layout set with {@link #setEmptyLayoutId}).
 * Subclasses fill the item rows in {@link #onBindDataViewHolder}.
 */
public class SimpleAdapter3<T> extends BaseHeaderFooterAdapter {

    private final int layoutId;
    private int emptyLayoutId;
    private final List<T> data = new ArrayList<>();
    /**
     * Number of placeholder rows after the items; only addEmpty raises it, and only while
     * emptyLayoutId is non-zero.
     */
    private int emptyCount;

    /** @param layoutId layout of one item row */
    public SimpleAdapter3(int layoutId) {
        this.layoutId = layoutId;
    }

    /** Fills the row of the item at position; does nothing here. */
    public void onBindDataViewHolder(BaseViewHolder holder, int position, T item) {
    }

    /** The items shown (the adapter's own list). */
    public List<T> getData() {
        // Returns the list itself, not a copy, so changes made through it change getItemCount at
        // once but appear only after a notify call.
        return data;
    }

    /** Shows these items (a null list shows none) and removes the empty rows. */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        emptyCount = 0;
        notifyDataSetChanged();
    }

    /** Removes all items; empty rows stay. */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public int getEmptyLayoutId() {
        return emptyLayoutId;
    }

    public void setEmptyLayoutId(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
    }

    /**
     * For an empty list: removes all items and adds one empty row (when an empty layout is set).
     * Each call adds another, so callers clear the earlier ones with {@link #clearEmpties()}.
     * For a non-empty list: the same as {@link #setData}.
     */
    public void addEmpty(List<T> list) {
        if (!list.isEmpty()) {
            setData(list);
            return;
        }
        data.clear();
        // With no empty layout set, the call still clears the items but adds no row.
        if (emptyLayoutId != 0) {
            emptyCount++;
        }
        notifyDataSetChanged();
    }

    /** Removes the empty rows. */
    public void clearEmpties() {
        emptyCount = 0;
        notifyDataSetChanged();
    }

    /** Sets this adapter as the adapter of the RecyclerView. */
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    @Override
    public int getItemCount() {
        return data.size() + emptyCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids serve as view types: 3 items and 2 empty rows give 5 rows, and positions 3
        // and 4 get emptyLayoutId.
        return position < data.size() ? layoutId : emptyLayoutId;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Empty rows keep their layout as inflated, with nothing bound.
        if (position < data.size()) {
            onBindDataViewHolder(holder, position, data.get(position));
        }
    }
}
