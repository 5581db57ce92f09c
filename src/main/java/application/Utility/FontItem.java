package application.Utility;

/**
 * One font of the text dialog's strip, named by its file in the assets.
 */
public class FontItem {
    public final String assetName;

    public FontItem(String assetName) {
        this.assetName = assetName;
    }
}
