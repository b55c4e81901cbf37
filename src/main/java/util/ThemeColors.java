package util;

/**
 * Fixed colours of the second brand (any empresa other than 1), used where no themed resource is
 * at hand.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** Lower end of the branch carousel's white-to-brand gradient (the second brand's red). */
    public static final int GRADIENT_END = 0xFFE30613;
}
