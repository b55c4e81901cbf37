package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_login: version label, the login/registration pager with its tabs, and the
 * loading overlay with its animation.
 */
public final class ActivityLoginBinding {
    public final LinearLayout root;
    public final TextView appVersion;
    public final ImageView imageView2;
    public final View loadingOverlay;
    public final ViewPager2 pagerLogin;
    public final LottieAnimationView loadingAnimation;
    public final TabLayout tabsLogin;
    public final TextView textView;
    public final TextView tvBienvenido;

    public ActivityLoginBinding(LinearLayout root, TextView appVersion, ImageView imageView2, View loadingOverlay,
            ViewPager2 pagerLogin, LottieAnimationView loadingAnimation, TabLayout tabsLogin, TextView textView,
            TextView tvBienvenido) {
        this.root = root;
        this.appVersion = appVersion;
        this.imageView2 = imageView2;
        this.loadingOverlay = loadingOverlay;
        this.pagerLogin = pagerLogin;
        this.loadingAnimation = loadingAnimation;
        this.tabsLogin = tabsLogin;
        this.textView = textView;
        this.tvBienvenido = tvBienvenido;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
