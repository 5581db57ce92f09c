/*
 * Shows the frame resources from AppUtil.frames as a two-column grid and opens the editor once one
 * is tapped. A tap decodes the chosen resource into the shared AppUtil.frameBitmap before starting
 * Main_Edit_Activity, which reads that field in its onCreate, so the decode must come before the
 * intent is sent. A native banner ad is requested on create and added to the layout's ad container
 * only if it loads.
 */
package application.Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import adapter.FrameGridAdapter;
import application.Utility.OnItemClickListener;
import dalvavan.AppUtil;

public class FrameSelectionActivity extends AppCompatActivity {
    private RecyclerView frameRecyclerView;
    /**
     * Last tapped grid position; the click listener stores it and then reads it back to index
     * AppUtil.frames.
     */
    private int selectedIndex;
    /**
     * Starts at 0 and becomes 1 once any frame has been tapped.
     */
    private int selectionMade;

    /**
     * The ad view is rendered and attached only from onAdLoaded; onError does nothing, so after a
     * failed load the container keeps whatever the layout put in it.
     */
    private void loadNativeBannerAd() {
        AudienceNetworkAds.initialize(this);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, this.getResources().getString(R.string.fb_native_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onAdClicked(Ad arg0) {
            }

            @Override
            public void onAdLoaded(Ad arg0) {
                View adView = NativeBannerAdView.render(FrameSelectionActivity.this, nativeBannerAd,
                        NativeBannerAdView.Type.HEIGHT_100);
                // Looked up on the activity's own layout, so activity_frameselection must contain
                // a view with this id or addView fails.
                LinearLayout nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
                nativeBannerAdContainer.addView(adView);

            }

            @Override
            public void onError(Ad arg0, AdError arg1) {

            }

            @Override
            public void onLoggingImpression(Ad arg0) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_frameselection);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.loadNativeBannerAd();
        this.frameRecyclerView = this.findViewById(R.id.frame_recycle);
        // Two columns, scrolling vertically, not reversed; for example nine frames fill five rows,
        // the last holding a single cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        this.frameRecyclerView.setLayoutManager(gridLayoutManager);
        FrameGridAdapter frameGrideAdapter = new FrameGridAdapter(this, AppUtil.frames, new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                FrameSelectionActivity.this.selectionMade = 1;
                FrameSelectionActivity.this.selectedIndex = position;
                // Decoded at full resource size on the main thread; the editor shows this bitmap
                // in its onCreate, so it has to be set before startActivity below.
                AppUtil.frameBitmap = BitmapFactory.decodeResource(FrameSelectionActivity.this.getResources(), AppUtil.frames[FrameSelectionActivity.this.selectedIndex]);
                // With the default launch mode, an editor already on the back stack has the
                // screens above it closed and is recreated, so it picks up the new frame.
                FrameSelectionActivity.this.startActivity(new Intent(FrameSelectionActivity.this, Main_Edit_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        this.frameRecyclerView.setAdapter(frameGrideAdapter);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow is handled like the back button.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
