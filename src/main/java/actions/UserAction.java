package actions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user action of an analytics UserActionEvent (clicked, selected, permission granted or
 * denied): it writes its userActionType into the event's JSON.
 */
public abstract class UserAction {
    public abstract void addToJson(JSONObject json) throws JSONException;
}
