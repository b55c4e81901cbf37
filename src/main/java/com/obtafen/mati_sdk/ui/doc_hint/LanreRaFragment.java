/*
 * Shows the hint screen for one page of a document and lets the user pick a file for it. The page,
 * document group and skippable flag are read lazily from the arguments that
 * Companion.buildNavigationAction packs. The VerificationViewModel lives in this fragment's own
 * store, with a factory built from the host activity's dependencies. onCreate reports an
 * upload-started event on first creation and sets which file types the picker accepts.
 * onViewCreated binds the views, wires the primary, skip and back actions and starts
 * LanreRaObserverCoroutine, and picked files reach PhotoPickResultHandler.
 */
package com.obtafen.mati_sdk.ui.doc_hint;

import defaults.Lazy;
import defaults.MathUtils;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import base.BaseFragment;
import databinding.ViewBindings;
import app.flow.FlowController;
import app.lanrera.BackPressCallback;
import app.lanrera.LanreRaObserverCoroutine;
import app.lanrera.PrimaryButtonClick;
import app.lanrera.ValidateClick;
import app.lanrera.VerificationViewModel;
import app.lanrera.ViewModelFactory;
import app.events.DocumentUploadEvent;
import app.events.UploadStartedState;
import imageloader.ImagePickerContract;
import imageloader.PickerLauncherProvider;
import app.kyc.nav.NavAction;
import viewmodel.ViewModelFactories;

import app.verification.CustomDoc;
import app.verification.DocPage;
import app.verification.Document;
import app.verification.DocumentWithSubtype;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import defaults.Lambda;
import kotlin.jvm.internal.Reflection;

import app.kyc.nav.KycNavigator;
import com.obtafen.mati_sdk.widgets.MatiToolbar;

public final class LanreRaFragment extends BaseFragment implements PickerLauncherProvider {
    public static final int COMPANION;
    public ImageView secondaryActionIv;
    public LinearLayout primaryActionLl;
    public LinearLayout secondaryActionLl;
    public TextView primaryActionTv;
    public TextView secondaryActionTv;
    public TextView countryTitleTv;
    public TextView titleTv;
    public TextView skipTv;
    public TextView docSideTv;
    public ProgressBar progressBar;
    public ProgressBar photoProgressBar;
    public ImageView hintIv;
    /**
     * The same name is returned by getScreenName and held in v0.
     */
    public final String screenName;
    /**
     * Argument readers run on first use; requireArguments throws if the fragment was created
     * without an arguments bundle.
     */
    public final Lazy page$delegate;
    public final Lazy documentGroup$delegate;
    public final Lazy skippable$delegate;
    public final ViewModelLazy viewModel$delegate;
    /**
     * onCreate sets its mimeTypes, and the contract builds its intent when the launcher is
     * launched, so that setting applies to every later pick.
     */
    public final ImagePickerContract pickerContract;
    public final ActivityResultLauncher pickerLauncher;

    static {
        COMPANION = 0;
    }

