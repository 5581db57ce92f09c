/*
 * Runs a small state machine over the touch stream. A first finger down starts a drag, and a
 * second finger more than 10 pixels away switches to zoom. Lifting any finger stops both. Every
 * move rebuilds the matrix from the snapshot taken when the gesture began, so changes never pile
 * up between events, and each event ends by writing the matrix back to the view.
 */
package application.Utility;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves the photo of an ImageView with one finger and zooms it with two, through the view's image
 * matrix; the view's scale type is to be matrix.
 */
public class ImageTouchListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private final Matrix matrix = new Matrix();
    /**
     * Snapshot of the matrix when the current drag or zoom began; each move applies its change to
     * a copy of it.
     */
    private final Matrix startMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF middle = new PointF();
    private float startDistance;
    private int mode = NONE;

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = (ImageView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Starting from the view's own matrix keeps the photo where an earlier gesture
                // left it.
                this.matrix.set(imageView.getImageMatrix());
                this.startMatrix.set(this.matrix);
                this.start.set(event.getX(), event.getY());
                this.mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.startDistance = distance(event);
                // Fingers closer than this would make the zoom jump.
                if (this.startDistance > 10f) {
                    // Taking the snapshot here lets the zoom build on any drag just made. When the
                    // fingers are too close the mode stays DRAG, and pointer 0 goes on dragging.
                    this.startMatrix.set(this.matrix);
                    this.middle.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    this.mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.mode == DRAG) {
                    this.matrix.set(this.startMatrix);
                    this.matrix.postTranslate(event.getX() - this.start.x, event.getY() - this.start.y);
                } else if (this.mode == ZOOM) {
                    // Example: fingers 20 apart at the second touch and 40 apart now give a scale
                    // of 2 about their first midpoint.
                    float scale = distance(event) / this.startDistance;
                    this.matrix.set(this.startMatrix);
                    this.matrix.postScale(scale, scale, this.middle.x, this.middle.y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture; a remaining finger moves nothing until a
                // new first touch starts another drag.
                this.mode = NONE;
                break;
            default:
                break;
        }
        imageView.setImageMatrix(this.matrix);
        // The listener consumes every event, ACTION_DOWN included, so the rest of the gesture
        // keeps coming to it.
        return true;
    }
}
