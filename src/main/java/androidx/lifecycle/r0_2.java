package androidx.lifecycle;

import com.solvevex.macropay.R;

/**
 * The verification module's Language enum, which R8 unboxed into this class of the lifecycle
 * package: each language is its ordinal + 1 (0 stands for none), with its ISO code (e), flag
 * drawable (f) and label string (g).
 */
public final class r0_2 {
    private static final String[] CODES = {"es", "en", "pt", "fr"};
    private static final int[] FLAGS = {R.drawable.ic_flag_es, R.drawable.ic_flag_en, R.drawable.ic_flag_pt, R.drawable.ic_flag_fr};
    private static final int[] LABELS = {R.string.label_language_es, R.string.label_language_en, R.string.label_language_pt, R.string.label_language_fr};

    private r0_2() {
    }

    /** Every language, in declaration order. */
    public static int[] _values() {
        int[] values = new int[CODES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The language's code, as stored under "language" in the "mati" preferences. */
    public static String e(int language) {
        return CODES[language - 1];
    }

    /** The language's flag. */
    public static int f(int language) {
        return FLAGS[language - 1];
    }

    /** The language's name, in that language. */
    public static int g(int language) {
        return LABELS[language - 1];
    }

    /**
     * Merged here too: ViewModelProvider.Factory's default create(modelClass, extras), which hands
     * on to the factory's create(modelClass).
     */
    public static <T extends ViewModel> T a(ViewModelProvider.Factory factory, Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return factory.create(modelClass);
    }
}
