package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data-binding screens: onCreate inflates the binding, then registers the observers and
 * the listeners, each step a hook that a subclass overrides.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        setupObservers();
        setupListeners();
    }

    /** Inflates the layout and sets it as the content view. */
    public void initBinding() {
    }

    /** Observes the view model's LiveData. */
    public void setupObservers() {
    }

    /** Sets the click and text listeners of the views. */
    public void setupListeners() {
    }
}
