/*
 * Runs the photo editor: the picked photo from AppUtil.selectedBitmap is shown under a square
 * frame overlay from AppUtil.frameBitmap inside mainFrame, and a StickerView holds drawable and
 * text stickers. Bottom buttons switch between the frame strip, sticker strip, filter strip and
 * the frame-opacity seek bar, while the text button opens a dialog whose Done button turns the
 * typed text into a sticker. Filters run after a half-second delay and always start from the
 * untouched source bitmap. Saving snapshots mainFrame to a PNG on a background task, then either
 * shows an interstitial, whose close handler opens the share screen, or opens the share screen at
 * once.
 */
package application.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import application.Utility.FilterFactory;
import application.Utility.FilterItem;
import application.Utility.FontItem;
import application.Utility.ImageTouchListener;
import application.Utility.LineColorPicker;
import application.Utility.OnColorChangedListener;
import application.Utility.OnItemClickListener;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.zomato.photofilters.imageprocessors.Filter;

import adapter.FilterAdapter;
import adapter.FontAdapter;
import adapter.FrameStripAdapter;
import adapter.StickerAdapter;
import dalvavan.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Main_Edit_Activity extends AppCompatActivity {

    /**
     * Asset names of the 13 fonts offered in the text dialog; through fontNames, list position i
     * maps to FONT_FILES[i], so order matters and each name must match its asset exactly, letter
     * case included.
     */
    public static String[] FONT_FILES = new String[]{"text1.otf", "text2.otf",
            "text3.otf", "text4.ttf", "text5.TTF", "text6.TTF", "text7.TTF",
            "text8.TTF", "text9.ttf", "text10.ttf", "text11.ttf", "text12.ttf", "text13.TTF"};
    /**
     * All 16 presets are built once when the class is initialised and shared by every instance;
     * onCreate points filterPresets at this array, so applyFilter(i) uses entry i, and entry 0 is
     * the only one applied without a toast.
     */
    public static Filter[] FILTER_PRESETS = {
            FilterFactory.getFirstFilter(),
            FilterFactory.getSecondFilter(),
            FilterFactory.getThirdFilter(),
            FilterFactory.getFourthFilter(),
            FilterFactory.getFifthFilter(),
            FilterFactory.getSixthFilter(),
            FilterFactory.getSeventhFilter(),
            FilterFactory.getEighthFilter(),
            FilterFactory.getNinthFilter(),
            FilterFactory.getTenthFilter(),
            FilterFactory.getEleventhFilter(),
            FilterFactory.getTwelfthFilter(),
            FilterFactory.getThirteenthFilter(),
            FilterFactory.getFourteenthFilter(),
            FilterFactory.getFifteenthFilter(),
            FilterFactory.getSixteenthFilter()
    };
    private TextView txtSticker;
    private TextView txtFrame;
    private LineColorPicker colorPicker;
    private RecyclerView fontRecycler;
    private EditText editText;
    private Typeface typeface;
    private ArrayList<FontItem> fontItems;
    private FontAdapter fontAdapter;
    private Bitmap previewBitmap;
    /**
     * Text colour as upper-case ARGB hex without the leading '#', for example "FF000000" for
     * black; addTextSticker adds the '#' back before parsing.
     */
    private String hexColor;
    private TextView txtText;
    private Dialog textDialog;
    private RecyclerView effectRecycler;
    private FilterAdapter filterAdapter;
    private Matrix matrix;
    private Filter currentFilter;
    private ArrayList<FilterItem> filterItems;
    private TextView txtEffect;
    private Bitmap filteredBitmap;
    /**
     * Edge length in pixels of the square editing area, taken from AppUtil.getFrameSize;
     * captureView depends on mainFrame's layout params holding this value.
     */
    private int screenSize;
    private TextView txtBrightness;
    private TextView doneText;
    private RelativeLayout seekRelative;
    private StickerView stickerView;
    private TextSticker textSticker;
    private InterstitialAd interstitialAd;
    private RelativeLayout mainFrame;
    private ImageView selectedImage;
    private ImageView selectedFrame;
    private RecyclerView frameRecycler;
    private FrameStripAdapter frameAdapter;
    private SeekBar alphaSeekBar;
    private RecyclerView stickerRecycler;
    private StickerAdapter stickerAdapter;
    /**
     * Empty until showTextDialog fills it with FONT_FILES, so applyFont only works once the dialog
     * has been opened.
     */
    String[] fontNames = new String[0];
    /**
     * Passed as 0 to both the font and filter adapters.
     */
    float overlayAlpha = 0;
    /**
     * Palette for the text colour picker, 11 entries; showTextDialog selects the first, black, as
     * the starting colour.
     */
    String[] colorHexes = new String[]{"#000000", "#F44336", "#E91E63",
            "#9C27B0", "#2196F3", "#4CAF50", "#FFEB3B", "#FF5722",
            "#795548", "#ffffff", "#607D8B"};
    /**
     * Empty until onCreate points it at FILTER_PRESETS, so applyFilter must not run before
     * onCreate.
     */
    Filter[] filterPresets = new Filter[0];

    /**
     * Same native-banner flow as the frame screen: the ad view is attached only when onAdLoaded
     * fires, and a failed load leaves the container as the layout made it.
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
                View adView = NativeBannerAdView.render(Main_Edit_Activity.this, nativeBannerAd,
                        NativeBannerAdView.Type.HEIGHT_100);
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

    /**
     * Starts loading one interstitial; whether it has loaded when a save ends decides between
     * showing it and going straight to the share screen.
     */
    private void loadInterstitialAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.G_Interstitial));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new load is started, then the editor finishes into the share screen, so on the
                // ad route closing the ad is what leaves the editor.
                Main_Edit_Activity.this.interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent i = new Intent(Main_Edit_Activity.this, SoicalShareActivity.class);
                Main_Edit_Activity.this.startActivity(i);
                Main_Edit_Activity.this.finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Renders the view into a new ARGB bitmap sized from its layout params rather than its
     * measured size, so both params must be exact pixel sizes: a MATCH_PARENT or WRAP_CONTENT
     * value is negative and createBitmap would throw. For mainFrame onCreate sets both to
     * screenSize, e.g. 1080 gives a 1080x1080 bitmap of 4,665,600 bytes (1080*1080*4). Calling
     * layout with the view's current bounds keeps its position before drawing.
     */
    public static Bitmap captureView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getLayoutParams().width, v.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(c);
        return b;
    }

    /**
     * Called from SaveImageTask.doInBackground. Writes pic_<current millis>.png into a folder
     * named after app_name under external storage. Returns false, with the partial file deleted
     * and no media scan, when the write fails.
     */
    private boolean saveEditedImage() {
        Bitmap viewBitmap = captureView(this.mainFrame);
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString(), this.getResources().getString(R.string.app_name));
        // The mkdirs result is not checked; if the folder cannot be made, the write below throws
        // and the method returns false.
        mediaStorageDir.mkdirs();
        File file = new File(mediaStorageDir, "pic_" + System.currentTimeMillis() + ".png");
        // Set before the write is tried, so it names the new path even when the save then fails.
        AppUtil.savedImagePath = file.getPath();
        // Names carry the current millisecond, so a clash needs two saves in the same millisecond;
        // an older file with that name is replaced.
        if (file.exists()) {
            file.delete();
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            try (FileOutputStream ostream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 10 does not reduce image quality; a false
                // return from compress is turned into an IOException so it takes the same
                // delete-and-return-false path as a write error.
                if (!viewBitmap.compress(Bitmap.CompressFormat.PNG, 10, ostream)) {
                    throw new IOException("Could not write " + file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return false;
        }
        // The media-scan broadcast is sent only after a successful write, so the gallery indexes
        // the new file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(AppUtil.savedImagePath)));
        this.sendBroadcast(intent);
        return true;
    }

    /**
     * Palette colours come from six-digit hex strings, so their alpha is FF and toHexString always
     * gives eight digits: 0xFFF44336 becomes "FFF44336", and "#FFF44336" parses back to the same
     * colour.
     */
    private void setHexColorCode(int color) {
        this.hexColor = Integer.toHexString(color);
        this.hexColor = this.hexColor.toUpperCase();
    }

    /**
     * Drawable stickers are added with position flag 16 and constrained mode on, whereas text
     * stickers are added with the default position and constrained mode off.
     */
    public void addDrawableSticker(Drawable drawable) {
        this.stickerView.addSticker(new DrawableSticker(drawable), 16);
        this.stickerView.setConstrained(true);
    }

    /**
     * Loads fontNames[position] from assets on every call and applies it to the dialog's EditText;
     * the same typeface field is later given to the text sticker, so the last font picked before
     * Done is the one used.
     */
    public void applyFont(int position, TextView textView) {
        this.typeface = Typeface.createFromAsset(this.getAssets(), this.fontNames[position]);
        this.editText.setTypeface(this.typeface);
    }

    /**
     * Index 0 skips the toast; the filter itself is posted 500 ms later on a main-thread handler,
     * so the toast is queued before the filter work runs.
     */
    public void applyFilter(final int filterIndex) {
        if (filterIndex != 0) {
            this.showToast(this.getString(R.string.applying_filter));
        }
        // A new Handler each call, and earlier posted runs are not cancelled, so quick taps each
        // apply in turn and the last one posted is the image left on screen.
        this.handler = new Handler();
        this.handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Main_Edit_Activity.this.matrix = new Matrix();
                // filterIndex must be below filterPresets.length, which is 16.
                Main_Edit_Activity.this.currentFilter = Main_Edit_Activity.this.filterPresets[filterIndex];
                try {
                    // Each run scales AppUtil.selectedBitmap down by one pixel in each dimension,
                    // so filters never stack: a 1200x900 source always gives a 1199x899 input,
                    // whatever was shown before. A source 1 pixel wide or high would give a zero
                    // size, and the resulting exception is caught below.
                    Main_Edit_Activity.this.filteredBitmap = Main_Edit_Activity.this.currentFilter.processFilter(Bitmap.createScaledBitmap(AppUtil.selectedBitmap, AppUtil.selectedBitmap.getWidth() - 1, AppUtil.selectedBitmap.getHeight() - 1, false));
                    Main_Edit_Activity.this.selectedImage.setImageBitmap(Main_Edit_Activity.this.filteredBitmap);
                } catch (Exception e) {
                    // the current image stays if the filter fails
                }
            }
        }, 500);
    }

    private Handler handler;

    /**
     * Large toast of white bold italic text, centered horizontally. It always returns " ".
     */
    public String showToast(String text) {
        LinearLayout toastLayout = new LinearLayout(this);
        TextView toastTv = new TextView(this);
        toastTv.setTextColor(Color.WHITE);
        toastTv.setTextSize(30.0f);
        toastTv.setAllCaps(true);
        toastTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
        toastTv.setGravity(Gravity.CENTER_HORIZONTAL);
        toastTv.setText(text);
        toastLayout.addView(toastTv);
        Toast toast = new Toast(this);
        toast.setView(toastLayout);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        return " ";
    }

    /**
     * Builds a new dialog on every call, which resets the text, font list and colour to text2.otf
     * and the first palette colour; hexColor is synced from the picker at once, so text added
     * without touching the picker comes out black.
     */
    public void showTextDialog() {
        this.textDialog = new Dialog(this, R.style.NewDialog);
        this.textDialog.setContentView(R.layout.dialog_text);
        WindowManager.LayoutParams layoutParams = this.textDialog.getWindow().getAttributes();
        // Dims the editor behind the dialog to half brightness.
        layoutParams.dimAmount = 0.5f;
        this.textDialog.getWindow().setAttributes(layoutParams);
        this.colorPicker = this.textDialog.findViewById(R.id.picker_colorpicker);
        this.doneText = this.textDialog.findViewById(R.id.done_text);
        this.fontRecycler = this.textDialog.findViewById(R.id.font_recyclerview);
        this.editText = this.textDialog.findViewById(R.id.edittextview_text);
        // Default font, the same file as FONT_FILES[1].
        this.typeface = Typeface.createFromAsset(this.getAssets(), "text2.otf");
        this.editText.setTypeface(this.typeface);
        this.fontNames = FONT_FILES;
        this.fontItems = new ArrayList<>();
        int i = 0;
        while (i < this.fontNames.length) {
            FontItem fontItem = new FontItem(this.fontNames[i]);
            this.fontItems.add(fontItem);
            ++i;
        }
        this.fontAdapter = new FontAdapter(this.fontItems, this, this.previewBitmap, this.overlayAlpha);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.fontRecycler.setLayoutManager(linearLayoutManager);
        this.fontRecycler.setAdapter(this.fontAdapter);
        int[] colors = new int[this.colorHexes.length];
        int i2 = 0;
        while (i2 < colors.length) {
            colors[i2] = Color.parseColor(this.colorHexes[i2]);
            ++i2;
        }
        this.colorPicker.setColors(colors);
        this.colorPicker.setSelectedColor(colors[0]);
        this.setHexColorCode(this.colorPicker.getColor());
        this.colorPicker.setOnColorChangedListener(new OnColorChangedListener() {

            @Override
            public void onColorChanged(int color) {
                Main_Edit_Activity.this.editText.setTextColor(color);
                Main_Edit_Activity.this.setHexColorCode(color);
            }
        });
        this.textDialog.show();
        this.doneText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Done runs addTextSticker, which dismisses the dialog only when some text was
                // entered.
                Main_Edit_Activity.this.addTextSticker();
            }
        });
    }

    /**
     * Empty input shows a prompt and keeps the dialog open. Otherwise the text gets a trailing
     * newline, the typeface last set by the dialog and the colour from hexColor, and the sticker
     * is added unconstrained before the dialog is dismissed.
     */
    public void addTextSticker() {
        if (this.editText.length() <= 0) {
            Toast.makeText(this, "Please Enter Text", Toast.LENGTH_SHORT).show();
        } else {
            this.textSticker = new TextSticker(this);
            String inputText = this.editText.getText().toString();
            if (inputText.isEmpty()) {
                this.textSticker.setText("Text");
            } else {
                this.textSticker.setText(inputText + "\n");
            }
            this.textSticker.setTypeface(this.typeface);
            this.textSticker.setTextColor(Color.parseColor("#" + this.hexColor));
            this.textSticker.resizeText();
            this.textSticker.resizeText();
            // The cap of 25 is set only after both resizeText calls.
            this.textSticker.setMaxTextSize(25.0f);
            this.stickerView.addSticker(this.textSticker);
            this.stickerView.setConstrained(false);
            this.stickerView.invalidate();
            this.textDialog.dismiss();
        }
    }

    /**
     * AppUtil.selectedBitmap and AppUtil.frameBitmap are shown here, so both must already be set;
     * the frame screen sets frameBitmap before it starts this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main_edit);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.loadNativeBannerAd();
        this.loadInterstitialAd();
        this.stickerView = this.findViewById(R.id.sticker_view);
        // Every newly created editor starts with no stickers.
        this.stickerView.removeAllStickers();
        this.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {

            @Override
            public void onStickerAdded(Sticker sticker) {
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
            }

            // Double-tapping removes text stickers only; drawable stickers ignore it.
            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                if (sticker instanceof TextSticker) {
                    Main_Edit_Activity.this.stickerView.remove(sticker);
                    Main_Edit_Activity.this.stickerView.invalidate();
                }
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
            }
        });
        // White shows wherever neither photo nor frame covers the sticker view.
        this.stickerView.setBackgroundColor(Color.WHITE);
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);
        this.mainFrame = this.findViewById(R.id.mainframe_relative);
        this.txtSticker = this.findViewById(R.id.txt_sticker);
        this.txtFrame = this.findViewById(R.id.txt_frame);
        this.txtEffect = this.findViewById(R.id.txt_effect);
        this.txtText = this.findViewById(R.id.txt_text);
        this.txtBrightness = this.findViewById(R.id.txt_brightness);
        this.selectedImage = this.findViewById(R.id.select_image);
        this.selectedFrame = this.findViewById(R.id.select_frame);
        this.frameRecycler = this.findViewById(R.id.frame_recyclerview);
        this.stickerRecycler = this.findViewById(R.id.sticker_recyclerview);
        this.effectRecycler = this.findViewById(R.id.effect_recyclerview);
        this.alphaSeekBar = this.findViewById(R.id.alpha_seekbar);
        this.seekRelative = this.findViewById(R.id.seek_relative);
        LinearLayoutManager frameLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.frameRecycler.setLayoutManager(frameLinearLayoutManager);
        LinearLayoutManager stickerLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.stickerRecycler.setLayoutManager(stickerLinearLayoutManager);
        LinearLayoutManager effectLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.effectRecycler.setLayoutManager(effectLinearLayoutManager);
        this.frameAdapter = new FrameStripAdapter(this, AppUtil.frames, new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Main_Edit_Activity.this.selectedFrame.setImageResource(AppUtil.frames[position]);
            }
        });
        this.frameRecycler.setAdapter(this.frameAdapter);
        this.stickerAdapter = new StickerAdapter(this, AppUtil.stickers, new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Main_Edit_Activity.this.addDrawableSticker(Main_Edit_Activity.this.getResources().getDrawable(AppUtil.stickers[position]));
            }
        });
        this.stickerRecycler.setAdapter(this.stickerAdapter);
        this.filterPresets = FILTER_PRESETS;
        this.filterItems = new ArrayList<>();
        int i = 0;
        while (i < this.filterPresets.length) {
            FilterItem filterItem = new FilterItem(this.filterPresets[i]);
            this.filterItems.add(filterItem);
            ++i;
        }
        this.filterAdapter = new FilterAdapter(this.filterItems, this, this.previewBitmap, this.overlayAlpha);
        this.effectRecycler.setAdapter(this.filterAdapter);
        this.screenSize = AppUtil.getFrameSize(this);
        // The frame container and the overlay are forced square at screenSize; captureView needs
        // these explicit sizes.
        this.mainFrame.getLayoutParams().width = this.screenSize;
        this.mainFrame.getLayoutParams().height = this.screenSize;
        this.selectedFrame.getLayoutParams().width = this.screenSize;
        this.selectedFrame.getLayoutParams().height = this.screenSize;
        this.selectedFrame.setImageBitmap(AppUtil.frameBitmap);
        this.selectedImage.setImageBitmap(AppUtil.selectedBitmap);
        // Touches on the photo go to ImageTouchListener; the frame overlay gets no touch listener
        // here.
        this.selectedImage.setOnTouchListener(new ImageTouchListener());
        this.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Main_Edit_Activity.this.selectedFrame.setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Each bottom button shows its own panel and hides the others.
        this.txtSticker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Main_Edit_Activity.this.frameRecycler.setVisibility(View.GONE);
                Main_Edit_Activity.this.stickerRecycler.setVisibility(View.VISIBLE);
                Main_Edit_Activity.this.effectRecycler.setVisibility(View.GONE);
                Main_Edit_Activity.this.seekRelative.setVisibility(View.GONE);
            }
        });
        // Text opens the dialog instead of a panel and leaves the current panel as it is.
        this.txtText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Main_Edit_Activity.this.showTextDialog();
            }
        });
        this.txtFrame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Main_Edit_Activity.this.frameRecycler.setVisibility(View.VISIBLE);
                Main_Edit_Activity.this.stickerRecycler.setVisibility(View.GONE);
                Main_Edit_Activity.this.effectRecycler.setVisibility(View.GONE);
                Main_Edit_Activity.this.seekRelative.setVisibility(View.GONE);
            }
        });
        this.txtEffect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Main_Edit_Activity.this.frameRecycler.setVisibility(View.GONE);
                Main_Edit_Activity.this.stickerRecycler.setVisibility(View.GONE);
                Main_Edit_Activity.this.effectRecycler.setVisibility(View.VISIBLE);
                Main_Edit_Activity.this.seekRelative.setVisibility(View.GONE);
            }
        });
        this.txtBrightness.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Main_Edit_Activity.this.seekRelative.setVisibility(View.VISIBLE);
                Main_Edit_Activity.this.frameRecycler.setVisibility(View.GONE);
                Main_Edit_Activity.this.stickerRecycler.setVisibility(View.GONE);
                Main_Edit_Activity.this.effectRecycler.setVisibility(View.GONE);
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.edit_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home behaves like back. Save flips the sticker view's lock state, so a second save unlocks
     * it again, then starts SaveImageTask; the break lets the superclass see the item too.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                this.onBackPressed();
                return true;
            }
            case R.id.app_save: {
                this.stickerView.setLocked(!this.stickerView.isLocked());
                new SaveImageTask().execute();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves off the main thread behind a progress dialog. Afterwards it shows the interstitial 2 s
     * later if interstitialAd.isLoaded() is true; otherwise it goes straight to the share screen. A
     * failed save shows a message and stays in the editor.
     */
    private class SaveImageTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the main thread.
         */
        private ProgressDialog progressDialog;

        protected Boolean doInBackground(Void... params) {
            return Main_Edit_Activity.this.saveEditedImage();
        }

        protected void onPostExecute(Boolean saved) {
            // Dismissed first, so it closes on both the failure and the success route.
            this.progressDialog.dismiss();
            if (!saved) {
                Toast.makeText(Main_Edit_Activity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            if (Main_Edit_Activity.this.interstitialAd.isLoaded()) {
                // The ad appears 2000 ms later; the move to the share screen then happens in the
                // interstitial's onAdClosed.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Main_Edit_Activity.this.interstitialAd.show();
                    }
                }, 2000);
            } else {
                // No interstitial has loaded yet, so the share screen opens at once and the editor
                // finishes.
                Intent i = new Intent(Main_Edit_Activity.this, SoicalShareActivity.class);
                Main_Edit_Activity.this.startActivity(i);
                Main_Edit_Activity.this.finish();
            }
        }

        /**
         * Runs on the main thread before doInBackground, so the dialog is up before the capture
         * starts.
         */
        protected void onPreExecute() {
            this.progressDialog = new ProgressDialog(Main_Edit_Activity.this);
            this.progressDialog.setMessage("Ads Show....");
            this.progressDialog.setTitle("Loading");
            this.progressDialog.show();
        }
    }

}
