/*
 * Drives the editor end to end under Robolectric. The frame picker opens the editor; then the
 * tests tap strips, buttons and the text dialog, send synthetic touches, and check the screen, the
 * drawn stickers, the saved file and the started activities. setUp gives each test a small
 * single-colour photo and makes AsyncTask work run inline. The main looper moves only when idle is
 * called, so delayed steps happen only when a test asks for them. Activities the app starts are
 * queued rather than launched, and nextStarted takes them one at a time.
 */
package application.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dark.janmashtamiphoto.janmashtamiphotoeditor.R;
import com.xiaopo.flying.sticker.StickerView;

import dalvavan.AppUtil;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Every pixel of the test photo has this colour, so any changed pixel shows that a filter took
     * effect.
     */
    private static final int PHOTO_COLOR = Color.rgb(100, 150, 200);

    @Before
    public void setUp() {
        // Makes any AsyncTask the app starts finish inside the call that started it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Bitmap photo = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // 20 × 10 = 200 pixels; a stride of 20 matches the width, so setPixels fills every row.
        int[] pixels = new int[200];
        java.util.Arrays.fill(pixels, PHOTO_COLOR);
        photo.setPixels(pixels, 0, 20, 0, 0, 20, 10);
        AppUtil.selectedBitmap = photo;
    }

    private static Intent nextStarted() {
        // Returns and removes the oldest activity intent the app started, or null when none is
        // left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the given time; 0 runs only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void tap(RecyclerView strip, int position) {
        // getChildAt counts laid-out children, so position matches the item only while the strip
        // is scrolled to its start.
        strip.getChildAt(position).performClick();
        idle(0);
    }

    /**
     * Opens the editor as the frame picker does: a tap on the first frame.
     */
    private static Main_Edit_Activity openEditor() {
        FrameSelectionActivity picker = Robolectric.buildActivity(FrameSelectionActivity.class).setup().get();
        idle(0);
        tap(picker.findViewById(R.id.frame_recycle), 0);
        // The editor is built from the very intent the picker started, so it gets the same extras
        // and flags.
        Main_Edit_Activity editor = Robolectric.buildActivity(Main_Edit_Activity.class, nextStarted()).setup().get();
        idle(0);
        return editor;
    }

    private static ShadowCanvas drawStickers(Main_Edit_Activity editor) {
        // Robolectric's canvas records draw calls instead of pixels, so the returned shadow lists
        // what the sticker view drew.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        editor.findViewById(R.id.sticker_view).draw(canvas);
        return shadowOf(canvas);
    }

    private static Bitmap shownPhoto(Main_Edit_Activity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.select_image)).getDrawable()).getBitmap();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // One pointer with no modifier keys; the down time and event time are the same.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void framePickerShowsEveryFrameAndOpensTheEditorWithTheTappedOne() {
        FrameSelectionActivity picker = Robolectric.buildActivity(FrameSelectionActivity.class).setup().get();
        idle(0);
        RecyclerView grid = picker.findViewById(R.id.frame_recycle);
        // Every frame is expected as a laid-out child, so the grid must fit all of them on the
        // test screen.
        assertEquals(AppUtil.frames.length, grid.getChildCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The ad container is expected to hold exactly one child view.
        assertEquals(1, ((LinearLayout) picker.findViewById(R.id.native_banner_ad_container)).getChildCount());

        tap(grid, 2);
        Intent editor = nextStarted();
        assertEquals(Main_Edit_Activity.class.getName(), editor.getComponent().getClassName());
        assertTrue((editor.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The chosen frame reaches the editor through AppUtil.frameBitmap; tapping index 2 should
        // give the third frame's resource.
        assertEquals(R.drawable.frame3, shadowOf(AppUtil.frameBitmap).getCreatedFromResId());

        // The toolbar's up button should close the picker.
        shadowOf(picker).clickMenuItem(android.R.id.home);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void editorShowsThePhotoUnderTheFrameInASquareAndFingersMoveAndZoomThePhoto() {
        Main_Edit_Activity editor = openEditor();
        // The square's side comes from getFrameSize, the screen width, and is checked for both
        // width and height.
        int side = AppUtil.getFrameSize(editor);
        View square = editor.findViewById(R.id.mainframe_relative);
        assertEquals(side, square.getWidth());
        assertEquals(side, square.getHeight());
        assertEquals(AppUtil.selectedBitmap, shownPhoto(editor));
        ImageView frame = editor.findViewById(R.id.select_frame);
        assertEquals(AppUtil.frameBitmap, ((BitmapDrawable) frame.getDrawable()).getBitmap());
        assertEquals(1, ((LinearLayout) editor.findViewById(R.id.native_banner_ad_container)).getChildCount());

        ImageView photo = editor.findViewById(R.id.select_image);
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 40, 25);
        touch(photo, MotionEvent.ACTION_UP, 40, 25);
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        // Drag trace: down at (10, 10) and a move to (40, 25) shift the photo by 30 and 15 from
        // the identity matrix it started with.
        assertEquals(30f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(15f, values[Matrix.MTRANS_Y], 0.01f);

        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        // Each row holds both fingers' x and y for one event: 20 apart at the second touch, 40
        // apart at the move.
        float[][] apart = {{100, 100, 120, 100}, {100, 100, 120, 100}, {90, 100, 130, 100}};
        // The second finger's index, 1, goes into the action's pointer-index bits, as real
        // multi-touch events carry it.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_MOVE};
        for (int i = 0; i < 3; i++) {
            MotionEvent.PointerCoords first = new MotionEvent.PointerCoords();
            MotionEvent.PointerCoords second = new MotionEvent.PointerCoords();
            first.x = apart[i][0];
            first.y = apart[i][1];
            second.x = apart[i][2];
            second.y = apart[i][3];
            // The first event has one pointer; the arrays still hold two, but only the first count
            // entries are read.
            int count = i == 0 ? 1 : 2;
            photo.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], count, fingers, new MotionEvent.PointerCoords[]{first, second}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        photo.getImageMatrix().getValues(values);
        // Zoom trace: 20 apart is over the 10-pixel threshold, so zoom starts about the midpoint
        // (110, 100), and 40 / 20 gives a scale of 2.
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
    }

    @Test
    public void stripsChangeTheFrameAndAddStickersAndTheSeekBarSetsTheFrameOpacity() {
        Main_Edit_Activity editor = openEditor();
        ImageView frame = editor.findViewById(R.id.select_frame);
        tap(editor.findViewById(R.id.frame_recyclerview), 1);
        // Index 1 of the frame strip should swap in the second frame's resource.
        assertEquals(R.drawable.frame2, shadowOf(frame.getDrawable()).getCreatedFromResId());

        editor.findViewById(R.id.txt_sticker).performClick();
        idle(0);
        tap(editor.findViewById(R.id.sticker_recyclerview), 3);
        // The sticker's resource name shows up in the canvas description once the sticker view
        // draws it.
        assertTrue(drawStickers(editor).getDescription().contains("sticker4"));

        ((SeekBar) editor.findViewById(R.id.alpha_seekbar)).setProgress(100);
        // Seek bar progress is expected to reach the frame unchanged as its image alpha.
        assertEquals(100, frame.getImageAlpha());
    }

    @Test
    public void eachBottomButtonShowsItsPanelAndHidesTheOthers() {
        Main_Edit_Activity editor = openEditor();
        // Buttons and panels are parallel arrays: each button must leave only its own panel
        // visible.
        int[] buttons = {R.id.txt_frame, R.id.txt_sticker, R.id.txt_effect, R.id.txt_brightness};
        int[] panels = {R.id.frame_recyclerview, R.id.sticker_recyclerview, R.id.effect_recyclerview, R.id.seek_relative};
        for (int i = 0; i < buttons.length; i++) {
            editor.findViewById(buttons[i]).performClick();
            for (int j = 0; j < panels.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, editor.findViewById(panels[j]).getVisibility());
            }
        }
    }

    @Test
    public void textDialogAddsATextStickerInTheChosenFontAndColourAndADoubleTapRemovesIt() {
        Main_Edit_Activity editor = openEditor();
        editor.findViewById(R.id.txt_text).performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View done = dialog.findViewById(R.id.done_text);
        done.performClick();
        // Pressing done with empty text shows a message and keeps the dialog open.
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        EditText text = dialog.findViewById(R.id.edittextview_text);
        Typeface before = text.getTypeface();
        tap(dialog.findViewById(R.id.font_recyclerview), 3);
        Typeface chosen = text.getTypeface();
        // The fourth font must differ from the field's starting typeface.
        assertNotEquals(before, chosen);
        View picker = dialog.findViewById(R.id.picker_colorpicker);
        // The palette has 11 colours; the second is #F44336.
        float x = picker.getWidth() * 1.5f / 11;
        // x is the centre of the second cell: LineColorPicker maps it to x * 11 / width = 1.5,
        // which truncates to cell 1.
        touch(picker, MotionEvent.ACTION_DOWN, x, 5);
        touch(picker, MotionEvent.ACTION_UP, x, 5);
        assertEquals(Color.parseColor("#F44336"), text.getCurrentTextColor());

        text.setText("Hello");
        done.performClick();
        assertFalse(dialog.isShowing());
        ShadowCanvas drawn = drawStickers(editor);
        // The single text sticker should carry the typed text, the picked colour and the chosen
        // typeface.
        assertEquals(1, drawn.getTextHistoryCount());
        assertEquals("Hello", drawn.getDrawnTextEvent(0).text);
        assertEquals(Color.parseColor("#F44336"), drawn.getDrawnTextEvent(0).paint.getColor());
        assertEquals(chosen, drawn.getDrawnTextEvent(0).paint.getTypeface());

        StickerView stickers = editor.findViewById(R.id.sticker_view);
        float middle = stickers.getWidth() / 2f;
        // Two quick taps at the centre, where the new text sticker is expected to sit, make the
        // double tap that removes it.
        for (int i = 0; i < 2; i++) {
            touch(stickers, MotionEvent.ACTION_DOWN, middle, middle);
            touch(stickers, MotionEvent.ACTION_UP, middle, middle);
        }
        assertEquals(0, drawStickers(editor).getTextHistoryCount());
    }

    @Test
    public void effectPresetsChangeThePhotoHalfASecondLaterButTheFirstLeavesItAsItIs() {
        Main_Edit_Activity editor = openEditor();
        editor.findViewById(R.id.txt_effect).performClick();
        idle(0);
        RecyclerView effects = editor.findViewById(R.id.effect_recyclerview);
        tap(effects, 1);
        // Right after the tap the photo is still the original; the filtered image appears only
        // after half a second.
        assertEquals(AppUtil.selectedBitmap, shownPhoto(editor));
        idle(500);
        assertNotEquals(PHOTO_COLOR, shownPhoto(editor).getPixel(5, 5));

        tap(effects, 0);
        idle(500);
        // The empty first preset brings back the original colour, so each preset is applied to the
        // unfiltered photo rather than stacking on the last one.
        assertEquals(PHOTO_COLOR, shownPhoto(editor).getPixel(5, 5));
    }

    @Test
    public void saveWritesTheImageAndOpensTheShareScreenWhichSharesIt() {
        Main_Edit_Activity editor = openEditor();
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.app_save));
        idle(0);
        File saved = new File(AppUtil.savedImagePath);
        // The save goes into the app-name folder as a pic_<digits>.png file as wide as the frame
        // square.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Photo Frame Editor"), saved.getParentFile());
        assertTrue(saved.getName().matches("pic_\\d+\\.png"));
        assertEquals(AppUtil.getFrameSize(editor), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        // The first broadcast should be a media-scanner request for the saved file's URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());

        // The share screen starts after a delay of at most two seconds, and by then the editor is
        // finishing.
        idle(2000);
        Intent share = nextStarted();
        assertEquals(SoicalShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(editor.isFinishing());

        SoicalShareActivity shareScreen = Robolectric.buildActivity(SoicalShareActivity.class, share).setup().get();
        assertNotNull(((ImageView) shareScreen.findViewById(R.id.share_image)).getDrawable());
        shareScreen.findViewById(R.id.share_button).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream must be a content URI, not a file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void aFailedSaveStaysInTheEditorWithAMessage() throws Exception {
        Main_Edit_Activity editor = openEditor();
        // A plain file where the folder should be makes the write fail.
        Environment.getExternalStorageDirectory().mkdirs();
        // The storage root made just above must exist for createNewFile to succeed.
        new File(Environment.getExternalStorageDirectory(), "Photo Frame Editor").createNewFile();
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.app_save));
        idle(2000);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // A failed save sends no scan broadcast, starts no activity and leaves the editor open.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        assertNull(nextStarted());
        assertFalse(editor.isFinishing());
    }
}
