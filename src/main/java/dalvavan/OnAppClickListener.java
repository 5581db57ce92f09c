/*
 * Callback that receives a tapped grid cell's view and its link.
 */
package dalvavan;

import android.view.View;

public interface OnAppClickListener
{
   void onItemClick(View view, String link);
}
