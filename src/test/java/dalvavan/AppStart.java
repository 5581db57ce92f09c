/*
 * Loads every file of stubs/feed into memory by name, serves them through FeedServer, then asks
 * the package manager which activity of this package answers MAIN with the LAUNCHER category and
 * builds it through Robolectric with that intent. It then lets the main looper run until the
 * more-apps section becomes visible, and prints the three button labels and the app names in the
 * grid. The server is stopped in finally, so a failing run still frees its port.
 */
package dalvavan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric is the app's host here. Serves stubs/feed on the port that
 * AppUtil.APPS_URL names, starts the launcher activity that the manifest declares, waits for the
 * feed and prints what the home screen shows. Run it with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
    @Test
    public void start() throws Exception
    {
        Map<String, byte[]> feed = new HashMap<>();
        // listFiles gives null when stubs/feed is missing, so the run then ends with a
        // NullPointerException before any server starts.
        for (File file : new File("stubs/feed").listFiles())
        {
            feed.put(file.getName(), Files.readAllBytes(file.toPath()));
        }
        HttpServer server = FeedServer.start(8642, feed);
        try
        {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // If no activity matches, launcher is null and the next line throws.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity home = Robolectric.buildActivity(type, launch).setup().get();
            View moreApps = home.findViewById(R.id.moreapp);
            // At most 500 rounds of idling plus a 20 ms sleep, about 10 s in all; the loop stops
            // early once moreApps turns visible, and otherwise the output reports none.
            for (int i = 0; i < 500 && moreApps.getVisibility() != View.VISIBLE; i++)
            {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("Home screen of " + home.getString(R.string.app_name) + ":");
            for (int id : new int[]{R.id.app_start, R.id.app_album, R.id.app_rate})
            {
                System.out.println("  [" + ((TextView) home.findViewById(id)).getText() + "]");
            }
            RecyclerView grid = home.findViewById(R.id.exit_data);
            System.out.println("  " + home.getString(R.string.more_apps) + (moreApps.getVisibility() == View.VISIBLE ? ":" : ": none"));
            for (int i = 0; i < grid.getChildCount(); i++)
            {
                System.out.println("    " + ((TextView) ((ViewGroup) grid.getChildAt(i)).findViewById(R.id.app_name)).getText());
            }
        }
        finally
        {
            server.stop(0);
        }
    }
}
