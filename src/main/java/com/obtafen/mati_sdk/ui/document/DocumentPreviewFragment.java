/*
 * Shows a captured document page from its previewPath with upload and retry buttons, and builds
 * the navigation that opens it. ActionFactory.toPreviewAction packs a DocPageStep and a
 * show-frames flag into a Bundle under ARG_DOC_PAGE and ARG_SHOW_FRAMES, and the constructor's two
 * loaders read those same keys back through p0. onViewCreated binds five views. When show-frames
 * is false it hides the overlay and changes the main image's layout and scale type, then it loads
 * the preview file and wires both buttons. The view fields are set only in onViewCreated, so
 * nothing may read them before it runs.
 */
package com.obtafen.mati_sdk.ui.document;

import al.i_2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.d0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.document.RetryClickListener;
import app.document.UploadClickListener;

import app.kyc.nav.NavAction;

import base.BaseFragment;

import com.obtafen.mati_sdk.widgets.MatiToolbar;
import com.solvevex.macropay.R;

import app.verification.DocPageStep;

import helpers.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentPreviewFragment extends BaseFragment {
    public static final int Companion = 0;

    public final String screenName;

    /**
     * Holds the loader for the DocPageStep; onViewCreated reads it through getValue to get the
     * previewPath.
     */
    public final i_2 docPageStep;
    public final i_2 showFrames;

    public ConstraintLayout root;
    public ImageView retryIv;
    public ImageView uploadIv;
    public ImageView mainIv;
    public View overlay;

    public DocumentPreviewFragment() {
        super(R.layout.fragment_document_preview);
        screenName = "documentPreview";
        final class DocPageStepLoader extends Lambda implements Function0 {
            DocPageStepLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // p0 needs fragment arguments, and a missing or null ARG_DOC_PAGE fails
                // checkNotNull with a NullPointerException, so every navigation here must supply
                // it, as toPreviewAction does.
                Parcelable parcelable = DocumentPreviewFragment.this.p0().getParcelable("ARG_DOC_PAGE");
                Intrinsics.checkNotNull(parcelable);
                return (DocPageStep) parcelable;
            }
        }
        docPageStep = new i_2<>(new DocPageStepLoader());
        final class ShowFramesLoader extends Lambda implements Function0 {
            ShowFramesLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Bundle.getBoolean returns false for a missing key, so arguments built without
                // ARG_SHOW_FRAMES take the no-frames branch in onViewCreated.
                return DocumentPreviewFragment.this.p0().getBoolean("ARG_SHOW_FRAMES");
            }
        }
        showFrames = new i_2<>(new ShowFramesLoader());
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.root);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.root)");
        this.root = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.uploadIv);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.uploadIv)");
        this.uploadIv = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.retryIv);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.retryIv)");
        this.retryIv = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.main_iv_confirt_doc_readable_frag);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.m…onfirt_doc_readable_frag)");
        this.mainIv = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.overlay);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.overlay)");
        this.overlay = findViewById5;

        // In the no-frames case the overlay becomes INVISIBLE, which keeps its layout space,
        // unlike GONE, and the main image gets a different layout before its scale type changes.
        if (!((Boolean) this.showFrames.getValue()).booleanValue()) {
            View view2 = this.overlay;
            // throwUninitializedPropertyAccessException always throws, and the throw null after it
            // is never reached. The fields were bound just above, so these checks only matter if
            // the binding moves after this code.
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overlay");
                throw null;
            }
            view2.setVisibility(View.INVISIBLE);
            androidx.constraintlayout.widget.b_2 bVar = new androidx.constraintlayout.widget.b_2();
            ConstraintLayout constraintLayout = this.root;
            if (constraintLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("root");
                throw null;
            }
            bVar.c(constraintLayout);
            // The main image is addressed by the same id it was bound with above; renaming that id
            // in the layout must change both places.
            bVar.d(R.id.main_iv_confirt_doc_readable_frag, d0_2.D(this.q0(), 20f));
            ConstraintLayout constraintLayout2 = this.root;
            if (constraintLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("root");
                throw null;
            }
            bVar.a(constraintLayout2);
            ImageView imageView = this.mainIv;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainIv");
                throw null;
            }
            // FIT_CENTER scales the whole preview into the image bounds and keeps its aspect
            // ratio, so no edge of the page is cropped in this layout.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        ImageView imageView2 = this.mainIv;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainIv");
            throw null;
        }
        // If the file at previewPath is missing or can't be decoded, createFromPath gives null and
        // the image is left empty instead of throwing.
        imageView2.setImageDrawable(Drawable.createFromPath(((DocPageStep) this.docPageStep.getValue()).previewPath));

        ImageView imageView3 = this.uploadIv;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadIv");
            throw null;
        }
        // Each listener is handed this fragment; what upload and retry do is decided inside
        // UploadClickListener and RetryClickListener.
        ViewBindings.setOnClick(imageView3, new UploadClickListener(this));
        ImageView imageView4 = this.retryIv;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retryIv");
            throw null;
        }
        ViewBindings.setOnClick(imageView4, new RetryClickListener(this));
    }

    @Override
    public final void configureToolbar(MatiToolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTheme(MatiToolbar.Theme.NONE);
    }

    public static final class ActionFactory {
        /**
         * The keys written here must match the ones the loaders read. Otherwise the page step
         * fails checkNotNull, and show-frames silently falls back to false.
         */
        public static NavAction toPreviewAction(DocPageStep docPageStep, boolean showFrames) {
            Intrinsics.checkNotNullParameter(docPageStep, "docPageStep");
            Bundle bundle = new Bundle();
            bundle.putParcelable("ARG_DOC_PAGE", docPageStep);
            bundle.putBoolean("ARG_SHOW_FRAMES", showFrames);
            Unit unit = Unit.INSTANCE;
            return new NavAction(R.id.to_documentPreview, bundle);
        }
    }

    /** The navigation to this screen (ActionFactory.toPreviewAction), as the camera screens name it. */
    public static NavAction toPreviewAction(DocPageStep docPageStep, boolean showFrames) {
        return ActionFactory.toPreviewAction(docPageStep, showFrames);
    }

    // Fragment.requireArguments and requireContext under their minified names
    public final Bundle p0() {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // both loaders fail on an instance opened without a Bundle.
        return requireArguments();
    }

    public final android.content.Context q0() {
        // The context is used only to compute the value for the main image's layout in the
        // no-frames branch; requireContext throws if the fragment is not attached.
        return requireContext();
    }
}
