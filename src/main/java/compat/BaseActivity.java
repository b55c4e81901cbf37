package compat;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The verification module's activity base: an AppCompatActivity that sets the given layout as its
 * content in onCreate (0 leaves the content empty).
 */
public class BaseActivity extends AppCompatActivity {
    public BaseActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
