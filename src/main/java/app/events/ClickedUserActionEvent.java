/*
 * Marks a user action as a click by writing userActionType as the plain string "clicked".
 */
package app.events;

import actions.UserAction;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickedUserActionEvent extends UserAction {

    @Override
    public final void addToJson(JSONObject json) throws JSONException {
        json.put("userActionType", "clicked");
    }
}
