/*
 * Lists each acceptable document of a verification step as a tappable row, and has the user settle
 * the country first; the rows stay disabled until a country is known. The country is fixed
 * automatically when only one is supported, or picked through CountryPickerDialog, which reports
 * back via onCountrySelected. Tapping a row writes the country onto that document. It then routes
 * to SelectCountryFragment when CountryRegistry.isDocumentAllowed holds for the pair, or otherwise
 * straight to page 1 in LanreRaFragment. Both routes pass the step's group and a skippable flag
 * computed across all listed documents.
 */
package com.obtafen.mati_sdk.ui.document;

import al.i_2;

import analytics.Analytics;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import base.BaseFragment;

import bl.n_2;

import com.obtafen.mati_sdk.ui.doc_hint.LanreRaFragment;
import com.solvevex.macropay.R;

import common.FragmentExtensions;

import app.document.CountryRegistry;

import app.events.ItemSelectedAction;
import app.events.UserActionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.kyc.nav.NavAction;

import picker.CountryPickerDialog;

import resources.DocumentResources;

import verification2.DocumentVerificationStep;

import app.verification.Country;
import app.verification.CustomDoc;
import app.verification.DocPage;
import app.verification.Document;

import java.util.ArrayList;
import java.util.List;

public final class SelectDocumentFragment extends BaseFragment implements CountryPickerDialog.Listener {
    public static final int UNSET_INDEX = 0;

    /**
     * Returned by getScreenName and attached to each analytics event from this screen.
     */
    public final String screenName = "documentSelect";

    /**
     * Read through getValue wherever the acceptable documents or the step's group are needed.
     */
    public final i_2 verificationStep = new i_2<>(new VerificationStepArgument());

    /**
     * Null until a country is chosen or fixed; row taps do nothing while it is null.
     */
    public Country selectedCountry;

    public SelectDocumentFragment() {
        super(R.layout.fragment_select_document);
    }

    // Reads the verification step passed in the fragment arguments.
    private final class VerificationStepArgument extends Lambda<DocumentVerificationStep>
            implements Function0<DocumentVerificationStep> {
        VerificationStepArgument() {
            super(0);
        }

        @Override
        public final DocumentVerificationStep invoke() {
            Parcelable parcelable = p0().getParcelable("ARG_DOCUMENT_VERIFICATION_STEP");
            // Throws if nothing is stored under ARG_DOCUMENT_VERIFICATION_STEP, so that argument
            // is required.
            Intrinsics.checkNotNull(parcelable);
            return (DocumentVerificationStep) parcelable;
        }
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView outerTitleTV = view.findViewById(R.id.outer_title_tv_start_verification_frag);
        outerTitleTV.setText(q0().getString(R.string.label_select_document));

        LinearLayout docsContainerView = (LinearLayout) FragmentExtensions.findView(R.id
                .docs_container_ll_select_document_frag, this);
        // Starts true and can only be lowered. A list made up only of skippable CustomDoc entries
        // keeps it true, and so does an empty list. It is held in a BooleanRef so the row
        // listeners created inside the loop read its final value at tap time. For example, a
        // skippable CustomDoc followed by a non-custom document gives false for every row,
        // including the first.
        final Ref.BooleanRef allSkippable = new Ref.BooleanRef();
        allSkippable.element = true;

        for (final Document document : ((DocumentVerificationStep) verificationStep.getValue()).acceptableDocuments) {
            View itemView = LayoutInflater.from(z()).inflate(
                    R.layout.item_document, docsContainerView, false);

            TextView titleTV = itemView.findViewById(R.id.title_tv_document_item);
            ImageView mainIV = itemView.findViewById(R.id.main_iv_item_document);

            titleTV.setText(DocumentResources.getTitle(this, document));
            mainIV.setImageResource(DocumentResources.getImageRes(this, document));

            if (document instanceof CustomDoc) {
                allSkippable.element = allSkippable.element && ((CustomDoc) document).skippable;
            } else {
                allSkippable.element = false;
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Country country = selectedCountry;
                    if (country != null) {
                        Analytics.track(new UserActionEvent(
                                "selectDocument",
                                new ItemSelectedAction(document.getId()),
                                SelectDocumentFragment.this.getScreenName()));

                        // The country is set on the document before the document is placed into
                        // the navigation arguments below.
                        document.setCountry(country);

                        CountryRegistry countryRegistry = getComponents().getCountryRegistry();
                        countryRegistry.getClass();

                        NavAction navAction = null;

                        // When this holds, the user still has to choose a state or province, so
                        // the flow detours through SelectCountryFragment. Otherwise it opens page
                        // 1 of the document directly.
                        if (CountryRegistry.isDocumentAllowed(country.code, document)) {
                            navAction = SelectCountryFragment.NavigationFactory.create(
                                    document,
                                    ((DocumentVerificationStep) SelectDocumentFragment.this.verificationStep.getValue()).group,
                                    allSkippable.element
                            );
                        } else {
                            DocPage docPage = new DocPage<Document>(document, 1);
                            int documentGroup = ((DocumentVerificationStep) SelectDocumentFragment.this.verificationStep.getValue()).group;
                            navAction = LanreRaFragment.LanreRaDirections.buildNavigationAction(
                                    docPage,
                                    documentGroup,
                                    allSkippable.element
                            );
                        }

                        getNavigator().navigate(navAction);
                    }
                }
            });

