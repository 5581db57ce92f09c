/*
 * Binds a fixed array of drawable resource ids to image items, one item per entry, and reports
 * each tap by adapter position to the listener given at construction. The root of item_drawable
 * must be an ImageView, because binding casts itemView to one. The array is held as passed, so its
 * length is the item count.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import application.Utility.OnItemClickListener;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;

/**
 * Shows one drawable an item; a tap tells the listener the item's position. The frame picker's
 * grid uses it, and so do the editor's frame and sticker strips.
 */
public class FrameGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int[] drawables;
    private final OnItemClickListener listener;

    public FrameGridAdapter(Context context, int[] drawables, OnItemClickListener listener) {
        this.context = context;
        this.drawables = drawables;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_drawable, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is enough; all binding goes
        // through itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(this.drawables[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it follows moves; it can be RecyclerView.NO_POSITION (-1) while the item is
                // being removed.
                FrameGridAdapter.this.listener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.drawables.length;
    }
}
