/*
 * A screen where the user picks a proof-of-residency document subtype from a spinner and then
 * moves on to a hint screen. onCreate sets porType from the saved state, or to UTILITY_BILL when
 * none is saved, before the view exists. onViewCreated fills the spinner with a label for every
 * DocumentSubtype value, selects porType, and sets the title and subtitle from the doc page
 * argument. The primary button rebuilds the document with the chosen type and navigates with it
 * and the same document group. onSaveInstanceState writes porType back so a recreated fragment
 * reopens on the same choice.
 */
package com.obtafen.mati_sdk.ui.document;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.a1_2;

import al.i_2;

import base.BaseFragment;

import collections.ArrayUtils;

import com.solvevex.macropay.R;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.kyc.nav.KycNavigator;

import resources.DocumentResources;

import selection.PorTypeSelectedListener;

import util.ViewBindings;

import app.verification.Country;
import app.verification.DocPage;
import app.verification.DocumentSubtype;
import app.verification.DocumentWithSubtype;

public final class SelectPorTypeFragment extends BaseFragment {

    /**
     * Returned as the screen name and also given as the source of the primary-button click event,
     * so both use the same label.
     */
    public final String tag = "SelectProofOfResidencyType";

    /**
     * Assigned in onCreate, which always runs before onViewCreated, the click handler and
     * onSaveInstanceState. Each of those throws an uninitialized-property exception if it is still
     * null.
     */
    public DocumentSubtype porType;

    /**
     * The function reads the ARG_DOC_PAGE parcelable from the fragment arguments. requireArguments
     * throws if no arguments were set, and the null check fails if the key is absent.
     */
    public final i_2 docPage$delegate = new i_2<>(new Function0() {

      public final Object invoke() {
        Parcelable parcelable = SelectPorTypeFragment.this.requireArguments().getParcelable("ARG_DOC_PAGE");
        Intrinsics.checkNotNull(parcelable);
        return (DocPage) parcelable;
      }
    });

    /**
     * The function reads ARG_DOCUMENT_GROUP. Bundle.getInt returns 0 when the key is missing, so a
     * missing group arrives as 0 rather than failing.
     */
    public final i_2 documentGroup$delegate = new i_2<>(new Function0() {

      public final Object invoke() {
        return SelectPorTypeFragment.this.requireArguments().getInt("ARG_DOCUMENT_GROUP");
      }
    });

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView titleTv = (TextView)view.findViewById(R.id.title_tv);
        TextView subtitleTv = (TextView)view.findViewById(R.id.subtitle_tv);
        TextView actionPrimary = (TextView)view.findViewById(R.id.action_primary);
        Spinner porOptionsSp = (Spinner)view.findViewById(R.id.por_options_sp);
        // The order of values() fixes the spinner positions. Labels are added in the same order,
        // so spinner position i stands for porTypes[i].
        DocumentSubtype[] porTypes = DocumentSubtype.values();
        Context context = this.requireContext();
        ArrayList labels = new ArrayList(porTypes.length);

        for(int i = 0; i < porTypes.length; ++i) {
            DocumentSubtype subtype = porTypes[i];
            labels.add(this.getString(subtype.labelRes));
        }

