/*
 * Applies a list of campaigns to a SollazaActivity as a one-argument Kotlin function. With a
 * non-empty list it uses the first campaign: it loads that campaign's image into the binding's
 * iconImage when the image is a web address, and copies its name and terms into the activity's
 * secondaryText and tertiaryText. With an empty list it blanks the stored campanaNombre and
 * terminosCondiciones settings instead. A null binding or appSettings leads to ll.i_2.m being
 * called and then a throw.
 */
package app.sollaza;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.loan.Campaign;
import settings.AppSettings;
import app.ui.binding.TabbedLayoutBinding;
import com.solvevex.macropay.activities.sollaza.SollazaActivity;

import java.util.List;
import java.util.Locale;

public final class CampanaListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object campaigns) {
        invoke2((List<? extends Campaign>) campaigns);
        return kotlin.Unit.INSTANCE;
    }

    public void invoke2(List<? extends Campaign> campaigns) {
        ll.i_2.e(campaigns, "campanas");
        // Only the first element is read; any later campaigns are ignored.
        if (!campaigns.isEmpty()) {
            Campaign lastCampaigns = (Campaign) kotlin.collections.CollectionsKt.first(campaigns);

            String imagenCampana = lastCampaigns.getImagenCampana();
            // Only remote images are loaded into the campaign view
            if (imagenCampana != null) {
                Locale locale = Locale.getDefault();
                ll.i_2.e(locale, "getDefault()");
                String lowerCase = imagenCampana.toLowerCase(locale);
                ll.i_2.e(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                // The prefix test runs on a lowercased copy, so HTTP and https addresses both
                // pass, while a relative path or empty string loads nothing; Glide gets the
                // unchanged string.
                if (kotlin.text.StringsKt.startsWith(lowerCase, "http", false)) {
                    TabbedLayoutBinding binding = activity.binding;
                    // binding is read and checked twice, once for the context and once for the
                    // image view; a null either time ends in a throw.
                    if (binding == null) {
                        ll.i_2.m("binding");
                        throw null;
                    }
                    Context context = binding.root.getContext();
                    TabbedLayoutBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        ll.i_2.m("binding");
                        throw null;
                    }
                    ImageView campaignImage = binding2.iconImage;
                    // Glide loads the image asynchronously into iconImage, fading it in over 500
                    // ms.
                    com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context).load(imagenCampana);
                    com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transition = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
                    transition.crossFade(500);
                    request.transition(transition).into(campaignImage);
                }
            }
            // Name and terms are set even when no image was loaded; a null terms value becomes an
            // empty string, while a null name is stored as it is.
            activity.secondaryText = lastCampaigns.getNombreCampana();

            String terminosycondicionesCampana = lastCampaigns.getTerminosycondicionesCampana();
            activity.tertiaryText = terminosycondicionesCampana != null ? terminosycondicionesCampana : "";

            return;
        }
        // With no campaigns the view fields are left alone and only the two saved settings are
        // cleared, name first, then terms.
        AppSettings appSettings = activity.appSettings;
        if (appSettings != null) {
            appSettings.put("campanaNombre", "");
            AppSettings appSettings2 = activity.appSettings;
            if (appSettings2 != null) {
                appSettings2.put("terminosCondiciones", "");
            } else {
                ll.i_2.m("appSettings");
                throw null;
            }
        } else {
            ll.i_2.m("appSettings");
            throw null;
        }
    }

    public final SollazaActivity activity;

    public CampanaListHandler(SollazaActivity activity) {
        super(1);
        this.activity = activity;
    }
}
