package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a date from the backend ("yyyy-MM-dd", optionally followed by "T" and a time) into the
 * day/month/year form "dd/MM/yyyy". Text that is not such a date comes back unchanged, and null
 * stays null.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(String date) {
        if (date == null) {
            return null;
        }
        String day = date.split("T")[0].trim();
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        input.setLenient(false);
        try {
            Date parsed = input.parse(day);
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
