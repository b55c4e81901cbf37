/*
 * Event named "userAction" that combines a UI element, a UserAction and the current screen. toJson
 * writes uiElement, lets the action add its userActionType entry, and then writes currentScreen.
 */
package app.events;

import actions.UserAction;

import ll.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserActionEvent extends Event {
    public final String uiElement;
    public final UserAction userAction;
    public final String currentScreen;

    public UserActionEvent(String uiElement, UserAction userAction, String currentScreen) {
        super("userAction");
        i_2.f(currentScreen, "currentScreen");
        this.uiElement = uiElement;
        this.userAction = userAction;
        this.currentScreen = currentScreen;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("uiElement", this.uiElement);
        // userAction is used without a null check, so a UserActionEvent needs a non-null action.
        this.userAction.addToJson(json);
        json.put("currentScreen", this.currentScreen);
        return json;
    }
}
