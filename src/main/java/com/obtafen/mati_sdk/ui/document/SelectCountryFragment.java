/*
 * Lets the user confirm which country a document belongs to and, for countries that need it, pick
 * a state or province before moving on to LanreRaFragment. The document and its group come from
 * the arguments that NavigationFactory builds. selectedCountry starts from the document's own
 * country, and selectedRegion holds the picked region name. onViewCreated, onCountrySelected and
 * onRegionSelected each redraw the country and region rows and then call updatePrimaryButton,
 * which recomputes whether the Next button is enabled and rebinds its click handler to the current
 * choice. On click, the country and the region code matching the chosen name are written to the
 * document before navigating.
 */
package com.obtafen.mati_sdk.ui.document;

import al.i_2;

import analytics.Analytics;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.z0_2;

import base.BaseFragment;

import java.util.Collections;

import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment;
import com.solvevex.macropay.R;

import common.FragmentExtensions;

import app.document.CountryClickListener;
import app.document.CountryRegistry;

import app.events.ClickedUserActionEvent;
import app.events.ItemSelectedAction;
import app.events.UserActionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.kyc.nav.NavAction;

import picker.CountryPickerDialog;
import picker.RegionPickerDialog;

import region.CanadianProvince;

import resources.DocumentResources;

import app.verification.Country;
import app.verification.DocPage;
import app.verification.Document;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Screen where the user confirms the document's country and, when
 * CountryRegistry.isDocumentAllowed is true for that country and document, also picks a state or
 * province. It then forwards to LanreRaFragment.
 */