        ArrayAdapter adapter = new ArrayAdapter<String>(context, R.layout.item_por_type, labels);
        Intrinsics.checkNotNullExpressionValue(porOptionsSp, "porOptionsSp");
        porOptionsSp.setAdapter(adapter);
        DocumentSubtype selected = this.porType;
        // The spinner cannot be preselected without a type, so a null porType fails here instead
        // of selecting a wrong row.
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPorType");
            throw null;
        }
        porOptionsSp.setSelection(ArrayUtils.indexOf(porTypes, selected));
        // The listener receives the same array that built the labels, so a selected position can
        // be mapped back to its subtype.
        porOptionsSp.setOnItemSelectedListener(new PorTypeSelectedListener(this, porTypes));
        // This cast requires the page's document to be a DocumentWithSubtype; any other document
        // type throws ClassCastException here.
        DocumentWithSubtype document = (DocumentWithSubtype)((DocPage)this.docPage$delegate.getValue()).document;
        Intrinsics.checkNotNullExpressionValue(titleTv, "titleTv");
        titleTv.setText(DocumentResources.getDocumentTitle(this, ((DocPage)this.docPage$delegate.getValue()).document));
        Intrinsics.checkNotNullExpressionValue(subtitleTv, "subtitleTv");
        String formatted;
        String subtitle;
        Object[] args;
        // The subtitle is "country, region" when the region is non-empty, and the country name
        // alone otherwise. For example, country "Chile" with region "Biobío" gives "Chile,
        // Biobío", while a null or "" region gives "Chile". Both branches require a non-null
        // country.
        if (document.region != null && document.region.length() != 0) {
            args = new Object[2];
            Country country = document.country;
            Intrinsics.checkNotNull(country);
            args[0] = country.name;
            args[1] = document.region;
            formatted = String.format("%s, %s", Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
            subtitle = formatted;
        } else {
            args = new Object[1];
            Country country = document.country;
            Intrinsics.checkNotNull(country);
            args[0] = country.name;
            formatted = String.format("%s", Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
            subtitle = formatted;
        }

        subtitleTv.setText((CharSequence)subtitle);
        actionPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ViewBindings.trackEvent(new UserActionEvent("primaryButton", new ClickedUserActionEvent(), SelectPorTypeFragment.this.tag));
                DocPage page = (DocPage)SelectPorTypeFragment.this.docPage$delegate.getValue();
                DocumentWithSubtype current = (DocumentWithSubtype)page.document;
                DocumentSubtype type = SelectPorTypeFragment.this.porType;
                if (type == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPorType");
                    throw null;
                }

                // Only the subtype changes: country and region are copied from the current
                // document, and the page number is carried over unchanged.
                DocumentWithSubtype newDocument = new DocumentWithSubtype(type, current.country, current.region);
                DocPage newDocPage = new DocPage<>(newDocument, page.page);
                KycNavigator navigator = SelectPorTypeFragment.this.getKycNavigator();
                int destinationId = R.id.to_proofOfResidencyHint;
                int flag = ProofOfResidenceHintFragment.DEFAULT_FLAG;
                // The group received in the arguments is forwarded unchanged to the hint screen
                // under the same key.
                int documentGroup = ((Number)SelectPorTypeFragment.this.documentGroup$delegate.getValue()).intValue();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARG_DOC_PAGE", (Parcelable)newDocPage);
                bundle.putInt("ARG_DOCUMENT_GROUP", documentGroup);
                Unit unit = Unit.INSTANCE;
                a1_2.q(destinationId, bundle, navigator);
            }
        });
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public SelectPorTypeFragment() {
        super(R.layout.fragment_select_por_type);
    }

    @Override
    public final String getScreenName() {
        return this.tag;
    }

    /**
     * porType must be set here because onViewCreated reads it without a fallback of its own.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String string;
        DocumentSubtype type;
        // Restore the saved selection, falling back to a utility bill.
        if (savedInstanceState == null || (string = savedInstanceState.getString("ARG_DOCUMENT_TYPE")) == null
                || (type = DocumentSubtype.valueOf(string)) == null) {
            // This branch runs on first creation, when there is no saved state, and also when the
            // saved bundle has no ARG_DOCUMENT_TYPE entry.
            type = DocumentSubtype.UTILITY_BILL;
        }
        porType = type;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        DocumentSubtype type = this.porType;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPorType");
            throw null;
        }

        // The enum constant's name() is stored, which is the form DocumentSubtype.valueOf accepts
        // when onCreate reads it back.
        outState.putString("ARG_DOCUMENT_TYPE", type.name());
    }

}
