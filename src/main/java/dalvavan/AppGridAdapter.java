/*
 * Binds AppItem entries to grid cells that each show a name and an icon loaded by Glide. A tapped
 * cell's URL goes to the OnAppClickListener given at construction.
 */
package dalvavan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;

import java.util.ArrayList;

public class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.AppViewHolder>
{

   /**
    * Keeps the icon and name views of one inflated exit_grid_item, so binding does not search the
    * layout again.
    */
   public class AppViewHolder extends RecyclerView.ViewHolder
   {
      private final ImageView logoView;
      private final TextView nameView;

      public AppViewHolder(View itemView)
      {
         super(itemView);
         logoView = itemView.findViewById(R.id.applogo);
         nameView = itemView.findViewById(R.id.app_name);
      }
   }

   Context context;
   ArrayList<AppItem> apps;
   OnAppClickListener listener;

   public AppGridAdapter(Context context, ArrayList<AppItem> apps, OnAppClickListener listener)
   {
      this.context = context;
      this.apps = apps;
      this.listener = listener;
   }

   // Shows at most six apps
   @Override
   public int getItemCount()
   {
      // With ten entries only positions 0 to 5 are bound; with four entries, all four are.
      return Math.min(6, apps.size());
   }

   @Override
   public void onBindViewHolder(AppViewHolder holder, int position)
   {
      holder.nameView.setText(apps.get(position).getName());
      // Glide loads the icon asynchronously into this holder's ImageView.
      Glide.with(context).load(apps.get(position).getIconUrl()).into(holder.logoView);
      holder.itemView.setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View view)
         {
            System.out.println("LINK=== " + apps.get(position).getUrl());
            listener.onItemClick(view, apps.get(position).getUrl());
         }
      });
   }

   @Override
   public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
      // attachToRoot is false because RecyclerView adds the cell itself; the parent is passed so
      // the layout's params are resolved against it.
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.exit_grid_item, parent, false);
      return new AppViewHolder(v);
   }
}
