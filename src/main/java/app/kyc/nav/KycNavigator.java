/*
 * Drives the screen sequence of a verification flow held by KycViewModel. stepIndex tracks the
 * current step: advance moves to the next step, or to the success screen after the last one, and
 * showStep turns each step type into a NavAction with an argument Bundle. Every screen change goes
 * through navigate, which resolves the action against the NavController's current destination and
 * merges default and caller arguments. A missing camera or microphone permission takes precedence
 * over the step's own screen. cancelVerification and completeVerification both pass a
 * VerificationEvent to ViewBindings.track, set the activity result with the verification id and
 * finish the activity.
 */
package app.kyc.nav;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.obtafen.mati_sdk.ui.common.ExitFragment;
import com.obtafen.mati_sdk.ui.kyc.KYCActivity;
import com.solvevex.macropay.R;

import defaults.MathUtils;

import app.verification.Country;
import app.verification.CustomDoc;
import app.verification.DocPage;
import app.verification.Document;
import app.verification.DocumentWithSubtype;

import app.events.BiometryNavigationEvent;
import app.events.UploadStartedState;
import app.events.VerificationCanceledState;
import app.events.VerificationEvent;
import app.events.VerificationPassedState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kyc.KycViewModel;

import app.network.Input;
import app.network.InputError;

import tracking.ViewBindings;

import verification2.BiometryType;
import verification2.BiometryUploadStep;
import verification2.DocumentVerificationStep;
import verification2.EmailVerificationStep;
import verification2.SmsVerificationStep;
import verification2.VerificationStep;

public final class KycNavigator {
    public final KYCActivity activity;
    public final KycViewModel kycViewModel;
    public final List<Country> countries;

    /**
     * Resolved on the first getValue, in goBack or navigate, so the nav host view must already be
     * in the activity's layout by then; later calls reuse the same controller.
     */
    public final Lazy<NavController> navController = LazyKt.lazy(new NavControllerProvider());

    /**
     * -1 means no step has been shown yet; advance then opens step 0, and cancelVerification
     * reports step 0 through Math.max.
     */
    public int stepIndex = -1;

    public KycNavigator(KYCActivity activity, KycViewModel kycViewModel) {
        super();
        this.activity = activity;
        this.kycViewModel = kycViewModel;
        // Computed once here; showStep uses its size to decide whether a country can be preset on
        // a single document.
        this.countries = this.activity.x().getConfig()
            .filterCountries(this.kycViewModel.getVerificationFlow().getSupportedCountries());
    }

    public final void goBack() {
        NavController navController = this.navController.getValue();
        // Delegates the up action to the NavController; stepIndex is left unchanged, so the step
        // index and the visible screen can differ after going back.
        navController.navigateUp();
    }

    /** The name the picker screens call goBack by. */
    public final void back() {
        goBack();
    }

