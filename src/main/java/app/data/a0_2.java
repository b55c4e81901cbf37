package app.data;

import java.util.HashMap;

/**
 * Project interface under a minified name (as Sentry's JsonUnknown): a protocol object that keeps
 * the fields it does not know, as read from JSON, in a map given with {@link #a}.
 */
public interface a0_2 {
    void a(HashMap values);
}
