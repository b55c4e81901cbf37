/*
 * Base for events: each has a name fixed by its subclass constructor, and each builds its own JSON
 * in toJson.
 */
package app.events;

import ll.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Event {
    public final String name;

    public Event(String name) {
        i_2.f(name, "name");
        this.name = name;
    }

    public abstract JSONObject toJson() throws JSONException;
}
