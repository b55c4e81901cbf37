/*
 * Watches LoginActivity's pager and ignores scroll callbacks. Selecting the page titled
 * "RegisterTag" clears PopUpDataUpdateActivity.isUpdate and starts that activity 500 ms later
 * through activity.handler.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

public final class LoginPagerListener extends ViewPager2.OnPageChangeCallback {
    public final LoginActivity activity;

    public LoginPagerListener(LoginActivity activity) { this.activity = activity; }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    /** Al seleccionar la página de registro programa una acción diferida sobre la actividad. */
    @Override
    public final void onPageSelected(int position) {
        // Looks up the selected page's title by position; calling equals on the literal tolerates
        // a null title.
        if ("RegisterTag".equals(activity.pagerAdapter.fragmentTitles.get(position))) {
            PopUpDataUpdateActivity.isUpdate = false;

            Runnable runnable = () -> PopUpDataUpdateActivity.start(activity);
            activity.handler.postDelayed(runnable, 500);
        }
    }
}
