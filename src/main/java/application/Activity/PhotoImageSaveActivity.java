/*
 * Builds a two-column grid of the files in the app-name folder of external storage, sorted so the
 * most recently modified file comes first, and loads each one into its cell with Glide. The file
 * list is read once in onCreate and captured by the anonymous adapter, so files written later
 * appear only when the screen is created again.
 */
package application.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The album: a grid of the images the editor saved into the app_name folder of external storage,
 * newest first.
 */
public class PhotoImageSaveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_photo_album);
        File folder = new File(Environment.getExternalStorageDirectory(), this.getString(R.string.app_name));
        File[] found = folder.listFiles();
        // listFiles gives null when the folder is missing or isn't a directory; an empty array
        // then gives an empty grid instead of a crash in the sort.
        final File[] images = found == null ? new File[0] : found;
        Arrays.sort(images, new Comparator<File>() {
            public int compare(File a, File b) {
                // The arguments are swapped to get descending order: with a at 100 and b at 200
                // the result is positive, so b, the newer file, sorts first.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        RecyclerView albumGrid = (RecyclerView) this.findViewById(R.id.album_grid);
        albumGrid.setLayoutManager(new GridLayoutManager(this, 2));
        albumGrid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawable, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                holder.itemView.setContentDescription(images[position].getName());
                // Glide decodes the file off the main thread and fits it to the cell, so large
                // photos don't hold up scrolling.
                Glide.with(PhotoImageSaveActivity.this).load(images[position]).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.length;
            }
        });
    }
}
