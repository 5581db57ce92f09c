// Replacement for the sticker library, which no registry serves:
// a FrameLayout that draws its stickers over its children; a finger drags the sticker it touches.
// addSticker(Sticker) adds in the middle, setConstrained keeps stickers inside the view, and a
// locked view draws no border and lets touches pass through. The listener hears of an add, a tap,
// a drag's end and a double tap.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint();
    private OnStickerOperationListener listener;
    private boolean constrained;
    private boolean locked;
    /**
     * The sticker last added or touched, which gets the border.
     */
    private Sticker current;
    private Sticker dragged;
    private boolean moved;
    private float lastX;
    private float lastY;
    private Sticker lastTapped;
    private long lastTapTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        this.borderPaint.setColor(Color.GRAY);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the sticker where the gravity flags in position put it.
     */
    public void addSticker(Sticker sticker, int position) {
        Rect place = new Rect();
        // The position takes android.view.Gravity flags in this stub, while the library's
        // addSticker takes its own Sticker.Position flags and also scales the sticker down to fit
        // the view, which this stub never does.
        Gravity.apply(position, sticker.getWidth(), sticker.getHeight(), new Rect(0, 0, this.getWidth(), this.getHeight()), place);
        sticker.matrix.setTranslate(place.left, place.top);
        this.stickers.add(sticker);
        this.current = sticker;
        if (this.listener != null) {
            this.listener.onStickerAdded(sticker);
        }
        this.invalidate();
    }

    public void addSticker(Sticker sticker) {
        this.addSticker(sticker, Gravity.CENTER);
    }

    /**
     * Unlike the library, whose remove returns whether the sticker was there and reports it
     * through onStickerDeleted, this stub returns nothing and tells no listener.
     */
    public void remove(Sticker sticker) {
        this.stickers.remove(sticker);
        if (this.current == sticker) {
            this.current = null;
        }
        this.invalidate();
    }

    public void removeAllStickers() {
        this.stickers.clear();
        this.current = null;
        this.invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        this.invalidate();
    }

    public boolean isLocked() {
        return this.locked;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : this.stickers) {
            sticker.draw(canvas);
        }
        if (!this.locked && this.current != null) {
            canvas.drawRect(this.current.getBounds(), this.borderPaint);
        }
    }

    private Sticker findSticker(float x, float y) {
        for (int i = this.stickers.size() - 1; i >= 0; i--) {
            if (this.stickers.get(i).getBounds().contains(x, y)) {
                return this.stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !this.locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && this.findSticker(event.getX(), event.getY()) != null;
    }

    /**
     * This stub handles only a one-finger drag, while the library also zooms and rotates with two
     * fingers and has corner icons, so onStickerZoomFinished and onStickerFlipped are never called
     * here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.dragged = this.findSticker(event.getX(), event.getY());
                if (this.dragged == null) {
                    return false;
                }
                this.current = this.dragged;
                this.moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragged != null) {
                    this.dragged.matrix.postTranslate(event.getX() - this.lastX, event.getY() - this.lastY);
                    this.keepInside(this.dragged);
                    this.moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (this.dragged != null && this.listener != null) {
                    this.onRelease(this.dragged, event.getEventTime());
                }
                this.dragged = null;
                break;
            default:
                break;
        }
        this.lastX = event.getX();
        this.lastY = event.getY();
        this.invalidate();
        return true;
    }

    private void onRelease(Sticker sticker, long time) {
        if (this.moved) {
            this.listener.onStickerDragFinished(sticker);
        } else if (sticker == this.lastTapped && time - this.lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
            this.lastTapped = null;
            this.listener.onStickerDoubleTapped(sticker);
        } else {
            this.lastTapped = sticker;
            this.lastTapTime = time;
            this.listener.onStickerClicked(sticker);
        }
    }

    private void keepInside(Sticker sticker) {
        if (!this.constrained) {
            return;
        }
        RectF bounds = sticker.getBounds();
        float dx = bounds.left < 0 ? -bounds.left : Math.min(0, this.getWidth() - bounds.right);
        float dy = bounds.top < 0 ? -bounds.top : Math.min(0, this.getHeight() - bounds.bottom);
        sticker.matrix.postTranslate(dx, dy);
    }
}
