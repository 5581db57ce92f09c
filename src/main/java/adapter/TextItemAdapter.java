/*
 * Shared base for the text strips: it inflates item_text for every item and counts items from the
 * list, and each subclass binds the text, typeface and click handling in onBindViewHolder.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;

import java.util.ArrayList;

/**
 * A strip of one text item an entry of items; the subclass binds each.
 */
abstract class TextItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private so that subclasses read items and context directly; the list is held as
     * given, not copied.
     */
    final ArrayList<T> items;
    final Context context;

    TextItemAdapter(ArrayList<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_text, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
