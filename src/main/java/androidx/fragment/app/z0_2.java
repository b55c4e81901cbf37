package androidx.fragment.app;

import app.di.AppComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Stands for Dagger's scoped binding: DoubleCheck.provider(new SwitchingProvider(component, id)).
 */
public final class z0_2 {
    public static <T> Provider<T> k(AppComponent component, int id) {
        return DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(component, id));
    }

    // The US states the country screen offers as regions: the minified build keeps their enum as
    // plain ints (its ordinals) and merged its statics into this class. _values$1 lists them, h
    // gives a state's name and m its two-letter code.

    private static final String[] STATE_NAMES = {
            "Alabama", "Alaska", "Arizona", "Arkansas", "California", "Colorado", "Connecticut", "Delaware",
            "District of Columbia", "Florida", "Georgia", "Hawaii", "Idaho", "Illinois", "Indiana", "Iowa",
            "Kansas", "Kentucky", "Louisiana", "Maine", "Maryland", "Massachusetts", "Michigan", "Minnesota",
            "Mississippi", "Missouri", "Montana", "Nebraska", "Nevada", "New Hampshire", "New Jersey",
            "New Mexico", "New York", "North Carolina", "North Dakota", "Ohio", "Oklahoma", "Oregon",
            "Pennsylvania", "Rhode Island", "South Carolina", "South Dakota", "Tennessee", "Texas", "Utah",
            "Vermont", "Virginia", "Washington", "West Virginia", "Wisconsin", "Wyoming"
    };

    private static final String[] STATE_CODES = {
            "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA",
            "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM",
            "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA",
            "WV", "WI", "WY"
    };

    /** Every US state, in order. */
    public static int[] _values$1() {
        int[] values = new int[STATE_NAMES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i;
        }
        return values;
    }

    /** The state's name, as the region list shows it. */
    public static String h(int state) {
        return STATE_NAMES[state];
    }

    /** The state's two-letter code, as the document's region. */
    public static String m(int state) {
        return STATE_CODES[state];
    }
}
