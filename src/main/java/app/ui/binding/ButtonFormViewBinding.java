/*
 * Abstract data-binding base for a form made of a button, a text input, an image and an error
 * text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFormViewBinding extends ViewDataBinding {
    public ButtonFormViewBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, EditText curpInput, ImageView backImage, TextView errorText) {
        // Zero observable fields, so the base tracks no data-change listeners for this binding.
        super(_bindingComponent, _root, 0);
    }
}
