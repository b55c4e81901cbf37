package app.ui;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvevex.macropay.activities.MainActivity;

/**
 * Once MainActivity's contact popup has been laid out, moves it out of sight to the right, which
 * is where the contact-menu toggle (MainActivityClickListener) slides it when it closes; the menu
 * starts closed.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public LayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        ConstraintLayout popup = (ConstraintLayout) this.activity.binding.contactInfo.b;
        // Runs once: the width is known after the first complete layout.
        popup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        popup.setTranslationX(popup.getWidth());
    }
}
