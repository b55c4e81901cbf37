/*
 * Checks a token's timing using its d, f and g fields against the device clock in seconds, with a
 * one-hour window.
 */
package app.session;

import android.text.TextUtils;

import ie.a_2;
import u.d_2;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {

    public static final long MAX_AGE_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;

    public final d_2 clock;

    public TokenValidator(d_2 clock) {
        this.clock = clock;
    }

    public final boolean isStillValid(a_2 token) {
        // A token with an empty or null d is accepted without looking at its times.
        if (TextUtils.isEmpty(token.d)) {
            return true;
        }
        long expiresAt = token.f + token.g;
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        long safeExpiration = now + MAX_AGE_SECONDS;
        // True when f + g falls before now plus 3600 seconds; with now at 1000, a sum of 4000
        // gives true and 5000 gives false.
        return expiresAt < safeExpiration;
    }
}
