package application.Utility;

/**
 * Told which colour was picked in a LineColorPicker.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
