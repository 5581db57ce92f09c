package application.Utility;

import android.view.View;

/**
 * Told which item of a strip or grid was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
