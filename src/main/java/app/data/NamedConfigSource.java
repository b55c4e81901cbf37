/*
 * A ConfigSource that also exposes its Settings and a name.
 */
package app.data;

import settings.Settings;

public interface NamedConfigSource extends ConfigSource {

    Settings getSettings();

    String getName();

}
