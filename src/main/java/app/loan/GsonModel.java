/*
 * Base class whose toString renders the subclass instance as JSON, building a fresh Gson object on
 * every call.
 */
package app.loan;

import com.google.gson.Gson;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GsonModel {
    public static final int $stable = 0;

    protected GsonModel() {
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        // Kotlin null check on the JSON result; it throws rather than letting toString return
        // null.
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this)");
        return json;
    }

    /**
     * Extra constructor that takes a Kotlin marker argument and only delegates to the protected
     * no-argument constructor.
     */
    public GsonModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
