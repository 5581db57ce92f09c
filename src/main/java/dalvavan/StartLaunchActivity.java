/*
 * Start screen that offers three buttons (pick a gallery image, open saved images, rate the app),
 * shows one native ad and lists other apps fetched as JSON. onCreate asks for storage permissions,
 * starts a Facebook native ad load that switches to AdMob on error, and launches FetchAppsTask
 * when a network is available. The task refills the static apps list, and setupAppGrid then hands
 * that list to AppGridAdapter in a three-column grid whose taps open each entry's link. A picked
 * image comes back through onActivityResult, is decoded into AppUtil.selectedBitmap, and
 * FrameSelectionActivity is started.
 */
package dalvavan;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import application.Activity.FrameSelectionActivity;
import application.Activity.PhotoImageSaveActivity;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartLaunchActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Static, so the fetched entries outlive this activity instance. FetchAppsTask clears and
     * refills them, and AppGridAdapter reads apps directly.
     */
    public static ArrayList<AppItem> apps = new ArrayList<>();
    public static ArrayList<AppItem> extraApps = new ArrayList<>();
    /**
     * Key of the JSON array that holds the app entries; the four keys below name the fields each
     * entry must contain.
     */
    static String APPS_KEY = "darkline";
    static String NAME_KEY = "dark_name";
    static String URL_KEY = "dark_ul";
    static String ICON_KEY = "dark_icn";
    static String CATEGORY_URL_KEY = "dark_c_ul";
    /**
     * Set when FetchAppsTask receives a non-null response, even if parsing it later fails.
     */
    boolean dataLoaded;
    BroadcastReceiver receiver;
    private TextView albumButton;
    private RecyclerView appGrid;
    private AppGridAdapter appAdapter;
    private TextView rateButton;
    private LinearLayout adLayout;
    private MediaView mediaView;
    private NativeAdLayout adContainer;
    private NestedScrollView scrollView;
    private TextView startButton;
    private LinearLayout moreAppLayout;
    /**
     * True during the two seconds after a first Back press; a second press inside that window
     * exits.
     */
    boolean exitPending = false;
    /**
     * Last AdMob ad shown, held so it can be released when a newer one arrives or the screen is
     * destroyed.
     */
    private UnifiedNativeAd nativeAd;


    /**
     * Requests one AdMob unified native ad and, on success, replaces whatever fl_adplaceholder_lv
     * holds. It is called only from the Facebook ad's error callback.
     */
    private void loadAdmobAd()
    {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.G_native_id));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener()
        {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
            {
                // The previously held ad is destroyed before the new one is kept, since onDestroy
                // releases only the one in nativeAd.
                if (nativeAd != null)
                {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout background = findViewById(R.id.fl_adplaceholder_lv);
                // Inflated without a parent and added only after it is populated, so the container
                // never holds a half-filled ad view.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified2, null);
                populateAdmobView(unifiedNativeAd, adView);
                background.removeAllViews();
                background.addView(adView);
            }
        });
        // Video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        // Load failures are ignored, leaving the placeholder as it was.
        builder.withAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }


    /**
     * Starts the app list download only when AppUtil reports a network. When offline, setupAppGrid
     * is never called and the more-apps section stays hidden.
     */
    private void fetchAppList()
    {
        if (AppUtil.isNetworkAvailable(this))
        {
            new FetchAppsTask(AppUtil.APPS_URL, this).execute();
        }
    }


    /**
     * On API 23+, adds requiredPermission to missingPermission when it is not granted. In that
     * case it returns false when the system says no rationale should be shown. It returns true
     * when the permission is granted, when running below API 23, or when a rationale should be
     * shown.
     */
    private boolean collectMissingPermission(List<String> missingPermission, String requiredPermission)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(requiredPermission) != PackageManager.PERMISSION_GRANTED)
        {
            missingPermission.add(requiredPermission);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                boolean isRejected = shouldShowRequestPermissionRationale(requiredPermission);
                if (!isRejected)
                {
                    return false;
                }
            }
        }
        return true;
    }

    private void populateFacebookAd(NativeAd nativeAd)
    {
        // Clears any earlier interaction registration on this ad before its views are registered
        // again below.
        nativeAd.unregisterView();
        adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, adContainer, false);
        // The inflated layout is attached to native_ad_container. Its asset views are then looked
        // up inside adLayout, while the AdChoices container is looked up on the whole activity.
        adContainer.addView(adLayout);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // AdOptionsView renders the AdChoices control for this ad. It is added after the container
        // is cleared, so only one control is shown.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        mediaView = adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space, so the layout does not shift when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button respond to clicks; the media view and icon
        // are passed to registration separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Gives the ad its container, media view, icon and clickable views so it can fill the
        // media and icon and track interaction.
        nativeAd.registerViewForInteraction(adLayout, mediaView, nativeAdIcon, clickableViews);
    }

    /**
     * Asks only for the storage permissions that are missing; when both are granted, no dialog
     * appears. Request code 123 identifies this request in the permission result callback.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermissions()
    {
        final String[] PermisionItem = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        List<String> deniedNames = new ArrayList<>();
        List<String> MissPermision = new ArrayList<>();
        // The two checks are independent ifs, so both permissions are examined and every missing
        // one is collected into a single request.
        if (!collectMissingPermission(MissPermision, PermisionItem[0]))
        {
            deniedNames.add("Camera");
        }
        if (!collectMissingPermission(MissPermision, PermisionItem[1]))
        {
            deniedNames.add("Camera");
        }

        if (MissPermision.size() > 0)
        {
            String[] request = MissPermision.toArray(new String[MissPermision.size()]);
            requestPermissions(request, 123);
        }
    }


    /**
     * Builds and loads a Facebook native ad. onAdLoaded shows it and onError calls loadAdmobAd, so
     * AdMob is asked only after this load fails.
     */
    private void loadFacebookAd()
    {
        final NativeAd fbAd = new NativeAd(this, this.getResources().getString(R.string.fb_native));

        NativeAdListener nativeAdListener = new NativeAdListener()
        {
            @Override
            public void onMediaDownloaded(Ad ad)
            {
            }

            // Falls back to AdMob when the Facebook ad fails to load
            @Override
            public void onError(Ad ad, AdError adError)
            {
                StartLaunchActivity.this.loadAdmobAd();
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                // Ignores callbacks for any ad object other than the one created here.
                if (fbAd == null || fbAd != ad)
                {
                    return;
                }
                StartLaunchActivity.this.populateFacebookAd(fbAd);
            }

            @Override
            public void onAdClicked(Ad ad)
            {

            }

            @Override
            public void onLoggingImpression(Ad ad)
            {

            }

        };
        fbAd.setAdListener(nativeAdListener);

        // Registers these device IDs with AdSettings as test devices, so ads requested on them are
        // served as test ads.
        AdSettings.addTestDevice("c50f18b9-5424-4593-b246-fc51450f3896");
        AdSettings.addTestDevice("d9d3352d-b0c1-44db-aa24-bba536acb32d");
        AdSettings.addTestDevice("0bf19c1c-c746-4393-93aa-2e5ae21d6914");
        AdSettings.addTestDevice("3bbe3a3e-b257-4efe-8290-da1c84038032");

        fbAd.loadAd();
    }

    /**
     * Registers each asset view with the AdMob ad view, then fills each one from the ad; an asset
     * the ad lacks is hidden. Body, button, price, store, rating and advertiser views become
     * INVISIBLE and keep their space, while a missing icon is set to GONE and collapses.
     */
    private void populateAdmobView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView)
    {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null)
        {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null)
        {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null)
        {
            adView.getIconView().setVisibility(View.GONE);
        }
        else
        {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(
                            nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null)
        {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null)
        {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        }
        else
        {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null)
        {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else
        {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null)
        {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        }
        else
        {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is set and filled, so the ad view is bound to the
        // populated views.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();
        // For ads with video content a lifecycle callback is attached, and its onVideoEnd only
        // defers to the default behaviour.
        if (vc.hasVideoContent())
        {

            vc.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks()
                    {
                        @Override
                        public void onVideoEnd()
                        {
                            super.onVideoEnd();
                        }
                    });
        }
    }

    /**
     * Builds the more-apps grid only when the fetched list has entries, and reveals the section
     * that onCreate hid. Three columns combined with the adapter's six-item cap give at most two
     * rows.
     */
    private void setupAppGrid()
    {
        if (apps.size() > 0)
        {
            moreAppLayout.setVisibility(View.VISIBLE);
            appAdapter = new AppGridAdapter(this, apps, new OnAppClickListener()
            {
                @Override
                public void onItemClick(View v, String link)
                {
                    // Connectivity is checked again at tap time, since it may have changed after
                    // the list loaded.
                    if (AppUtil.isNetworkAvailable(StartLaunchActivity.this))
                    {
                        try
                        {
                            // Any failure to parse or open the link, such as no activity handling
                            // the URI, shows a toast instead of crashing.
                            Uri myUri = Uri.parse(link);
                            Intent intent_t = new Intent(Intent.ACTION_VIEW, myUri);
                            startActivity(intent_t);
                        }
                        catch (Exception e)
                        {
                            Toast.makeText(StartLaunchActivity.this, "Cannot open this app", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(StartLaunchActivity.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            appGrid.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
            appGrid.setAdapter(appAdapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the gallery pick started by the app_start button.
        if (requestCode == 1)
        {
            if (resultCode == RESULT_OK)
            {
                // Returns silently when the picker gives back no URI.
                if (data == null || data.getData() == null)
                {
                    return;
                }
                Uri imageUri = data.getData();
                try
                {
                    // Decodes the full image on the main thread and passes it through the static
                    // AppUtil.selectedBitmap before FrameSelectionActivity is started.
                    AppUtil.selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    startActivity(
                            new Intent(StartLaunchActivity.this, FrameSelectionActivity.class));
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    Toast.makeText(this, "Cannot open this image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Exits on two presses within two seconds: the first press sets exitPending and schedules a
     * reset after 2000 ms. For example, presses at 0 s and 1.5 s exit, while presses at 0 s and
     * 2.5 s only show the toast twice.
     */
    public void onBackPressed()
    {
        if (!exitPending)
        {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable()
            {
                public void run()
                {
                    StartLaunchActivity.this.exitPending = false;
                }
            }, 2000);
            return;
        }
        // Sends the task to the background, then ends the whole process rather than only finishing
        // this activity.
        this.moveTaskToBack(true);
        Process.killProcess(Process.myPid());
        System.exit(1);
    }

    public void onClick(View view)
    {
        // Dispatches the three buttons registered in onCreate; any other id does nothing.
        switch (view.getId())
        {
            case R.id.app_album:
                startActivity(
                        new Intent(this, PhotoImageSaveActivity.class));
                return;
            case R.id.app_rate:
                AppUtil.rateApp(this);
                return;
            case R.id.app_start:
                // The result comes back to onActivityResult with request code 1.
                startActivityForResult(
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        1);
                return;
            default:
                return;
        }
    }

    /**
     * Starts both network requests before the views are looked up. This works because
     * FetchAppsTask's onPostExecute runs on the main thread only after onCreate returns, by which
     * time appGrid and moreAppLayout are set.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_launch);

        // API 23+ asks for permissions at runtime.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
            requestStoragePermissions();

        loadFacebookAd();
        fetchAppList();

        startButton = findViewById(R.id.app_start);
        scrollView = findViewById(R.id.scrollView);
        albumButton = findViewById(R.id.app_album);
        rateButton = findViewById(R.id.app_rate);
        appGrid = findViewById(R.id.exit_data);
        moreAppLayout = findViewById(R.id.moreapp);
        // Stays hidden until setupAppGrid finds at least one fetched app.
        moreAppLayout.setVisibility(View.GONE);

        startButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    protected void onDestroy()
    {
        // The receiver is unregistered only when one was assigned.
        if (receiver != null)
        {
            unregisterReceiver(receiver);
        }
        // Releases the last AdMob ad kept in nativeAd.
        if (nativeAd != null)
        {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The app_rate menu entry rates the app, as the button does; every item still goes to the
        // superclass.
        if (item.getItemId() == R.id.app_rate)
        {
            AppUtil.rateApp(this);
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Downloads the app list JSON in the background, then rebuilds the static apps list and the
     * grid on the main thread.
     */
    private class FetchAppsTask extends AsyncTask<String, String, JSONObject>
    {
        String url;
        JSONArray appsArray = new JSONArray();

        FetchAppsTask(String url, Context context)
        {
            this.url = url;
        }

        protected JSONObject doInBackground(String... args)
        {
            // Runs off the main thread, and its result goes to onPostExecute, which treats null as
            // no data.
            return new JsonFetcher().fetch(url);
        }

        protected void onPostExecute(JSONObject json)
        {
            // On a null response, apps stays as onPreExecute left it (empty), so setupAppGrid
            // below leaves the grid hidden.
            if (json != null)
            {
                dataLoaded = true;
                // Cleared here too, so a task still running from a recreated screen cannot leave
                // its entries beside this one's.
                StartLaunchActivity.apps.clear();
                try
                {
                    // A missing array key, or an entry missing any of the four fields, throws.
                    // Entries parsed before the failure stay in apps, and the rest are dropped.
                    appsArray = json.getJSONArray(StartLaunchActivity.APPS_KEY);
                    for (int i = 0; i < appsArray.length(); i++)
                    {
                        String name;
                        String iconUrl;
                        String appUrl;
                        String categoryUrl;
                        AppItem app = new AppItem();
                        JSONObject oneObject = appsArray.getJSONObject(i);
                        name = oneObject.getString(StartLaunchActivity.NAME_KEY);
                        appUrl = oneObject.getString(StartLaunchActivity.URL_KEY);
                        categoryUrl = oneObject.getString(StartLaunchActivity.CATEGORY_URL_KEY);
                        iconUrl = oneObject.getString(StartLaunchActivity.ICON_KEY);
                        app.setName(name);
                        app.setUrl(appUrl);
                        app.setCategoryUrl(categoryUrl);
                        app.setIconUrl(iconUrl);
                        apps.add(app);
                        // Randomizes the order, which decides which entries land in the six
                        // visible cells.
                        Collections.shuffle(StartLaunchActivity.apps);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
            // Runs after every completion, whether parsing succeeded or not, and does nothing when
            // apps is empty.
            setupAppGrid();
        }

        /**
         * Empties both shared lists on the main thread before the download starts.
         */
        protected void onPreExecute()
        {
            super.onPreExecute();
            StartLaunchActivity.apps.clear();
            StartLaunchActivity.extraApps.clear();
        }
    }
}
