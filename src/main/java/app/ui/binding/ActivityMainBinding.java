package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvevex.macropay.R;

/**
 * Views of activity_main that MainActivity looks up by hand in onCreate; the progress view, which
 * app.ui.VisibilityRunnable shows and hides, is found under the root.
 */
public final class ActivityMainBinding {
    public final ScrollView root;
    public final BottomAppBar bottomBar;
    public final BottomNavigationView bottomNavigation;
    public final ImageView btnJuegaAqui;
    public final ImageView btnJuegaAquiPaguitos;
    public final androidx.navigation.i_2 contactInfo;
    public final FloatingActionButton fab;
    public final ImageView fabImage;
    public final ImageView fabImagePaguitos;
    public final FloatingActionButton fabPaymentDirectAccess;
    public final ConstraintLayout fabPaymentDirectAccessContainer;
    public final ImageView supportInfoDialog;
    public final ToolbarBinding toolbar;
    public final TextView tvClientName;
    public final ConstraintLayout welcomeView;
    public final View progress;

    public ActivityMainBinding(ScrollView root, BottomAppBar bottomBar, BottomNavigationView bottomNavigation,
            ImageView btnJuegaAqui, ImageView btnJuegaAquiPaguitos, androidx.navigation.i_2 contactInfo,
            FloatingActionButton fab, ImageView fabImage, ImageView fabImagePaguitos,
            FloatingActionButton fabPaymentDirectAccess, ConstraintLayout fabPaymentDirectAccessContainer,
            ImageView supportInfoDialog, ToolbarBinding toolbar, TextView tvClientName, ConstraintLayout welcomeView) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.bottomNavigation = bottomNavigation;
        this.btnJuegaAqui = btnJuegaAqui;
        this.btnJuegaAquiPaguitos = btnJuegaAquiPaguitos;
        this.contactInfo = contactInfo;
        this.fab = fab;
        this.fabImage = fabImage;
        this.fabImagePaguitos = fabImagePaguitos;
        this.fabPaymentDirectAccess = fabPaymentDirectAccess;
        this.fabPaymentDirectAccessContainer = fabPaymentDirectAccessContainer;
        this.supportInfoDialog = supportInfoDialog;
        this.toolbar = toolbar;
        this.tvClientName = tvClientName;
        this.welcomeView = welcomeView;
        this.progress = root.findViewById(R.id.progress);
    }

    public ScrollView getRoot() {
        return root;
    }
}
