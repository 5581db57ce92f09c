package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import application.Activity.Main_Edit_Activity;
import application.Utility.FilterItem;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;

import java.util.ArrayList;

/**
 * The editor's effects strip: one labelled item a preset; a tap applies that preset. The bitmap
 * and alpha that the editor passes are not used.
 */
public class FilterAdapter extends TextItemAdapter<FilterItem> {
    public FilterAdapter(ArrayList<FilterItem> items, Context context, Bitmap bitmap, float alpha) {
        super(items, context);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.context.getString(R.string.effect) + " " + (position + 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((Main_Edit_Activity) FilterAdapter.this.context).applyFilter(holder.getAdapterPosition());
            }
        });
    }
}
