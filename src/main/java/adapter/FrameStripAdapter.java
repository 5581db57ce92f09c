/*
 * Adds nothing to FrameGridAdapter; it gives the frame strip its own type with the same
 * drawables-and-listener behaviour.
 */
package adapter;

import android.content.Context;

import application.Utility.OnItemClickListener;

/**
 * The editor's frame strip.
 */
public class FrameStripAdapter extends FrameGridAdapter {
    public FrameStripAdapter(Context context, int[] drawables, OnItemClickListener listener) {
        super(context, drawables, listener);
    }
}
