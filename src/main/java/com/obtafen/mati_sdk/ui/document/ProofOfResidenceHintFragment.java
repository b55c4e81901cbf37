/*
 * Shows the hint screen for a proof-of-residence document. The title comes from the document
 * subtype and the subtitle from the country and an optional region; a second hint depends on the
 * subtype, and a validity line carries the date three months before today. The primary action logs
 * a click event, then navigates to DocumentCameraFragment with the doc page and document group
 * from the arguments. The secondary action, unless the flow config hides it, gets an
 * AttachFileClickListener. pickerLauncher is created in the constructor with a UriResultCallback
 * and an image-or-PDF contract, and is returned through DocumentPickerHost.
 */
package com.obtafen.mati_sdk.ui.document;

import al.i_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.r_2;

import app.document.AttachFileClickListener;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import app.imageloader.DocumentPickerContract;
import app.imageloader.DocumentPickerHost;

import base.BaseFragment;

import com.solvevex.macropay.R;

import defaults.MathUtils;

import app.verification.Country;
import app.verification.DocPage;
import app.verification.DocumentSubtype;
import app.verification.DocumentWithSubtype;

import helpers.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ProofOfResidenceHintFragment extends BaseFragment implements DocumentPickerHost {
    public static final int Companion = 0;

    public final String screenName;

    public final i_2 docPage;
    public final i_2 documentGroup;
    public final r_2 pickerLauncher;

    public ProofOfResidenceHintFragment() {
        super(R.layout.fragment_por_hint);
        screenName = "proofOfResidencyHint";
        final class DocPageLoader extends Lambda implements Function0 {
            DocPageLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // A missing or null ARG_DOC_PAGE fails checkNotNull, and p0 itself throws when the
                // fragment has no arguments at all.
                Parcelable parcelable = ProofOfResidenceHintFragment.this.p0().getParcelable("ARG_DOC_PAGE");
                Intrinsics.checkNotNull(parcelable);
                return (DocPage) parcelable;
            }
        }
        docPage = new i_2<>(new DocPageLoader());
        final class DocumentGroupLoader extends Lambda implements Function0 {
            DocumentGroupLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Bundle.getInt returns 0 for a missing key, so an absent ARG_DOCUMENT_GROUP
                // silently becomes group 0 in the camera navigation.
                return ProofOfResidenceHintFragment.this.p0().getInt("ARG_DOCUMENT_GROUP");
            }
        }
        documentGroup = new i_2<>(new DocumentGroupLoader());
        DocumentPickerContract contract = new DocumentPickerContract();
        // The contract is given two accepted mime types, any image type and PDF.
        contract.mimeTypes = new String[]{"image/*", "application/pdf"};
        Unit unit = Unit.INSTANCE;
        // The picked result reaches UriResultCallback, which holds this fragment; the launcher is
        // created once, here in the constructor.
        this.pickerLauncher = (r_2) m0(new UriResultCallback(this), contract);

    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    public final DocPage<DocumentWithSubtype> getDocPage() {
        return (DocPage) docPage.getValue();
    }

    @Override
    public final r_2 getPickerLauncher() {
        return pickerLauncher;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int i;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = view.findViewById(R.id.title_tv);
        TextView textView2 = view.findViewById(R.id.subtitle_tv);
        ImageView imageView = view.findViewById(R.id.main_iv);
        TextView textView3 = view.findViewById(R.id.second_hint_tv);
        LinearLayout linearLayout = view.findViewById(R.id.action_primary);
        TextView textView4 = view.findViewById(R.id.action_primary_text);
        ImageView imageView2 = view.findViewById(R.id.action_secondary_image);
        TextView textView5 = view.findViewById(R.id.action_secondary_text);
        // The page's document is cast to DocumentWithSubtype. Its subtype and its country are both
        // required below, and a null in either throws NullPointerException from checkNotNull.
        DocumentWithSubtype documentWithSubtype = (DocumentWithSubtype) getDocPage().document;
        Intrinsics.checkNotNullExpressionValue(textView, "titleTv");
        Context context = q0();
        DocumentSubtype documentSubtype = documentWithSubtype.subtype;
        Intrinsics.checkNotNull(documentSubtype);
        textView.setText(context.getString(documentSubtype.titleRes));
        Intrinsics.checkNotNullExpressionValue(textView2, "subtitleTv");
        String format;
        // Without a region only the country is shown
        if (!(documentWithSubtype.region != null && !StringsKt.isBlank(documentWithSubtype.region))) {
            Country country = documentWithSubtype.country;
            Intrinsics.checkNotNull(country);
            Object[] objArr = {country.name};
            format = String.format("%s", Arrays.copyOf(objArr, objArr.length));
        } else {
            Country country = documentWithSubtype.country;
            Intrinsics.checkNotNull(country);
            Object[] objArr2 = {country.name, documentWithSubtype.region};
            // With country name A and region B the subtitle reads "A, B"; a null, empty or
            // whitespace-only region gives just "A".
            format = String.format("%s, %s", Arrays.copyOf(objArr2, objArr2.length));
        }
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView2.setText(format);
        imageView.setImageResource(R.drawable.ic_proof_noborder);
        Intrinsics.checkNotNullExpressionValue(textView3, "secondHintTv");
        DocumentSubtype documentSubtype2 = documentWithSubtype.subtype;
        if (documentSubtype2 != null) {
            // The subtype is mapped by its declaration order: ordinal 0 picks the utility-bill
            // hint and 1 the bank-statement hint. Any further subtype throws
            // NoWhenBranchMatchedException, so a new subtype needs a branch here.
            int ordinal = documentSubtype2.ordinal();
            if (ordinal == 0) {
                i = R.string.select_por_second_hint_utility_bill;
            } else if (ordinal == 1) {
                i = R.string.select_por_second_hint_bank_statement;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            textView3.setText(getString(i));
            String validityLabel = getString(R.string.label_por_document_validity);
            Intrinsics.checkNotNullExpressionValue(validityLabel, "getString(R.string.label_por_document_validity)");
            Locale locale2 = Locale.getDefault();
            // The pattern gives an unpadded day, an abbreviated month and a four-digit year, with
            // month names in the device's default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM, yyyy", locale2);
            Calendar instance = Calendar.getInstance();
            // Field 2 is Calendar.MONTH, so this moves today back three months, rolling the year
            // when needed. If the target month is shorter, the day is clamped to that month's last
            // day.
            instance.add(2, -3);
            Unit unit = Unit.INSTANCE;
            String format2 = simpleDateFormat.format(instance.getTime());
            StringBuilder sb = new StringBuilder();
            sb.append(validityLabel);
            sb.append(" ");
            sb.append(format2);
            String sb2 = sb.toString();
            SpannableString spannableString = new SpannableString(sb2);
            // StyleSpan(1) is Typeface.BOLD. The span starts at the label's length: with an
            // 8-character label, characters 8 to the end, the space and the date, are bold and the
            // label stays plain.
            spannableString.setSpan(new StyleSpan(1), validityLabel.length(), spannableString.length(), 33);
            ((TextView) MathUtils.findView(R.id.validity_hint_tv, this))
                    .setText(spannableString);
            Intrinsics.checkNotNullExpressionValue(textView4, "primaryActionText");
            textView4.setText(q0().getString(R.string.label_take_photo));
            Intrinsics.checkNotNullExpressionValue(linearLayout, "primaryActionTV");
            final class PrimaryActionClickListener extends Lambda implements Function1 {
                PrimaryActionClickListener() {
                    super(1);
                }

                @Override
                public final Object invoke(Object clickedView) {
                    Intrinsics.checkNotNullParameter((View) clickedView, "it");
                    ViewBindings.track(new UserActionEvent("primaryButton",
                                    new ClickedUserActionEvent(),
                                    ProofOfResidenceHintFragment.this.screenName));
                    // The click event is tracked before navigating, and the navigation carries the
                    // same doc page and the int document group, which is 0 if absent.
                    ProofOfResidenceHintFragment.this.getNavigator().navigate(DocumentCameraFragment.Navigator.newNavigation(getDocPage(),
                            ((Number) ProofOfResidenceHintFragment.this.documentGroup.getValue()).intValue()));
                    return Unit.INSTANCE;
                }
            }
            ViewBindings.setOnClick(linearLayout, new PrimaryActionClickListener());
            ViewGroup viewGroup = view.findViewById(R.id.action_secondary);
            // When the flow config sets hideAttachFile, the secondary action is GONE and gets no
            // click listener.
            if (getFlowConfig().hideAttachFile) {
                Intrinsics.checkNotNullExpressionValue(viewGroup, "secondaryAction");
                viewGroup.setVisibility(View.GONE);
            } else {
                Intrinsics.checkNotNullExpressionValue(viewGroup, "secondaryAction");
                viewGroup.setVisibility(View.VISIBLE);
                ViewBindings.setOnClick(viewGroup, new AttachFileClickListener(this));
            }
            // The icon and text are set whether or not the secondary action is shown.
            imageView2.setImageResource(R.drawable.ic_attachfileicon);
            Intrinsics.checkNotNullExpressionValue(textView5, "secondaryActionText");
            textView5.setText(q0().getString(R.string.label_attach_file));
            // Returning here skips the final throw, which only a null subtype can reach.
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
