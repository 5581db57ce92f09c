package dalvavan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;

/**
 * Values handed from screen to screen, the frame and sticker art, and small helpers.
 */
public class AppUtil
{
    /**
     * The more-apps feed: a setting that points at this machine, by default the copy of
     * stubs/feed that the start serves on this port.
     */
    public static String APPS_URL = "http://localhost:8642/apps.json";
    /**
     * The photo picked on the home screen.
     */
    public static Bitmap selectedBitmap;
    public static Bitmap frameBitmap;
    public static String savedImagePath;
    public static int[] frames = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4};
    public static int[] stickers = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4};

    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens this app's page in the store.
     */
    public static void rateApp(Activity activity)
    {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /**
     * The side of the square frame in pixels: the screen width.
     */
    public static int getFrameSize(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
