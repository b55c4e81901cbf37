/*
 * Records the selection of a new item as a user action.
 */
package app.events;

import actions.UserAction;

import kotlin.Unit;

import ll.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemSelectedAction extends UserAction {
    public final String newItem;

    public ItemSelectedAction(String newItem) {
        i_2.f(newItem, "newItem");
        this.newItem = newItem;
    }

    @Override
    public final void addToJson(JSONObject json) throws JSONException {
        // Unlike the click action, userActionType here is a nested object, for example
        // {"name":"selected","newItem":"English"} for newItem "English".
        JSONObject action = new JSONObject();
        action.put("name", "selected");
        action.put("newItem", this.newItem);
        Unit unit = Unit.INSTANCE;
        json.put("userActionType", action);
    }
}
