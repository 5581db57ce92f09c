/*
 * Robolectric tests of the launcher screen StartLaunchActivity: its buttons, the more-apps grid
 * read from a served JSON feed, photo picking, the album, rating, back press and the ad areas.
 * Before each test a FeedServer on a free port serves the served map and AppUtil.APPS_URL points
 * at its apps.json, so a feed put there by serveFeed before openHome is read while the screen is
 * set up. Activity starts are read back in order through nextStarted.
 */
package dalvavan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import application.Activity.FrameSelectionActivity;
import application.Activity.PhotoImageSaveActivity;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;
import com.facebook.ads.AudienceNetworkAds;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartLaunchActivityTest
{
    /**
     * Shared with the server, which looks names up on each request: a key put here before openHome
     * is served, and an absent apps.json gives 404.
     */
    private final Map<String, byte[]> served = new HashMap<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception
    {
        // The feed is read in the task's background step: run it on this thread, to its end.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Port 0 takes any free port, so the tests do not depend on the fixed port that AppStart
        // uses.
        server = FeedServer.start(0, served);
        // A static field, so it must be set before openHome builds the activity, and it stays set
        // after the test.
        AppUtil.APPS_URL = "http://localhost:" + server.getAddress().getPort() + "/apps.json";
    }

    @After
    public void tearDown()
    {
        server.stop(0);
    }

    /**
     * Serves a feed of the given apps; an app without a link lacks the link fields.
     */
    private void serveFeed(String... names) throws Exception
    {
        JSONArray apps = new JSONArray();
        for (String name : names)
        {
            JSONObject app = new JSONObject().put("dark_name", name).put("dark_icn", "http://localhost/none.png");
            // A name starting with no link drops dark_ul and dark_c_ul, the case that the
            // missing-field test needs.
            if (!name.startsWith("no link"))
            {
                app.put("dark_ul", "market://details?id=" + name).put("dark_c_ul", "market://search?q=" + name);
            }
            apps.put(app);
        }
        served.put("apps.json", new JSONObject().put("darkline", apps).toString().getBytes(StandardCharsets.UTF_8));
    }

    private StartLaunchActivity openHome()
    {
        StartLaunchActivity home = Robolectric.buildActivity(StartLaunchActivity.class).setup().get();
        // Runs what setup posted to the main thread, such as the feed task's result and the ad
        // stubs' loadAd callbacks, so the screen is settled on return.
        shadowOf(Looper.getMainLooper()).idle();
        // Leaves out the storage permission request that the home starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    private static String text(Activity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted()
    {
        // Pops the oldest start still queued, or gives null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void opensWithItsButtonsAndAsksForStorageWhileAnUnreadableFeedLeavesMoreAppsHidden()
    {
        StartLaunchActivity home = openHome();

        assertEquals(Arrays.asList("Start", "Album", "Rate"), Arrays.asList(text(home, R.id.app_start), text(home, R.id.app_album), text(home, R.id.app_rate)));
        // No feed was served, so the request gets 404 and the more-apps section stays GONE.
        assertEquals(View.GONE, home.findViewById(R.id.moreapp).getVisibility());
        // Compared as sets, so the order in which the two permissions are requested does not
        // matter.
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)),
                new HashSet<>(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)));
    }

    @Test
    public void moreAppsShowsSixAppsAndATapOpensThatAppOrToastsWhenOffline() throws Exception
    {
        serveFeed("a1", "a2", "a3", "a4", "a5", "a6", "a7");
        StartLaunchActivity home = openHome();

        assertEquals(View.VISIBLE, home.findViewById(R.id.moreapp).getVisibility());
        RecyclerView grid = home.findViewById(R.id.exit_data);
        // Seven apps are served but only six tiles are laid out, so the grid stops at six.
        assertEquals(6, grid.getChildCount());
        View tile = grid.getChildAt(0);
        String name = ((TextView) tile.findViewById(R.id.app_name)).getText().toString();
        tile.performClick();
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("market://details?id=" + name), opened.getData());

        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        // With no active network the same tap then starts nothing and shows the toast instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tile.performClick();
        assertNull(nextStarted());
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEntryThatLacksAFieldEndsTheReadingAndKeepsTheEntriesBefore() throws Exception
    {
        // The third entry lacks dark_ul and dark_c_ul: a1 and a2 stay, and a4 after it is dropped
        // too.
        serveFeed("a1", "a2", "no link", "a4");
        StartLaunchActivity home = openHome();

        RecyclerView grid = home.findViewById(R.id.exit_data);
        HashSet<String> shown = new HashSet<>();
        // Names are gathered into a set, so only which apps show is checked, not their order.
        for (int i = 0; i < grid.getChildCount(); i++)
        {
            shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("a1", "a2")), shown);
    }

    @Test
    public void startPicksAPhotoThatReachesTheFramePicker() throws Exception
    {
        // The field is static and outlives a test, so it is cleared to show that this run sets it.
        AppUtil.selectedBitmap = null;
        StartLaunchActivity home = openHome();
        home.findViewById(R.id.app_start).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(1, shadowOf(home).getNextStartedActivityForResult().requestCode);

        // A cancelled result and an OK result without data both start nothing, as the next
        // assertion checks.
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertNull(nextStarted());

        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // A real 40 by 30 PNG is registered under the picked content Uri, so opening that Uri
        // yields decodable bytes.
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        assertNotNull(AppUtil.selectedBitmap);
        // The decoded photo is kept in AppUtil.selectedBitmap and the frame picker is started.
        assertEquals(FrameSelectionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void albumShowsTheSavedImagesNewestFirst() throws Exception
    {
        File folder = new File(Environment.getExternalStorageDirectory(), "Photo Frame Editor");
        folder.mkdirs();
        File older = new File(folder, "pic_1.jpg");
        File newer = new File(folder, "pic_2.jpg");
        older.createNewFile();
        newer.createNewFile();
        // Times in ms since the epoch make pic_2.jpg the newer of the two empty files, so it must
        // come first.
        older.setLastModified(1000000);
        newer.setLastModified(2000000);
        StartLaunchActivity home = openHome();
        home.findViewById(R.id.app_album).performClick();
        Intent album = nextStarted();
        assertEquals(PhotoImageSaveActivity.class.getName(), album.getComponent().getClassName());

        Activity albumScreen = Robolectric.buildActivity(PhotoImageSaveActivity.class, album).setup().get();
        RecyclerView grid = albumScreen.findViewById(R.id.album_grid);
        assertEquals(2, grid.getChildCount());
        assertEquals("pic_2.jpg", grid.getChildAt(0).getContentDescription());
    }

    @Test
    public void rateButtonAndMenuOpenTheStorePage()
    {
        StartLaunchActivity home = openHome();
        Uri storePage = Uri.parse("market://details?id=com.dark.janmashtamiphoto.janmashtamiphotoeditor");
        home.findViewById(R.id.app_rate).performClick();
        assertEquals(storePage, nextStarted().getData());
        // The options menu item with the rate id must open the same page as the button.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.app_rate));
        assertEquals(storePage, nextStarted().getData());
    }

    @Test
    public void firstBackPressAsksForASecond()
    {
        StartLaunchActivity home = openHome();
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeAdFallsBackToAdmobAndShowsTheFacebookAdOnceInitialized()
    {
        StartLaunchActivity home = openHome();
        ViewGroup facebook = home.findViewById(R.id.native_ad_container);
        FrameLayout admob = home.findViewById(R.id.fl_adplaceholder_lv);
        // The Facebook ad stub reports onError until initialize is called, so its container stays
        // empty and the AdMob stub's ad fills the fallback.
        assertEquals(0, facebook.getChildCount());
        assertEquals("Stand-in ad", text(home, R.id.ad_headline));
        // The AdMob stub's price is null, so the price view is hidden as INVISIBLE.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.ad_price).getVisibility());

        AudienceNetworkAds.initialize(RuntimeEnvironment.getApplication());
        // A new screen is needed, as the first one's Facebook ad already failed; with the SDK
        // initialized, loadAd now reports onAdLoaded.
        home = openHome();
        assertEquals("Stand-in advertiser", text(home, R.id.native_ad_title));
    }
}
