package utils;

/**
 * Fixed colours used outside the themed resources.
 */
public final class ColorPalette {
    private ColorPalette() {}

    /** Status-bar colour applied over a branded screen (dark blue, readable with light icons). */
    public static final int statusBarColor = 0xFF094593;
}