public final class SelectCountryFragment extends BaseFragment implements RegionPickerDialog.Listener,
        CountryPickerDialog.Listener {
    public static final int UNSET_INDEX = 0;

    /**
     * Returned by getScreenName and sent with every analytics event raised from this screen.
     */
    public final String screenName = "documentCountrySelect";

    /**
     * Both values are read through getValue: document by getDocument, and documentGroup only when
     * building the navigation action to LanreRaFragment.
     */
    public final i_2 document = new i_2<>(new DocumentArgument());
    public final i_2 documentGroup = new i_2<>(new DocumentGroupArgument());

    /**
     * Null until a country is known; it is seeded from the document in P and replaced in
     * onCountrySelected.
     */
    public Country selectedCountry;
    /**
     * Holds the region's display name, not its code; updatePrimaryButton maps the name back to a
     * code. It is reset to null whenever a different country is chosen.
     */
    public String selectedRegion;

    public SelectCountryFragment() {
        super(R.layout.fragment_select_country);
    }

    // Reads the document passed in the fragment arguments.
    private final class DocumentArgument extends Lambda<Document> implements Function0<Document> {
        DocumentArgument() {
            super(0);
        }

        @Override
        public final Document invoke() {
            Parcelable parcelable = p0().getParcelable("ARG_DOCUMENT");
            // checkNotNull throws if nothing is stored under ARG_DOCUMENT, so the screen cannot
            // work without that argument.
            Intrinsics.checkNotNull(parcelable);
            return (Document) parcelable;
        }
    }

    // Reads the document group passed in the fragment arguments.
    private final class DocumentGroupArgument extends Lambda<Integer> implements Function0<Integer> {
        DocumentGroupArgument() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            return p0().getInt("ARG_DOCUMENT_GROUP");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView mainIV = view.findViewById(R.id.main_iv_select_country_frag);
        TextView titleTV = view.findViewById(R.id.inner_title_tv_select_country_frag);

        titleTV.setText(DocumentResources.getTitle(this, getDocument()));
        mainIV.setImageResource(DocumentResources.getImageRes(this, getDocument()));

        CountryRegistry countryRegistry = getComponents().getCountryRegistry();
        List<String> supportedCountries = getVerificationFlow().supportedCountries;
        // Calling getClass() on the instance throws NullPointerException if the registry is null,
        // even though filterCountries itself is called statically.
        countryRegistry.getClass();
        List<Country> countries = CountryRegistry.filterCountries(supportedCountries);

        // Any count other than one counts as multiple, including zero. With three supported
        // countries the picker row stays visible. With exactly one, the country name is merged
        // into the title and the row is hidden.
        boolean multipleCountries = countries.size() != 1;
        if (selectedCountry != null) {
            if (multipleCountries) {
                TextView selectedCountryTV = (TextView) FragmentExtensions.findView(R.id
                        .selected_country_tv_select_country_frag, this);
                selectedCountryTV.setText(selectedCountry != null ? selectedCountry.name : null);

                FragmentExtensions.findView(R.id
                        .group_select_country, this).setVisibility(View.VISIBLE);
            } else {
                TextView innerTitleTV = (TextView) FragmentExtensions.findView(R.id
                        .inner_title_tv_select_country_frag, this);
                // With a single country the title becomes two lines: the document title, a
                // newline, then the country name.
                innerTitleTV.setText(String.format("%s\n%s", DocumentResources.getTitle(this,
                        getDocument()),
                        selectedCountry.name));

                FragmentExtensions.findView(R.id
                        .group_select_country, this).setVisibility(View.GONE);
            }

            // The region row is drawn only once a country exists, because updateRegionField reads
            // selectedCountry.code.
            updateRegionField(selectedCountry.code);
        } else {
            // With no country yet, the plain title is kept and the picker row is shown with a
            // prompt label.
            TextView innerTitleTV = (TextView) FragmentExtensions.findView(R.id
                    .inner_title_tv_select_country_frag, this);
            innerTitleTV.setText(DocumentResources.getTitle(this, getDocument()));

            FragmentExtensions.findView(R.id
                    .group_select_country, this).setVisibility(View.VISIBLE);

            TextView selectedCountryTV = (TextView) FragmentExtensions.findView(R.id
                    .selected_country_tv_select_country_frag, this);
            selectedCountryTV.setText(q0().getString(R.string
                    .label_select_country_of_document));
        }

        // The handler is attached in every branch and receives the multiple-country flag together
        // with the filtered list.
        TextView selectedCountryTV = (TextView) FragmentExtensions.findView(R.id
                .selected_country_tv_select_country_frag, this);
        selectedCountryTV.setOnClickListener(new CountryClickListener(this, multipleCountries,
                countries));

        // Sets the initial Next state; with no country the button starts disabled at half opacity.
        updatePrimaryButton(selectedCountry != null ? selectedCountry.code : null, selectedRegion);
    }

    /**
     * Shows or hides the region row depending on CountryRegistry.isDocumentAllowed for the country
     * and document, fills its label, and rebinds its click handler. The label switch reads
     * selectedCountry.code rather than countryCode, so selectedCountry must be non-null when this
     * runs; both callers ensure that.
     */
    public final void updateRegionField(String countryCode) {
        CountryRegistry countryRegistry = getComponents().getCountryRegistry();
        countryRegistry.getClass();
        boolean isRegionRequired = CountryRegistry.isDocumentAllowed(countryCode, getDocument());

        FragmentExtensions.findView(R.id
                .selected_region_tv_select_country_frag, this).setVisibility(isRegionRequired ?
                View.VISIBLE : View.GONE);
        FragmentExtensions.findView(R.id.group_select_region, this).setVisibility(isRegionRequired ?
                View.VISIBLE : View.GONE);

        TextView selectedRegionTV;
        // Stays empty for codes other than US and CA, so a shown row for another country has a
        // blank label.
        String regionName = "";
        // With no region chosen, the row shows a prompt that fits the country; otherwise it shows
        // the chosen name.
        if (selectedRegion == null) {
            selectedRegionTV = (TextView) FragmentExtensions.findView(R.id
                    .selected_region_tv_select_country_frag, this);
            switch (selectedCountry.code) {
                case "US":
                    regionName = q0().getString(R.string.label_select_state_of_document);
                    break;
                case "CA":
                    regionName = q0().getString(R.string.label_select_province);
                    break;
            }
        } else {
            selectedRegionTV = (TextView) FragmentExtensions.findView(R.id
                    .selected_region_tv_select_country_frag, this);
            regionName = selectedRegion;
        }
        selectedRegionTV.setText(regionName);

        // Each call replaces the previous handler, so the list offered always follows the
        // countryCode passed in the latest call.
        FragmentExtensions.findView(R.id
                .selected_region_tv_select_country_frag, this).setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Region names offered for the selected country.
                        Collection<String> regions;
                        // US and CA each produce a list of region names. Any other code gives an
                        // empty list, so the dialog would open with no items.
                        switch (countryCode) {
                            case "US": {
                                int[] states = z0_2._values$1();
                                ArrayList<String> names = new ArrayList<>(states.length);
                                for (int state : states) {
                                    names.add(z0_2.h(state));
                                }
                                regions = names;
                                break;
                            }
                            case "CA": {
                                int[] provinces = CanadianProvince.values();
                                ArrayList<String> names = new ArrayList<>(provinces.length);
                                for (int province : provinces) {
                                    names.add(CanadianProvince.getName(province));
                                }
                                regions = names;
                                break;
                            }
                            default:
                                regions = Collections.emptyList();
                                break;
                        }

                        // The dialog is built only when x() is non-null; otherwise the click does
                        // nothing.
                        if (x() != null) {
                            ArrayList<String> items = new ArrayList<>(regions);
                            RegionPickerDialog regionSelectDialog = new RegionPickerDialog();
                            Bundle arguments = new Bundle();
                            // Names go to the dialog as an ArrayList under ARG_ITEMS. The picked
                            // name comes back through onRegionSelected, this class's
                            // RegionPickerDialog.Listener callback.
                            arguments.putStringArrayList("ARG_ITEMS", items);
                            regionSelectDialog.u0(arguments);

                            // The title follows selectedCountry; any other country leaves the
                            // dialog's title unset here.
                            if (Intrinsics.areEqual(selectedCountry.code, "US")) {
                                regionSelectDialog.title = q0().getString(R.string.label_select_state_of_document);
                            } else if (Intrinsics.areEqual(selectedCountry.code, "CA")) {
                                regionSelectDialog.title = q0().getString(R.string.label_select_province);
                            }
                            regionSelectDialog.C0(y(), "TAG");
                        }
                    }
                });
    }

    @Override
    public final void onCountrySelected(Country item) {
        // Picking the country that is already selected is ignored, which keeps any region already
        // chosen.
        if (!Intrinsics.areEqual(selectedCountry, item)) {
            // The region is cleared before updateRegionField runs, so the row falls back to its
            // prompt instead of showing a name from the old country. For example, switching from
            // US to CA drops the chosen state, and Next stays disabled until a province is picked
            // if the document requires one.
            selectedRegion = null;
            selectedCountry = item;
            Analytics.track(new UserActionEvent(
                    "selectCountry",
                    new ItemSelectedAction(selectedCountry.code),
                    getScreenName()
            ));

            TextView selectedCountryTV = (TextView) FragmentExtensions.findView(R.id
                    .selected_country_tv_select_country_frag, this);
            selectedCountryTV.setText(item.name);

            updateRegionField(item.code);
            // selectedCountry was just set to item, so this passes item.code with a null region.
            updatePrimaryButton(selectedCountry != null ? selectedCountry.code : null, selectedRegion);
        }
    }

    @Override
    public final void onRegionSelected(String item) {
        // Choosing the same name again does nothing, and no analytics event is sent.
        if (!Intrinsics.areEqual(selectedRegion, item)) {
            selectedRegion = item;
            Analytics.track(new UserActionEvent(
                    "selectRegion",
                    new ItemSelectedAction(selectedRegion),
                    getScreenName()
            ));

            TextView selectedRegionTV = (TextView) FragmentExtensions.findView(R.id
                    .selected_region_tv_select_country_frag, this);
            selectedRegionTV.setText(selectedRegion);

            // This call is needed because the button's click handler captured the previous region
            // value.
            updatePrimaryButton(selectedCountry != null ? selectedCountry.code : null, selectedRegion);
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public final Document getDocument() {
        return (Document) document.getValue();
    }

    /**
     * Enables Next only when a country code is present and either the document needs no region for
     * it or a region name is given. For example, code "CA" with a region required by
     * isDocumentAllowed and a null region leaves the button disabled at 0.5 alpha; once a province
     * name is passed it becomes enabled at full alpha. The click handler captures code, region and
     * the result, so this method must be called again after every change to the selection.
     */
    public final void updatePrimaryButton(String code, String region) {
        boolean enabled = code != null;
        if (enabled) {
            CountryRegistry countryRegistry = getComponents().getCountryRegistry();
            countryRegistry.getClass();
            enabled = !CountryRegistry.isDocumentAllowed(code, getDocument()) || region != null;
        }

        FragmentExtensions.findView(R.id.action_primary, this).setEnabled(enabled);
        FragmentExtensions.findView(R.id.action_primary, this).setAlpha(enabled ? 1 : 0.5f);
        ((TextView) FragmentExtensions.findView(R.id.action_primary, this)).setText(
                q0().getString(R.string.label_next));

        // Copied into a final local so the anonymous listener can capture the value computed
        // above.
        final boolean enabledFlag = enabled;

        FragmentExtensions.findView(R.id.action_primary, this).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.track(new UserActionEvent(
                        "primaryButton",
                        new ClickedUserActionEvent(),
                        getScreenName()
                ));

                if (enabledFlag) {
                    // The field still matches code here, because every change to selectedCountry
                    // is followed by a fresh call to this method.
                    getDocument().setCountry(selectedCountry);

                    // Code of the region whose name matches the selected one.
                    String regionCode = null;
                    // code cannot be null here, because enabledFlag is only true when code is
                    // non-null.
                    switch (code) {
                        case "US":
                            for (int state : z0_2._values$1()) {
                                if (Intrinsics.areEqual(z0_2.h(state), region)) {
                                    regionCode = z0_2.m(state);
                                    break;
                                }
                            }
                            break;
                        case "CA":
                            for (int province : CanadianProvince.values()) {
                                if (Intrinsics.areEqual(CanadianProvince.getName(province), region)) {
                                    regionCode = CanadianProvince.getCode(province);
                                    break;
                                }
                            }
                            break;
                    }
                    getDocument().setRegion(regionCode);

                    // Opens page 1 of the document, with the group taken from the arguments; this
                    // screen always passes false as the third argument.
                    getNavigator().navigate(LanreRaFragment.LanreRaDirections.buildNavigationAction(
                            new DocPage<Document>(getDocument(), 1),
                            ((Number) documentGroup.getValue()).intValue(),
                            false
                    ));
                }
            }
        });
    }

    @Override
    public final void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);

        // Seeds the selection from the country already stored on the document, so a preselected
        // country can appear as chosen when the view is drawn.
        selectedCountry = getDocument().getCountry();
    }

    /**
     * ARG_DOCUMENT and ARG_DOCUMENT_GROUP are the keys read back by DocumentArgument and
     * DocumentGroupArgument.
     */
    public static final class NavigationFactory {
        public static NavAction create(Document doc, int documentGroup, boolean skippable) {
            Bundle args = new Bundle();
            args.putParcelable("ARG_DOCUMENT", doc);
            args.putInt("ARG_DOCUMENT_GROUP", documentGroup);
            args.putBoolean("ARG_SKIPPABLE", skippable);

            return new NavAction(R.id.to_selectCountry, args);
        }
    }
}
