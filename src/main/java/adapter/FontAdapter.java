package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import application.Activity.Main_Edit_Activity;
import application.Utility.FontItem;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;

import java.util.ArrayList;

/**
 * The text dialog's font strip: a sample word in each font; a tap picks that font. The bitmap and
 * alpha that the editor passes are not used.
 */
public class FontAdapter extends TextItemAdapter<FontItem> {
    public FontAdapter(ArrayList<FontItem> items, Context context, Bitmap bitmap, float alpha) {
        super(items, context);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final TextView textView = (TextView) holder.itemView;
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.items.get(position).assetName));
        textView.setText(R.string.text);
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((Main_Edit_Activity) FontAdapter.this.context).applyFont(holder.getAdapterPosition(), textView);
            }
        });
    }
}