    public LanreRaFragment() {
        super(com.solvevex.macropay.R.layout.fragment_document_hint);
        screenName = "lanreRa";
        page$delegate = new Lazy<>(new PageArgReader());
        documentGroup$delegate = new Lazy<>(new DocumentGroupArgReader());
        skippable$delegate = new Lazy<>(new SkippableArgReader());
        // The owner supplier returns this fragment, so the view model sits in the fragment's store
        // and is cleared with it rather than shared with the activity; the factory supplier runs
        // only when the view model is first created.
        HintViewModelFactory factoryProducer = new HintViewModelFactory();
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        viewModel$delegate = ViewModelFactories.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VerificationViewModel.class), new OwnerViewModelStoreProvider(ownerProducer), factoryProducer);
        pickerContract = new ImagePickerContract();
        // Registration has to happen before the fragment is started, hence here in the
        // constructor; each picked result goes to PhotoPickResultHandler.
        pickerLauncher = registerForActivityResult(pickerContract, new PhotoPickResultHandler<>(this));
    }

    private final class PageArgReader extends Lambda implements Function0<DocPage> {
        PageArgReader() {
            super(0);
        }

        @Override
        public final DocPage invoke() {
            Parcelable parcelable = LanreRaFragment.this.requireArguments().getParcelable("ARG_DOC_PAGE");
            // ARG_DOC_PAGE is required: without it the first read of the page throws a
            // null-pointer error.
            Intrinsics.checkNotNull(parcelable);
            return (DocPage) parcelable;
        }
    }

    private final class DocumentGroupArgReader extends Lambda implements Function0<Integer> {
        DocumentGroupArgReader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            // Bundle.getInt yields 0 when ARG_DOCUMENT_GROUP is absent.
            return LanreRaFragment.this.requireArguments().getInt("ARG_DOCUMENT_GROUP");
        }
    }

    private final class SkippableArgReader extends Lambda implements Function0<Boolean> {
        SkippableArgReader() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            // Yields false when ARG_SKIPPABLE is absent.
            return LanreRaFragment.this.requireArguments().getBoolean("ARG_SKIPPABLE");
        }
    }

    private final class HintViewModelFactory extends Lambda implements Function0<ViewModelFactory> {
        HintViewModelFactory() {
            super(0);
        }

        @Override
        public final ViewModelFactory invoke() {
            BaseFragment fragment = LanreRaFragment.this;
            int companion = LanreRaFragment.COMPANION;
            // Runs only when the view model is first created, taking the dependencies from the
            // host activity at that moment.
            FlowController dependencies = fragment.requireHostActivity().getDependencies();
            return new ViewModelFactory(dependencies, 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is null only on first creation, so a restore or configuration change does
        // not send the upload-started event for this page again.
        if (savedInstanceState == null) {
            ViewBindings.handleUploadEvent(new DocumentUploadEvent(getPage(), new UploadStartedState(), getDocumentGroup()));
        }
        // Single-file custom documents only accept a PDF
        Document document = getPage().document;
        if (document instanceof CustomDoc && ((CustomDoc) document).singleFile) {
            this.pickerContract.mimeTypes = new String[]{"application/pdf"};
        } else {
            // Every other document, including a custom one that allows several files, accepts any
            // image type or a PDF.
            this.pickerContract.mimeTypes = new String[]{"image/*", "application/pdf"};
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each lookup below fails at once, naming its id, if the inflated layout lacks that view.
        View hintImage = view.findViewById(com.solvevex.macropay.R.id.main_iv_document_hint_frag);
        Intrinsics.checkNotNullExpressionValue(hintImage, "view.findViewById(R.id.main_iv_document_hint_frag)");
        this.hintIv = (ImageView) hintImage;
        View secondaryAction = view.findViewById(com.solvevex.macropay.R.id.action_secondary);
        Intrinsics.checkNotNullExpressionValue(secondaryAction, "view.findViewById(R.id.action_secondary)");
        this.secondaryActionLl = (LinearLayout) secondaryAction;
        View secondaryActionImage = view.findViewById(com.solvevex.macropay.R.id.action_secondary_image);
        Intrinsics.checkNotNullExpressionValue(secondaryActionImage, "view.findViewById(R.id.action_secondary_image)");
        this.secondaryActionIv = (ImageView) secondaryActionImage;
        View primaryAction = view.findViewById(com.solvevex.macropay.R.id.action_primary);
        Intrinsics.checkNotNullExpressionValue(primaryAction, "view.findViewById(R.id.action_primary)");
        this.primaryActionLl = (LinearLayout) primaryAction;
        View primaryActionText = view.findViewById(com.solvevex.macropay.R.id.action_primary_text);
        Intrinsics.checkNotNullExpressionValue(primaryActionText, "view.findViewById(R.id.action_primary_text)");
        this.primaryActionTv = (TextView) primaryActionText;
        View secondaryActionText = view.findViewById(com.solvevex.macropay.R.id.action_secondary_text);
        Intrinsics.checkNotNullExpressionValue(secondaryActionText, "view.findViewById(R.id.action_secondary_text)");
        this.secondaryActionTv = (TextView) secondaryActionText;
        View countryTitle = view.findViewById(com.solvevex.macropay.R.id.inner_title_tv_document_hint_frag_country);
        Intrinsics.checkNotNullExpressionValue(countryTitle, "view.findViewById(R.id.i\u2026cument_hint_frag_country)");
        this.countryTitleTv = (TextView) countryTitle;
        View title = view.findViewById(com.solvevex.macropay.R.id.inner_title_tv_document_hint_frag);
        Intrinsics.checkNotNullExpressionValue(title, "view.findViewById(R.id.i\u2026le_tv_document_hint_frag)");
        this.titleTv = (TextView) title;
        View docSide = view.findViewById(com.solvevex.macropay.R.id.inner_title_tv_document_hint_frag_docside);
        Intrinsics.checkNotNullExpressionValue(docSide, "view.findViewById(R.id.i\u2026cument_hint_frag_docside)");
        this.docSideTv = (TextView) docSide;
        View skip = view.findViewById(com.solvevex.macropay.R.id.skip_tv);
        Intrinsics.checkNotNullExpressionValue(skip, "view.findViewById(R.id.skip_tv)");
        this.skipTv = (TextView) skip;
        View progress = view.findViewById(com.solvevex.macropay.R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progress, "view.findViewById(R.id.progress_bar)");
        this.progressBar = (ProgressBar) progress;
        View photoProgress = view.findViewById(com.solvevex.macropay.R.id.photo_progress_bar);
        Intrinsics.checkNotNullExpressionValue(photoProgress, "view.findViewById(R.id.photo_progress_bar)");
        this.photoProgressBar = (ProgressBar) photoProgress;
        LinearLayout layout = this.primaryActionLl;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryActionLl");
            throw null;
        }
        ViewBindings.setOnClick(layout, new PrimaryButtonClick(this));
        TextView skipView = this.skipTv;
        if (skipView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skipTv");
            throw null;
        }
        ViewBindings.setOnClick(skipView, new ValidateClick(this));
        // Registered against the view lifecycle owner, so the callback is removed when the view is
        // destroyed and a recreated view does not stack a second one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(this));
        // The observer coroutine runs in the view's lifecycle scope, so it is cancelled with the
        // view and started afresh for each new view.
        ViewBindings.launch(MathUtils.getLifecycleScope(getViewLifecycleOwner()), null, 0, new LanreRaObserverCoroutine(this, null), 3);
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * Casts the lazily read ARG_DOC_PAGE; onCreate, setupToolbar and F0 all read the page through
     * here.
     */
    public final DocPage<?> getPage() {
        return (DocPage) this.page$delegate.getValue();
    }

    public final int getDocumentGroup() {
        // Unboxes the lazily read group, which is 0 when the argument was missing.
        return ((Number) this.documentGroup$delegate.getValue()).intValue();
    }

    @Override
    public final ActivityResultLauncher getPickerLauncher() {
        return this.pickerLauncher;
    }

    @Override
    public final void setupToolbar(MatiToolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        super.setupToolbar(toolbar);
        // The back arrow's visibility follows the page's isFirstTill result.
        toolbar.setBackImageVisibile(getPage().isFirstTill());
    }

    public static final class Companion {
        /**
         * Packs the bundle this screen reads. A document with subtypes is sent to the type
         * selection destination instead, and ARG_SKIPPABLE is left out, while any other document
         * targets this screen with all three keys. Example: group 2, skippable true and a
         * DocumentWithSubtype page give to_selectPorTypeFragment with ARG_DOC_PAGE and
         * ARG_DOCUMENT_GROUP 2 only.
         */
        public static NavAction buildNavigationAction(DocPage page, int documentGroup, boolean skippable) {
            NavAction action;
            // Documents with subtypes go to the type selection screen first
            if (page.document instanceof DocumentWithSubtype) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARG_DOC_PAGE", page);
                bundle.putInt("ARG_DOCUMENT_GROUP", documentGroup);
                Unit unit = Unit.INSTANCE;
                action = new NavAction(com.solvevex.macropay.R.id.to_selectPorTypeFragment, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARG_DOC_PAGE", page);
                bundle.putInt("ARG_DOCUMENT_GROUP", documentGroup);
                bundle.putBoolean("ARG_SKIPPABLE", skippable);
                Unit unit = Unit.INSTANCE;
                action = new NavAction(com.solvevex.macropay.R.id.to_lanreRa, bundle);
            }
            return action;
        }
    }

    // The members below are the ones the screen's observer, clicks and back callback name (the
    // minified build's names); each hands on to the screen's fields and arguments above.

    /** The screen's name, as its click events give it. */
    public final String v0 = "lanreRa";

    /** The screen's view model. */
    public final kotlin.Lazy<VerificationViewModel> L0 = new Lazy<>(() -> (VerificationViewModel) LanreRaFragment.this.viewModel$delegate.getValue());

    /** Whether the page may be skipped (ARG_SKIPPABLE). */
    public final kotlin.Lazy<Boolean> y0 = new Lazy<>(() -> (Boolean) LanreRaFragment.this.skippable$delegate.getValue());

    /** Back on the first page: back as the navigator goes back. */
    public final BackAction u0 = new BackAction();

    /**
     * B0, F0 and G0 pass through the navigator, the page and the document group.
     */
    public final KycNavigator B0() {
        return getNavigator();
    }

    public final DocPage<?> F0() {
        return getPage();
    }

    public final int G0() {
        return getDocumentGroup();
    }

    /** The flow's setting for the gallery: hidden when the flow denies uploads from it. */
    public final GallerySetting D0() {
        // The flow's deny flag is passed straight through, so isSupported is true exactly when the
        // flow denies uploads from the mobile gallery.
        return new GallerySetting(getVerificationFlow().getDenyUploadsFromMobileGallery());
    }

    /**
     * These getters return the bound views, or null before onViewCreated has run.
     */
    public final TextView getCountryTv() {
        return countryTitleTv;
    }

    public final TextView getInnerTitleTv() {
        return titleTv;
    }

    public final TextView getDocSideText() {
        return docSideTv;
    }

    public final ImageView getMainIv() {
        return hintIv;
    }

    /** isSupported: whether the gallery is hidden, so only the camera is offered. */
    public static final class GallerySetting {
        public final boolean isSupported;

        public GallerySetting(boolean isSupported) {
            this.isSupported = isSupported;
        }
    }

    /**
     * u0 holds one instance, and its method a asks the fragment's navigator to go back.
     */
    public final class BackAction {
        public final void a() {
            getNavigator().goBack();
        }
    }

    /** The navigation to this screen (Companion.buildNavigationAction), as the upload screen names it. */
    public static final class Directions {
        /**
         * Hands the same three arguments to HintDirections.toHint and returns its action.
         */
        public static NavAction buildNavigationAction(DocPage page, int documentGroup, boolean skippable) {
            return app.lanrera.HintDirections.toHint(page, documentGroup, skippable);
        }
    }

    /** The navigation to this screen (Companion.buildNavigationAction), as the document and country selections name it. */
    public static final class LanreRaDirections {
        /**
         * Identical delegation to HintDirections.toHint as in Directions.
         */
        public static NavAction buildNavigationAction(DocPage page, int documentGroup, boolean skippable) {
            return app.lanrera.HintDirections.toHint(page, documentGroup, skippable);
        }
    }
}
