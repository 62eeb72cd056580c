package config;

/**
 * Settings of the QR marker screen. The defaults need no marker image: the screen then draws its
 * placeholder marker, markerHalfWidth by markerHalfHeight pixels from the centre each way.
 */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    /** Encoded image bytes for the marker; null uses the placeholder drawables. */
    public byte[] markerImage;
    public double markerHalfWidth = 24;
    public double markerHalfHeight = 24;
    /** Null keeps the layout's button text. */
    public String buttonText;
    /** In sp; 0 or less keeps the default size. */
    public int buttonTextSize;

    public static AppConfig getInstance() {
        return instance;
    }
}