            docsContainerView.addView(itemView);
        }

        final TextView selectedCountryTV = (TextView) FragmentExtensions.findView(R.id
                .selected_country_tv_select_document_frag, this);

        final CountryRegistry countryRegistry = getComponents().getCountryRegistry();
        final List<String> supportedCountries = getVerificationFlow().supportedCountries;
        countryRegistry.getClass();
        final List<Country> countries = CountryRegistry.filterCountries(supportedCountries);

        // Exactly one supported country is chosen automatically: the picker field is hidden, the
        // label shows the label_country string followed by a colon and the name, and the rows are
        // enabled.
        if (countries.size() == 1) {
            Country country = (Country) n_2.q1(countries);
            selectedCountry = country;

            TextView selectedCountryTV2 = (TextView) FragmentExtensions.findView(R.id
                    .selected_country_tv_select_document_frag, this);
            selectedCountryTV2.setText(country.name);

            setDocumentsEnabled(true);

            TextView labelTV = (TextView) FragmentExtensions.findView(R.id
                    .label_country, this);
            labelTV.setText(q0().getString(R.string.label_country) + ": " + country.name);

            selectedCountryTV.setVisibility(View.GONE);
            selectedCountryTV.setText(country.name);
        } else {
            selectedCountryTV.setVisibility(View.VISIBLE);
        }

        // This runs after both branches. With several countries and none chosen yet, the picker
        // shows a prompt and the rows are disabled.
        if (selectedCountry == null) {
            selectedCountryTV.setText(q0().getString(R.string.label_select_country));
            setDocumentsEnabled(false);
        } else {
            selectedCountryTV.setText(selectedCountry.name);
            setDocumentsEnabled(true);
        }

        selectedCountryTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectDocumentFragment instance = SelectDocumentFragment.this;
                List<Country> items = countries;

                // The dialog opens only when x() is non-null and there is at least one country to
                // offer.
                if (instance.x() != null && !items.isEmpty()) {
                    ArrayList<Country> itemsArray = new ArrayList<>(items);

                    CountryPickerDialog countrySelectDialog = new CountryPickerDialog();

                    Bundle arguments = new Bundle();
                    arguments.putParcelableArrayList("ARG_ITEMS", itemsArray);

                    countrySelectDialog.u0(arguments);

                    countrySelectDialog.title = instance.q0().getString(R.string.label_select_country);
                    countrySelectDialog.C0(instance.y(), "TAG");
                }
            }
        });
    }

    /**
     * Toggles each inflated row's enabled state and sets the container to 0.3 alpha when disabled.
     * Only rows already added to the container are affected, so onViewCreated calls this after the
     * loop.
     */
    public final void setDocumentsEnabled(boolean enabled) {
        ViewGroup docsContainerView = (ViewGroup) FragmentExtensions.findView(R.id
                .docs_container_ll_select_document_frag, this);
        for (int i = 0, length = docsContainerView.getChildCount(); i < length; i++) {
            View view = ((ViewGroup) FragmentExtensions.findView(R.id.docs_container_ll_select_document_frag, this)).getChildAt(i);
            view.setEnabled(enabled);
        }

        FragmentExtensions.findView(R.id.docs_container_ll_select_document_frag, this).setAlpha(enabled ? 1 : 0.3f);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onCountrySelected(Country item) {
        // Unlike SelectCountryFragment, there is no check for picking the same country again, so
        // every pick is tracked.
        Analytics.track(new UserActionEvent(
                "selectCountry",
                new ItemSelectedAction(item.code),
                getScreenName()));

        selectedCountry = item;
        TextView selectedCountryTV = (TextView) FragmentExtensions.findView(R.id
                .selected_country_tv_select_document_frag, this);
        selectedCountryTV.setText(item.name);

        // Any pick enables the rows, since a country is now known.
        setDocumentsEnabled(true);
    }
}