    public final void cancelVerification() {
        VerificationCanceledState state = new VerificationCanceledState();

        // Math.max clamps the initial -1 to 0, so a cancel before any step is shown reports the
        // first step; an empty step list makes get(0) throw.
        VerificationStep currentStep = this.kycViewModel.getVerificationFlow()
            .getVerificationSteps()
            .get(Math.max(this.stepIndex, 0));

        // Turns each document group into a list of its document ids, keeping the group order;
        // collectionSizeOrDefault uses the real size for a Collection and 10 only as a capacity
        // hint otherwise.
        ArrayList documentGroups = MathUtils.getDocumentGroups(this.kycViewModel.getVerificationFlow());
        ArrayList documentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentGroups, 10));
        Iterator iterator = documentGroups.iterator();
        while (iterator.hasNext()) {
            Iterable group = (List) iterator.next();
            ArrayList groupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
            for (Document document : (Iterable<Document>) group) {
                groupIds.add(document.getId());
            }
            documentIds.add(groupIds);
        }

        // The event carries the cancel state, the current step, the grouped ids, the total step
        // count and the flow name.
        ViewBindings.track(new VerificationEvent(
            state,
            currentStep,
            documentIds,
            this.kycViewModel.getVerificationFlow().getVerificationSteps().size(),
            MathUtils.getFlowName(this.kycViewModel.getVerificationFlow())
        ));

        KYCActivity kycActivity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("ARG_VERIFICATION_ID", kycActivity.x().getVerificationData().verificationId);
        // 0 is Activity.RESULT_CANCELED; the caller gets the verification id under
        // ARG_VERIFICATION_ID with either result code.
        kycActivity.setResult(0, intent);
        this.activity.finish();
    }

    public final void completeVerification() {
        VerificationPassedState state = new VerificationPassedState();

        // Completion always reports the last step, whatever stepIndex holds; CollectionsKt.last
        // throws on an empty step list.
        VerificationStep currentStep = CollectionsKt.last(
            this.kycViewModel.getVerificationFlow().getVerificationSteps());

        // Same grouping of document ids as in cancelVerification.
        ArrayList documentGroups = MathUtils.getDocumentGroups(this.kycViewModel.getVerificationFlow());
        ArrayList documentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentGroups, 10));
        Iterator iterator = documentGroups.iterator();
        while (iterator.hasNext()) {
            Iterable group = (List) iterator.next();
            ArrayList groupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
            for (Document document : (Iterable<Document>) group) {
                groupIds.add(document.getId());
            }
            documentIds.add(groupIds);
        }

        ViewBindings.track(new VerificationEvent(
            state,
            currentStep,
            documentIds,
            this.kycViewModel.getVerificationFlow().getVerificationSteps().size(),
            MathUtils.getFlowName(this.kycViewModel.getVerificationFlow())
        ));

        KYCActivity kycActivity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("ARG_VERIFICATION_ID", kycActivity.x().getVerificationData().verificationId);
        // -1 is Activity.RESULT_OK.
        kycActivity.setResult(-1, intent);
        this.activity.finish();
    }

    public final List<String> getRequiredPermissions() {
        List list;
        // Runtime checks only run above API 23; on 23 and below the list is empty, so showStep
        // never routes to the permission screen there.
        if (Build.VERSION.SDK_INT > 23) {
            boolean hasVoiceLiveness = false;
            // A single voice-liveness biometry step anywhere in the flow is enough to require the
            // microphone as well.
            for (VerificationStep step : this.kycViewModel.getVerificationFlow().getVerificationSteps()) {
                if (step instanceof BiometryUploadStep
                        && ((BiometryUploadStep) step).getBiometryType() == BiometryType.VOICE_LIVENESS) {
                    hasVoiceLiveness = true;
                    break;
                }
            }
            // Voice liveness also needs the microphone.
            if (hasVoiceLiveness) {
                // Only permissions not yet granted are kept, in this order: with the camera
                // granted and audio not, the result is [RECORD_AUDIO].
                Iterable<String> permissions = CollectionsKt.listOf(
                    "android.permission.CAMERA",
                    "android.permission.RECORD_AUDIO");
                list = new ArrayList<>();
                for (String permission : permissions) {
                    if (!this.hasPermission(permission)) {
                        list.add(permission);
                    }
                }
            } else {
                // Without voice liveness only the camera is checked, so the result is either empty
                // or [CAMERA].
                Iterable<String> permissions = CollectionsKt.listOf("android.permission.CAMERA");
                list = new ArrayList<>();
                for (String permission : permissions) {
                    if (!this.hasPermission(permission)) {
                        list.add(permission);
                    }
                }
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public final InputError getConnectionData() {
        // Linear search over the current inputs for the one with id "connection-data"; the
        // do-while ends either on a match or with next set to null once the iterator is exhausted.
        Iterator iterator = ((Iterable) this.kycViewModel.getInputs().getValue()).iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!Intrinsics.areEqual(((Input) next).getId(), "connection-data"));
        Input input = (Input) next;
        // Null covers both an absent input and an input with no error.
        return input != null ? input.getError() : null;
    }

    // Resolves the action against the current destination the same way NavController.navigate does.
    public final void navigate(NavAction action) {
        NavController navController = this.navController.getValue();

        int actionId = action.getActionId();
        Bundle arguments = action.getArguments();

        NavDestination currentDestination;
        // With an empty back stack the graph itself counts as the current node, as in
        // NavController.navigate.
        if (navController.mBackStack.isEmpty()) {
            currentDestination = navController.mGraph;
        } else {
            currentDestination = navController.mBackStack.getLast().getDestination();
        }
        if (currentDestination == null) {
            throw new IllegalStateException("no current navigation node");
        }

        // An action id defined for the current destination supplies its target, options and
        // default arguments; otherwise the id is used directly as a destination id with no
        // options.
        androidx.navigation.NavAction navAction = currentDestination.getAction(actionId);
        Bundle defaultArgs = null;
        NavOptions navOptions;
        int destinationId;
        if (navAction != null) {
            navOptions = navAction.getNavOptions();
            destinationId = navAction.getDestinationId();
            Bundle actionDefaults = navAction.getDefaultArguments();
            if (actionDefaults != null) {
                // Defaults are copied into a new Bundle, so merging the caller's arguments below
                // leaves the action's own defaults untouched.
                defaultArgs = new Bundle();
                defaultArgs.putAll(actionDefaults);
            }
        } else {
            destinationId = actionId;
            navOptions = null;
        }

        if (arguments != null) {
            if (defaultArgs == null) {
                defaultArgs = new Bundle();
            }
            // Caller arguments are applied after the defaults, so the caller wins on a key clash:
            // a default ARG_X=1 with an argument ARG_X=2 gives 2.
            defaultArgs.putAll(arguments);
        }

        // An action whose destination is 0 only pops back to popUpTo, inclusive or not, and pushes
        // nothing; listeners are notified only if something was actually popped.
        if (destinationId == 0 && navOptions != null) {
            int popUpToId = navOptions.getPopUpTo();
            if (popUpToId != -1) {
                if (navController.popBackStackInternal(popUpToId, navOptions.isPopUpToInclusive())) {
                    navController.dispatchOnDestinationChanged();
                }
                return;
            }
        }

        // Reached when the destination id is 0 and no popUpTo target is set.
        if (destinationId == 0) {
            throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
        }

        // The node is looked up by id; the error message depends on whether the id came from an
        // action or was used directly as a destination.
        NavDestination node = navController.findDestination(destinationId);
        if (node == null) {
            String destName = NavDestination.getDisplayName(navController.mContext, destinationId);
            if (navAction != null) {
                throw new IllegalArgumentException("Navigation destination " + destName + " referenced from action "
                    + NavDestination.getDisplayName(navController.mContext, actionId)
                    + " cannot be found from the current destination " + currentDestination);
            }
            throw new IllegalArgumentException("Navigation action/destination " + destName
                + " cannot be found from the current destination " + currentDestination);
        }
        navController.d(node, defaultArgs, navOptions);
    }

    public final void advance() {
        int stepIndex = this.stepIndex;
        List<VerificationStep> steps = this.kycViewModel.getVerificationFlow().getVerificationSteps();
        // At the last index the success screen is shown instead of another step, flagged as a new
        // step start. With an empty step list getLastIndex is -1, which equals the initial
        // stepIndex, so the first advance goes straight to success.
        if (stepIndex == CollectionsKt.getLastIndex(steps)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ARG_NEW_STEP_STARTED", true);
            Unit unit = Unit.INSTANCE;
            this.navigate(new NavAction(R.id.to_verificationSuccess, bundle));
            return;
        }
        // With three steps, the initial -1 shows step 0 and 1 shows step 2, while 2 takes the
        // success branch above.
        this.showStep(this.stepIndex + 1);
    }

    public final void showStep(int stepIndex) {
        // The index is stored before the permission check, so it is set even when the permission
        // screen is shown in place of the step.
        this.stepIndex = stepIndex;
        NavAction action;
        // Only the first missing permission is passed, and the permission action does not get
        // ARG_NEW_STEP_STARTED.
        if (!this.getRequiredPermissions().isEmpty()) {
            String permission = CollectionsKt.first(this.getRequiredPermissions());
            Bundle bundle = new Bundle();
            bundle.putString("ARG_PERMISSION", permission);
            Unit unit = Unit.INSTANCE;
            action = new NavAction(R.id.to_askPermission, bundle);
        } else {
            VerificationStep currentStep = this.kycViewModel.getVerificationFlow()
                .getVerificationSteps().get(stepIndex);

            if (currentStep instanceof DocumentVerificationStep) {
                DocumentVerificationStep documentStep = (DocumentVerificationStep) currentStep;
                // A single acceptable document skips the document picker; with several, the
                // selection screen receives the whole step as its argument.
                if (documentStep.getAcceptableDocuments().size() == 1) {
                    Document doc = CollectionsKt.first(documentStep.getAcceptableDocuments());

                    // Only a CustomDoc can be skippable; every other document type passes false.
                    boolean skippable = doc instanceof CustomDoc && ((CustomDoc) doc).getSkippable();
                    // With exactly one supported country, that country is written onto the
                    // document and isDocumentAllowed picks the screen: false leads to the hint for
                    // page 1 and true to the country selection. Any other country count leads to
                    // the country selection.
                    if (this.countries.size() == 1) {
                        doc.setCountry(this.countries.get(0));
                        Country country = doc.getCountry();
                        if (!this.activity.x().getConfig().isDocumentAllowed(country.getCode(), doc)) {
                            action = documentHintAction(
                                new DocPage<>(doc, 1), documentStep.getGroup(), skippable);
                        } else {
                            action = selectCountryAction(doc, documentStep.getGroup(), skippable);
                        }
                    } else {
                        action = selectCountryAction(doc, documentStep.getGroup(), skippable);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ARG_DOCUMENT_VERIFICATION_STEP", documentStep);
                    Unit unit = Unit.INSTANCE;
                    action = new NavAction(R.id.to_selectDocument, bundle);
                }
            } else if (currentStep instanceof BiometryUploadStep) {
                BiometryUploadStep biometryStep = (BiometryUploadStep) currentStep;
                // The upload-started event is tracked before the screen is chosen, including when
                // the type falls through to the exit action.
                ViewBindings.track(new BiometryNavigationEvent(
                    new UploadStartedState(), biometryStep.getBiometryType()));

                // Selection is by enum ordinal: ordinals 1, 2 and 3 each have a screen, while
                // ordinal 0 and any ordinal above 3 lead to the exit action.
                switch (biometryStep.getBiometryType().ordinal()) {
                    case 1:
                        action = new NavAction(R.id.to_selfieHint, new Bundle());
                        break;
                    case 2:
                        action = new NavAction(R.id.to_liveness, new Bundle());
                        break;
                    case 3:
                        action = new NavAction(R.id.to_voice_liveness, new Bundle());
                        break;
                    default:
                        action = ExitFragment.ExitActions.navigateToExit();
                        break;
                }
            } else if (currentStep instanceof SmsVerificationStep) {
                SmsVerificationStep smsStep = (SmsVerificationStep) currentStep;
                boolean optional = smsStep.getOptional();
                int timeout = smsStep.getTimeoutMs();

                Bundle bundle = new Bundle();
                bundle.putBoolean("ARG_OPTIONAL", optional);
                // The SMS step's timeout is passed under the key ARG_ATTEMPTS_DELAY_MS.
                bundle.putInt("ARG_ATTEMPTS_DELAY_MS", timeout);
                Unit unit = Unit.INSTANCE;

                action = new NavAction(R.id.to_phoneInputFragment, bundle);
            } else if (currentStep instanceof EmailVerificationStep) {
                EmailVerificationStep emailStep = (EmailVerificationStep) currentStep;
                boolean optional = emailStep.getOptional();
                int attempts = emailStep.getAttemptLimit();
                int coolDown = emailStep.getCoolDown();

                Bundle bundle = new Bundle();
                // The email screen uses its own keys, for example ARG_IS_OPTIONAL where the SMS
                // screen uses ARG_OPTIONAL.
                bundle.putBoolean("ARG_IS_OPTIONAL", optional);
                bundle.putInt("ARG_ATTEMPT_LIMIT", attempts);
                bundle.putInt("ARG_COOL_DOWN", coolDown);
                Unit unit = Unit.INSTANCE;

                action = new NavAction(R.id.to_email_submission, bundle);
            } else {
                // Any other step type ends in the exit action.
                action = ExitFragment.ExitActions.navigateToExit();
            }

            // Every step action, the exit action included, is marked as starting a new step by
            // writing into the action's own Bundle.
            action.getArguments().putBoolean("ARG_NEW_STEP_STARTED", true);
            Unit unit = Unit.INSTANCE;
        }
        this.navigate(action);
    }

    /**
     * The document hint of a page (LanreRaFragment's navigation, ARG_DOC_PAGE, ARG_DOCUMENT_GROUP,
     * ARG_SKIPPABLE), or the type selection first for a document with subtypes.
     */
    private static NavAction documentHintAction(DocPage page, int documentGroup, boolean skippable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_DOC_PAGE", page);
        bundle.putInt("ARG_DOCUMENT_GROUP", documentGroup);
        // Documents with subtypes go to the type selection first and do not receive ARG_SKIPPABLE.
        if (page.document instanceof DocumentWithSubtype) {
            return new NavAction(R.id.to_selectPorTypeFragment, bundle);
        }
        bundle.putBoolean("ARG_SKIPPABLE", skippable);
        return new NavAction(R.id.to_lanreRa, bundle);
    }

    /** The country selection for a document (SelectCountryFragment's navigation). */
    private static NavAction selectCountryAction(Document doc, int documentGroup, boolean skippable) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_DOCUMENT", doc);
        args.putInt("ARG_DOCUMENT_GROUP", documentGroup);
        args.putBoolean("ARG_SKIPPABLE", skippable);
        return new NavAction(R.id.to_selectCountry, args);
    }

    public final boolean hasPermission(String permission) {
        // Below API 24 this returns false even for a granted permission, but
        // getRequiredPermissions does not call it there; 0 is PackageManager.PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT > 23
            && ContextCompat.checkSelfPermission(this.activity, permission) == 0;
    }

    /**
     * Supplies the value of the lazy navController; the Lazy invokes it on first access.
     */
    private final class NavControllerProvider extends Lambda<NavController> implements Function0<NavController> {
        NavControllerProvider() {
            super(0);
        }

        @Override
        public final NavController invoke() {
            KYCActivity activity = KycNavigator.this.activity;

            View navView;
            // API 28 and above use requireViewById, which throws by itself; older versions use
            // findViewById with an explicit null check that throws the same
            // IllegalArgumentException message.
            if (Build.VERSION.SDK_INT >= 28) {
                navView = (View) ActivityCompat.requireViewById(activity, R.id.nav_host_fragment);
            } else {
                navView = activity.findViewById(R.id.nav_host_fragment);
                if (navView == null) {
                    throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                }
            }

            // Returns the NavController attached to the nav host view and throws
            // IllegalStateException when none is found.
            NavController controller = Navigation.findViewNavController(navView);
            if (controller == null) {
                throw new IllegalStateException("Activity " + activity
                    + " does not have a NavController set on 2131362523");
            }
            return controller;
        }
    }
}
