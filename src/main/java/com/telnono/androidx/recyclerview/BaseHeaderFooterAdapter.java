/*
 * Adapter base whose subclasses report layout ids as view types. Each holder inflates that layout
 * and caches its row's views by id.
 */
package com.telnono.androidx.recyclerview;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the library's RecyclerView adapters. The view type of a row is the id of the layout it
 * shows: {@link #onCreateViewHolder} inflates that layout into a {@link BaseViewHolder}.
 */
public abstract class BaseHeaderFooterAdapter extends RecyclerView.Adapter<BaseHeaderFooterAdapter.BaseViewHolder> {

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        // Subclasses must override getItemViewType to return a layout resource id, because the
        // view type is inflated directly. Inflating with attachToRoot false keeps the row's layout
        // params until RecyclerView adds the row.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /** Row holder that finds (and caches) the views of its row by id. */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /** The view with this id in the row (the row itself if it has the id), or null. */
        @SuppressWarnings("unchecked")
        public <T extends View> T findViewById(int id) {
            // As in the dialog's helper, a stored null reads back as absent, so ids missing from
            // the row are looked up again each time.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked, so asking for the wrong type fails with a ClassCastException
            // where the caller uses the result.
            return (T) view;
        }

        public void setVisibility(int id, int visibility) {
            // The id must exist in the row; otherwise this fails on the null lookup.
            findViewById(id).setVisibility(visibility);
        }

        /** Sets the text of the TextView with this id. */
        public void setText(int id, CharSequence text) {
            // The view with this id must be a TextView, for the same reason.
            this.<TextView>findViewById(id).setText(text);
        }
    }
}
