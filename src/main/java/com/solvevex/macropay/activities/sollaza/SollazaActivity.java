package com.solvevex.macropay.activities.sollaza;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.solvevex.macropay.R;

import app.sollaza.CampanaListHandler;
import app.sollaza.InjectableSollazaActivity;
import app.sollaza.SollazaObserver;
import app.sollaza.SollazaPagerAdapter;
import app.sollaza.SollazaStateHandler;
import app.ui.ActivityClickRouter;
import app.ui.ClickRouter;
import app.ui.binding.TabbedLayoutBinding;
import bindings.ExpandableHeaderBinding;
import header.HeaderBinding;
import loyalty.LoyaltyFragment;
import settings.AppSettings;
import ticketlist.TicketsFragment;

/**
 * Loyalty program hub, opened from the loyalty button of a loan (extras idCliente, the loan's
 * solicitud key, and nombreCliente). It loads the client's campaign, tickets, movements, summary and
 * progress through SollazaViewModel (LoadData): SollazaStateHandler maps its states onto the
 * progress animation, the status text and the content, CampanaListHandler puts the campaign's image,
 * name (secondaryText) and terms (tertiaryText) on the screen. The tickets and progress
 * (TicketsFragment) and the movements and counts (LoyaltyFragment) are tabs of the pager; both
 * share this activity's view model. The terms button opens
 * TerminosActivity (ActivityClickRouter 11); the close icon finishes (ClickRouter 5).
 */
public final class SollazaActivity extends InjectableSollazaActivity {
    public TabbedLayoutBinding binding;
    /** Injected (the app's settings store). */
    public AppSettings appSettings;
    public SollazaViewModel viewModel;
    public SollazaPagerAdapter pagerAdapter;
    public String idCliente;
    public String nombreCliente;
    /** Name of the current campaign; "" when there is none. */
    public String secondaryText = "";
    /** Terms and conditions of the current campaign; never null. */
    public String tertiaryText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
        }
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_sollaza, null, false);
        View header = root.findViewById(R.id.headerSollaza);
        binding = new TabbedLayoutBinding(root,
                (MaterialButton) root.findViewById(R.id.btnTerminos),
                (TextView) root.findViewById(R.id.tvSaludo),
                (LinearLayout) root.findViewById(R.id.contenidoSollaza),
                (ImageView) root.findViewById(R.id.imgCampana),
                new ExpandableHeaderBinding(header, root.findViewById(R.id.imgCerrar), header, 0),
                new HeaderBinding(header, (TextView) root.findViewById(R.id.tvCampana)),
                (ViewPager2) root.findViewById(R.id.pagerSollaza),
                (TextView) root.findViewById(R.id.tvEstado),
                (LottieAnimationView) root.findViewById(R.id.animCargando),
                (TabLayout) root.findViewById(R.id.tabs),
                (LinearLayout) root.findViewById(R.id.pieSollaza),
                (TextView) root.findViewById(R.id.tvSinTickets),
                (TextView) root.findViewById(R.id.tvSinCampana),
                (TextView) root.findViewById(R.id.tvVigencia));
        setContentView(root);

        idCliente = getIntent().getStringExtra("idCliente");
        nombreCliente = getIntent().getStringExtra("nombreCliente");
        binding.titleText.setText(getString(R.string.sollaza_saludo, nombreCliente != null ? nombreCliente : ""));

        // The tabs: the client's tickets with the progress towards the next one, and the
        // movements with the ticket counts.
        pagerAdapter = new SollazaPagerAdapter(this);
        pagerAdapter.addFragment(new TicketsFragment(), getString(R.string.sollaza_tab_tickets), "tickets");
        pagerAdapter.addFragment(new LoyaltyFragment(), getString(R.string.sollaza_tab_movimientos), "movimientos");
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewModel = new ViewModelProvider(this).get(SollazaViewModel.class);
        viewModel.uiState.observe(this, new SollazaObserver(0, new SollazaStateHandler(this)));
        viewModel.campaigns.observe(this, new SollazaObserver(1, new CampanaListHandler(this)));

        binding.actionButton.setOnClickListener(new ActivityClickRouter(this, 11));
        binding.contentBinding.logo.setOnClickListener(new ClickRouter(5, this));

        if (idCliente != null) {
            viewModel.dispatch(new SollazaViewModel.Event.LoadData(idCliente));
        }
    }

    /**
     * Shows what the last state allows: the tabs once the data is loaded and the client has
     * tickets or movements, the no-tickets text once loaded without them, and the campaign (image,
     * name, terms button) while there is an active campaign.
     */
    public final void updateContent(boolean loaded, boolean hasData, boolean hasActiveCampaigns) {
        binding.container.setVisibility(loaded && hasData ? View.VISIBLE : View.GONE);
        binding.priceText.setVisibility(loaded && !hasData ? View.VISIBLE : View.GONE);
        boolean showCampaign = hasActiveCampaigns && !secondaryText.isEmpty();
        binding.iconImage.setVisibility(showCampaign ? View.VISIBLE : View.GONE);
        binding.actionButton.setVisibility(showCampaign ? View.VISIBLE : View.GONE);
        binding.headerBinding.title.setText(showCampaign ? secondaryText : "");
        binding.infoText.setVisibility(loaded && !hasActiveCampaigns ? View.VISIBLE : View.GONE);
        String fin = appSettings.preferences.getString("campanaFin", null);
        binding.noteText.setText(showCampaign && fin != null && !fin.isEmpty() ? getString(R.string.campana_vigencia, fin.split(" ")[0]) : "");
    }

    /** Shows or hides the loading animation. */
    public static void showProgress(SollazaActivity activity, boolean show) {
        LottieAnimationView progress = activity.binding.animationView;
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows the message in the status line, or hides it. */
    public final void showStatusMessage(String message, boolean show) {
        binding.subtitleText.setText(message != null ? message : "");
        binding.subtitleText.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
