/*
 * Groups a form's AppCompat primary button, an InputSavingEditText field, a second button and a
 * message text as final fields. The caller finds each view and passes it in, and nothing here
 * checks for null.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.solvevex.macropay.views.InputSavingEditText;

public final class InputFormBinding {
    public final AppCompatButton primaryButton;

    public final InputSavingEditText inputField;

    public final Button secondaryButton;

    public final TextView messageText;

    public InputFormBinding(AppCompatButton primaryButton, InputSavingEditText inputField, Button secondaryButton, TextView messageText) {
        this.primaryButton = primaryButton;
        this.inputField = inputField;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }
}
