/*
 * Contract for any object that can supply its current ConfigData on request.
 */
package app.data;

public interface ConfigSource {

    ConfigData getConfig();
}
