/*
 * Creates a Compose mutable state that holds an empty string and uses structural equality.
 * SmsCodeScreen passes the static instance to rememberSaveable to seed its curpState.
 */
package app.forms;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteStateInit extends Lambda implements Function0 {

    public static final NoteStateInit instance = new NoteStateInit();

    public NoteStateInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
