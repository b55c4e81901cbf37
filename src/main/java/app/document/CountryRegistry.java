/*
 * Holds a fixed table of countries and answers two questions about codes. filterCountries picks
 * the table entries whose codes appear in a given list, keeping the table's order.
 * isDocumentAllowed decides whether a document is accepted for a selected country code, using only
 * that code and the document's runtime type, without consulting the table. Both methods are static
 * and keep no state between calls.
 */
package app.document;

import app.common.ViewBindings;
import app.verification.Country;
import app.verification.CountryCode;
import app.verification.CustomDoc;
import app.verification.Document;
import app.verification.DrivingLicense;
import app.verification.NationalId;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static-only holder: callers use its static members directly, and no instance state exists.
 */
public final class CountryRegistry {

    /**
     * Each entry gives a two-letter code, a display name, a dialing prefix as an int and a boolean
     * flag. The flag is false for BY, CU, IQ, IR, KP, LR, SD, SY and ZW and true for the others.
     * Order mostly follows the code, but not strictly: CW follows CY, XK sits after KR and TW
     * after TZ. filterCountries returns matches in this stored order. Prefixes repeat, since CA
     * and US share 1 and KZ and RU share 7, so the prefix alone cannot identify a country. Some
     * entries under prefix 1 are stored as one four-digit int, such as AG with 1268.
     */
    public static final List<Country> countries = ViewBindings.listOf(
            new Country("AD", "Andorra", 376, true),
            new Country("AE", "United Arab Emirates", 971, true),
            new Country("AF", "Afghanistan", 93, true),
            new Country("AG", "Antigua & Barbuda", 1268, true),
            new Country("AI", "Anguilla", 1264, true),
            new Country("AL", "Albania", 355, true),
            new Country("AM", "Armenia", 374, true),
            new Country("AO", "Angola", 244, true),
            new Country("AR", "Argentina", 54, true),
            new Country("AS", "American Samoa", 1684, true),
            new Country("AT", "Austria", 43, true),
            new Country("AU", "Australia", 61, true),
            new Country("AW", "Aruba", 297, true),
            new Country("AZ", "Azerbaijan", 994, true),
            new Country("BA", "Bosnia & Herzegovina", 387, true),
            new Country("BB", "Barbados", 1246, true),
            new Country("BD", "Bangladesh", 880, true),
            new Country("BE", "Belgium", 32, true),
            new Country("BF", "Burkina Faso", 226, true),
            new Country("BG", "Bulgaria", 359, true),
            new Country("BH", "Bahrain", 973, true),
            new Country("BI", "Burundi", 257, true),
            new Country("BJ", "Benin", 229, true),
            new Country("BM", "Bermuda", 1441, true),
            new Country("BN", "Brunei", 673, true),
            new Country("BO", "Bolivia", 591, true),
            new Country("BR", "Brazil", 55, true),
            new Country("BS", "Bahamas", 1242, true),
            new Country("BT", "Bhutan", 975, true),
            new Country("BW", "Botswana", 267, true),
            new Country("BY", "Belarus", 375, false),
            new Country("BZ", "Belize", 501, true),
            new Country("CA", "Canada", 1, true),
            new Country("CD", "Congo - Kinshasa", 243, true),
            new Country("CF", "Central African Republic", 236, true),
            new Country("CG", "Congo - Brazzaville", 242, true),
            new Country("CH", "Switzerland", 41, true),
            new Country("CI", "Côte d’Ivoire", 225, true),
            new Country("CL", "Chile", 56, true),
            new Country("CM", "Cameroon", 237, true),
            new Country("CN", "China", 86, true),
            new Country("CO", "Colombia", 57, true),
            new Country("CR", "Costa Rica", 506, true),
            new Country("CU", "Cuba", 53, false),
            new Country("CV", "Cape Verde", 238, true),
            new Country("CY", "Cyprus", 357, true),
            new Country("CW", "Curaçao", 599, true),
            new Country("CZ", "Czechia", 420, true),
            new Country("DE", "Germany", 49, true),
            new Country("DJ", "Djibouti", 253, true),
            new Country("DK", "Denmark", 45, true),
            new Country("DM", "Dominica", 1767, true),
            new Country("DO", "Dominican Republic", 1849, true),
            new Country("DZ", "Algeria", 213, true),
            new Country("EC", "Ecuador", 593, true),
            new Country("EE", "Estonia", 372, true),
            new Country("EG", "Egypt", 20, true),
            new Country("ER", "Eritrea", 291, true),
            new Country("ES", "Spain", 34, true),
            new Country("ET", "Ethiopia", 251, true),
            new Country("FI", "Finland", 358, true),
            new Country("FJ", "Fiji", 679, true),
            new Country("FR", "France", 33, true),
            new Country("GA", "Gabon", 241, true),
            new Country("GB", "United Kingdom", 44, true),
            new Country("GD", "Grenada", 1473, true),
            new Country("GE", "Georgia", 995, true),
            new Country("GH", "Ghana", 233, true),
            new Country("GM", "Gambia", 220, true),
            new Country("GN", "Guinea", 224, true),
            new Country("GQ", "Equatorial Guinea", 240, true),
            new Country("GR", "Greece", 30, true),
            new Country("GT", "Guatemala", 502, true),
            new Country("GU", "Guam", 1671, true),
            new Country("GW", "Guinea-Bissau", 245, true),
            new Country("GY", "Guyana", 592, true),
            new Country("HK", "Hong Kong SAR China", 852, true),
            new Country("HN", "Honduras", 504, true),
            new Country("HR", "Croatia", 385, true),
            new Country("HT", "Haiti", 509, true),
            new Country("HU", "Hungary", 36, true),
            new Country("ID", "Indonesia", 62, true),
            new Country("IE", "Ireland", 353, true),
            new Country("IL", "Israel", 972, true),
            new Country("IN", "India", 91, true),
            new Country("IQ", "Iraq", 964, false),
            new Country("IR", "Iran", 98, false),
            new Country("IS", "Iceland", 354, true),
            new Country("IT", "Italy", 39, true),
            new Country("JM", "Jamaica", 1876, true),
            new Country("JO", "Jordan", 962, true),
            new Country("JP", "Japan", 81, true),
            new Country("KE", "Kenya", 254, true),
            new Country("KG", "Kyrgyzstan", 996, true),
            new Country("KH", "Cambodia", 855, true),
            new Country("KI", "Kiribati", 686, true),
            new Country("KM", "Comoros", 269, true),
            new Country("KN", "St. Kitts & Nevis", 1869, true),
            new Country("KP", "North Korea", 850, false),
            new Country("KR", "South Korea", 82, true),
            new Country("XK", "Kosovo", 383, true),
            new Country("KW", "Kuwait", 965, true),
            new Country("KY", "Cayman Islands", 1345, true),
            new Country("KZ", "Kazakhstan", 7, true),
            new Country("LA", "Laos", 856, true),
            new Country("LB", "Lebanon", 961, true),
            new Country("LC", "St. Lucia", 1758, true),
            new Country("LI", "Liechtenstein", 423, true),
            new Country("LK", "Sri Lanka", 94, true),
            new Country("LR", "Liberia", 231, false),
            new Country("LS", "Lesotho", 266, true),
            new Country("LT", "Lithuania", 370, true),
            new Country("LU", "Luxembourg", 352, true),
            new Country("LV", "Latvia", 371, true),
            new Country("LY", "Libya", 218, true),
            new Country("MA", "Morocco", 212, true),
            new Country("MC", "Monaco", 377, true),
            new Country("MD", "Moldova", 373, true),
            new Country("ME", "Montenegro", 382, true),
            new Country("MF", "Saint Marteen", 590, true),
            new Country("MG", "Madagascar", 261, true),
            new Country("MK", "Macedonia", 389, true),
            new Country("ML", "Mali", 223, true),
            new Country("MM", "Myanmar (Burma)", 95, true),
            new Country("MN", "Mongolia", 976, true),
            new Country("MO", "Macau", 853, true),
            new Country("MP", "Northern Mariana Islands", 1670, true),
            new Country("MR", "Mauritania", 222, true),
            new Country("MT", "Malta", 356, true),
            new Country("MU", "Mauritius", 230, true),
            new Country("MV", "Maldives", 960, true),
            new Country("MW", "Malawi", 265, true),
            new Country("MX", "Mexico", 52, true),
            new Country("MY", "Malaysia", 60, true),
            new Country("MZ", "Mozambique", 258, true),
            new Country("NA", "Namibia", 264, true),
            new Country("NE", "Niger", 227, true),
            new Country("NG", "Nigeria", 234, true),
            new Country("NI", "Nicaragua", 505, true),
            new Country("NL", "Netherlands", 31, true),
            new Country("NO", "Norway", 47, true),
            new Country("NP", "Nepal", 977, true),
            new Country("NR", "Nauru", 674, true),
            new Country("NU", "Niue", 683, true),
            new Country("NZ", "New Zealand", 64, true),
            new Country("OM", "Oman", 968, true),
            new Country("PA", "Panama", 507, true),
            new Country("PE", "Peru", 51, true),
            new Country("PG", "Papua New Guinea", 675, true),
            new Country("PH", "Philippines", 63, true),
            new Country("PK", "Pakistan", 92, true),
            new Country("PL", "Poland", 48, true),
            new Country("PR", "Puerto Rico", 1939, true),
            new Country("PS", "Palestinian Territories", 970, true),
            new Country("PT", "Portugal", 351, true),
            new Country("PY", "Paraguay", 595, true),
            new Country("QA", "Qatar", 974, true),
            new Country("RO", "Romania", 40, true),
            new Country("RS", "Serbia", 381, true),
            new Country("RU", "Russia", 7, true),
            new Country("RW", "Rwanda", 250, true),
            new Country("SA", "Saudi Arabia", 966, true),
            new Country("SB", "Solomon Islands", 677, true),
            new Country("SC", "Seychelles", 248, true),
            new Country("SD", "Sudan", 249, false),
            new Country("SE", "Sweden", 46, true),
            new Country("SG", "Singapore", 65, true),
            new Country("SI", "Slovenia", 386, true),
            new Country("SK", "Slovakia", 421, true),
            new Country("SL", "Sierra Leone", 232, true),
            new Country("SM", "San Marino", 378, true),
            new Country("SN", "Senegal", 221, true),
            new Country("SO", "Somalia", 252, true),
            new Country("SR", "Suriname", 597, true),
            new Country("SS", "South Sudan", 211, true),
            new Country("ST", "São Tomé & Príncipe", 239, true),
            new Country("SV", "El Salvador", 503, true),
            new Country("SY", "Syria", 963, false),
            new Country("SZ", "Swaziland", 268, true),
            new Country("TC", "Turks and Caicos", 1649, true),
            new Country("TD", "Chad", 235, true),
            new Country("TG", "Togo", 228, true),
            new Country("TH", "Thailand", 66, true),
            new Country("TJ", "Tajikistan", 992, true),
            new Country("TL", "Timor-Leste", 670, true),
            new Country("TM", "Turkmenistan", 993, true),
            new Country("TN", "Tunisia", 216, true),
            new Country("TO", "Tonga", 676, true),
            new Country("TR", "Turkey", 90, true),
            new Country("TT", "Trinidad & Tobago", 1868, true),
            new Country("TV", "Tuvalu", 688, true),
            new Country("TZ", "Tanzania", 255, true),
            new Country("TW", "Taiwan", 886, true),
            new Country("UA", "Ukraine", 380, true),
            new Country("UG", "Uganda", 256, true),
            new Country("US", "United States", 1, true),
            new Country("UY", "Uruguay", 598, true),
            new Country("UZ", "Uzbekistan", 998, true),
            new Country("VA", "Vatican City", 379, true),
            new Country("VC", "Saint Vincent and the Grenadines", 1784, true),
            new Country("VE", "Venezuela", 58, true),
            new Country("VI", "Virgin Islands (U.S.)", 1340, true),
            new Country("VN", "Vietnam", 84, true),
            new Country("VU", "Vanuatu", 678, true),
            new Country("WS", "Samoa", 685, true),
            new Country("YE", "Yemen", 967, true),
            new Country("YT", "Mayotte", 262, true),
            new Country("ZA", "South Africa", 27, true),
            new Country("ZM", "Zambia", 260, true),
            new Country("ZW", "Zimbabwe", 263, false)
    );

