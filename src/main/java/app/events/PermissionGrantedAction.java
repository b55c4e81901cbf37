/*
 * User action for a granted permission: addToJson nests an object named "permissionGranted" under
 * userActionType, together with a permission type value.
 */
package app.events;

import android.support.v4.media.c_2;

import actions.UserAction;

import kotlin.Unit;

import helpers.CanadianProvince;

import org.json.JSONException;
import org.json.JSONObject;

public final class PermissionGrantedAction extends UserAction {
    /**
     * Kept as an int code; the value written to JSON is produced by CanadianProvince.e when
     * addToJson runs.
     */
    public final int permissionType;

    public PermissionGrantedAction(int permissionType) {
        c_2.q(permissionType, "permissionType");
        this.permissionType = permissionType;
    }

    @Override
    public final void addToJson(JSONObject json) throws JSONException {
        JSONObject action = new JSONObject();
        action.put("name", "permissionGranted");
        action.put("permissionType", CanadianProvince.e(this.permissionType));
        Unit unit = Unit.INSTANCE;
        json.put("userActionType", action);
    }
}
