/*
 * Adds nothing to FrameGridAdapter; it gives the sticker strip its own type with the same
 * behaviour.
 */
package adapter;

import android.content.Context;

import application.Utility.OnItemClickListener;

/**
 * The editor's sticker strip.
 */
public class StickerAdapter extends FrameGridAdapter {
    public StickerAdapter(Context context, int[] drawables, OnItemClickListener listener) {
        super(context, drawables, listener);
    }
}