    // Returns every country when no codes are given, else only the countries whose code is listed
    public static List<Country> filterCountries(List<String> list) {
        // Null and empty both mean no filter. The shared static list itself is returned, not a
        // copy, so callers should treat it as read-only.
        if (list == null || list.isEmpty()) {
            return countries;
        }

        // A new list is built per call, so a filtered result belongs to the caller and changing it
        // leaves the table alone.
        List<Country> filtered = new ArrayList<>();
        // Walking the table rather than the input keeps table order and drops duplicate and
        // unknown input codes. Example: ["US","CA","US","ZZ"] gives [Canada, United States]. Each
        // contains call scans the whole input, so the cost grows with table size times input size.
        for (Country country : countries) {
            // Exact string equality, so "us" or " US" matches nothing.
            if (list.contains(country.code)) {
                filtered.add(country);
            }
        }
        // Empty when no listed code is in the table, never null.
        return filtered;
    }

    /**
     * The answer depends only on the selected code and the document's runtime type. The countries
     * table is not consulted, so a code absent from it is judged the same way.
     */
    public static boolean isDocumentAllowed(String selectedCountryCode, Document document) {
        // Both arguments must be non-null; Intrinsics throws at once otherwise, before any check
        // runs.
        Intrinsics.checkNotNullParameter(selectedCountryCode, "selectedCountryCode");
        Intrinsics.checkNotNullParameter(document, "doc");

        // The enum names give "US" and "CA", and the list is rebuilt on every call.
        List allowedCountries = ViewBindings.listOf(
                CountryCode.US.name(),
                CountryCode.CA.name()
        );

        // Case-sensitive membership test. For US or CA the document passes only if it is a
        // DrivingLicense, NationalId or CustomDoc, subclasses included. So ("CA", a NationalId)
        // gives true, and ("US", any other Document type) gives false.
        if (allowedCountries.contains(selectedCountryCode)) {
            return
                    (document instanceof DrivingLicense) ||
                            (document instanceof NationalId) ||
                            (document instanceof CustomDoc);
        }
        // Any other country is rejected whatever the document, so ("GB", a DrivingLicense) gives
        // false.
        return false;
    }

}
