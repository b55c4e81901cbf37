/*
 * Abstract data-binding base for a form with a submit button, an input field, a back image and an
 * error text. Subclasses find these views in their layout and pass them in; the constructor stores
 * them as final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormViewBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final Button submitButton;

    public final EditText curpInput;

    public final ImageView backImage;

    public final TextView errorText;

    public FormViewBinding(Object _bindingComponent, View _root, Button submitButton,
            EditText curpInput, ImageView backImage, TextView errorText) {
        // Zero observable fields: nothing in this binding registers for data-change callbacks.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.curpInput = curpInput;
        this.backImage = backImage;
        this.errorText = errorText;
    }
}
