/*
 * Shows a document page's preview image and, once the view exists, launches a
 * DocumentUploadObserver for this fragment. The DocPageStep and show-frames flag come from
 * arguments under ARG_DOC_PAGE_STEP and ARG_SHOW_FRAMES, read through p0. The DocPageViewModel is
 * requested through cd.a_2.v with two parts. The first is a store chain, OwnerProvider to
 * ViewModelStoreProvider, which yields this fragment's own ViewModelStore. The second is a factory
 * built from the flow host's app component and the doc page. When frames are off, the layout is
 * handled the same way as in DocumentPreviewFragment.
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
import androidx.lifecycle.ViewModelLazy;

import app.document.DocPageViewModel;
import app.document.DocPageViewModelFactory;
import app.document.DocumentUploadObserver;

import base.BaseFragment;

import com.obtafen.mati_sdk.widgets.MatiToolbar;
import com.solvevex.macropay.R;

import app.flow.FlowController;

import defaults.MathUtils;

import app.verification.DocPageStep;

import helpers.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DocumentUploadFragment extends BaseFragment {
    public static final int Companion = 0;
    public final String screenName;
    public final i_2 docPageStep;
    public final i_2 showFrames;
    public final ViewModelLazy<DocPageViewModel> viewModel;
    public ConstraintLayout root;
    public ImageView mainIv;
    public View overlay;

    public DocumentUploadFragment() {
        super(R.layout.fragment_document_upload);
        screenName = "documentUpload";
        final class DocPageStepLoader extends Lambda implements Function0 {
            DocPageStepLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The key here is ARG_DOC_PAGE_STEP, not the ARG_DOC_PAGE used by
                // DocumentPreviewFragment, so arguments for this screen must use this key; a
                // missing value fails checkNotNull.
                Parcelable parcelable = DocumentUploadFragment.this.p0().getParcelable("ARG_DOC_PAGE_STEP");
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
                // A missing ARG_SHOW_FRAMES reads as false and selects the no-frames layout.
                return DocumentUploadFragment.this.p0().getBoolean("ARG_SHOW_FRAMES");
            }
        }
        showFrames = new i_2<>(new ShowFramesLoader());
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // When invoked it needs a flow host from requireFlowHost and, through getDocPage,
                // the fragment's arguments, so it fails if either is absent at that moment.
                BaseFragment fragment = DocumentUploadFragment.this;
                FlowController appComponent =
                        fragment.requireFlowHost().getAppComponent();
                return new DocPageViewModelFactory(appComponent,
                        DocumentUploadFragment.this.getDocPage());
            }
        }
        Function0 viewModelFactory = new ViewModelFactoryProducer();
        // OwnerProvider returns this fragment, and ViewModelStoreProvider asks it for its
        // ViewModelStore, so the DocPageViewModel lives in this fragment's own store.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        this.viewModel = cd.a_2.v(this, Reflection.getOrCreateKotlinClass(DocPageViewModel.class),
                new ViewModelStoreProvider(ownerProvider), viewModelFactory);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    public final DocPageStep<?> getDocPage() {
        // Both the view model factory and onViewCreated read the page through this cast of the one
        // docPageStep holder.
        return (DocPageStep) this.docPageStep.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.root);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.root)");
        this.root = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.main_iv);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.main_iv)");
        this.mainIv = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.overlay);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.overlay)");
        this.overlay = findViewById3;

        // In the no-frames case the overlay becomes INVISIBLE, keeping its space; main_iv is given
        // D(q0(), 20f) through bVar on root, and then FIT_CENTER, so the whole page fits without
        // cropping.
        if (!((Boolean) this.showFrames.getValue()).booleanValue()) {
            View view2 = this.overlay;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overlay");
                // This line is never reached, because the call above always throws; the fields
                // were bound just before, so these checks only fire if the binding order changes.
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
            bVar.d(R.id.main_iv, d0_2.D(this.q0(), 20f));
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
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        ImageView imageView2 = this.mainIv;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainIv");
            throw null;
        }
        // An undecodable or missing preview file gives a null drawable and an empty image, not an
        // exception.
        imageView2.setImageDrawable(Drawable.createFromPath(
                getDocPage().previewPath));
        // The observer is given this fragment and is launched in the scope from
        // MathUtils.lifecycleScope(this), only after the preview image is set.
        ViewBindings.launch(MathUtils.lifecycleScope(this), null, 0, new DocumentUploadObserver(
                        this, null), 3);
    }

    @Override
    public final void configureToolbar(MatiToolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTheme(MatiToolbar.Theme.NONE);
    }

    /** The screen's arguments (requireArguments), as its loaders name them. */
    public final Bundle p0() {
        // requireArguments throws IllegalStateException without arguments, so both loaders and the
        // view model factory fail on an instance opened without a Bundle.
        return requireArguments();
    }

    /** The screen's context (requireContext), as its layout code names it. */
    public final android.content.Context q0() {
        return requireContext();
    }
}
