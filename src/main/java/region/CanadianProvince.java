package region;

/**
 * Canada's provinces and territories, which the country screen offers as regions. The minified
 * build keeps the enum as plain ints (its ordinals): values() lists them, getName and getCode read
 * one.
 */
public final class CanadianProvince {
    private CanadianProvince() {
    }

    private static final String[] NAMES = {
            "Alberta", "British Columbia", "Manitoba", "New Brunswick", "Newfoundland and Labrador",
            "Northwest Territories", "Nova Scotia", "Nunavut", "Ontario", "Prince Edward Island", "Quebec",
            "Saskatchewan", "Yukon"
    };

    private static final String[] CODES = {
            "AB", "BC", "MB", "NB", "NL", "NT", "NS", "NU", "ON", "PE", "QC", "SK", "YT"
    };

    /** Every province, in order. */
    public static int[] values() {
        int[] values = new int[NAMES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i;
        }
        return values;
    }

    /** The province's name, as the region list shows it. */
    public static String getName(int province) {
        return NAMES[province];
    }

    /** The province's two-letter code, as the document's region. */
    public static String getCode(int province) {
        return CODES[province];
    }
}
