package helpers;

/**
 * The phone screen's country label helper: a two-letter country code as its flag emoji (each
 * letter as its regional indicator symbol).
 */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    public static String toFlag(String countryCode) {
        StringBuilder flag = new StringBuilder();
        for (char letter : countryCode.toUpperCase(java.util.Locale.ROOT).toCharArray()) {
            if (letter < 'A' || letter > 'Z') {
                return countryCode;
            }
            flag.appendCodePoint(0x1F1E6 + (letter - 'A'));
        }
        return flag.toString();
    }
}
