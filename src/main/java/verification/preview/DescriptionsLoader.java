/*
 * When invoked, builds the list of icon-and-text descriptions for the steps of a verification
 * flow. It keeps one description per step class, in the order each class first appears. As a
 * Kotlin Function0 it can be handed to LazyKt.lazy, which runs it on first access. A step of any
 * class not handled here raises a checked Exception, which leaves invoke through sneakyThrow
 * without being declared.
 */
package verification.preview;

import app.verification.VerificationFlow;

import com.solvevex.macropay.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import verification2.BiometryUploadStep;
import verification2.DocumentVerificationStep;
import verification2.EmailVerificationStep;
import verification2.SmsVerificationStep;
import verification2.VerificationStep;

public final class DescriptionsLoader extends Lambda implements Function0 {
    /**
     * Its steps are read on every call to invoke, not when the loader is constructed.
     */
    public final VerificationFlow verificationFlow;

    public DescriptionsLoader(VerificationFlow verificationFlow) {
        // The 0 passed to Lambda is the arity, matching Function0's lack of parameters.
        super(0);
        this.verificationFlow = verificationFlow;
    }

    @Override
    public final Object invoke() {
        try {
            List<VerificationStepDescription> descriptions = new ArrayList<>();
            // Steps are visited in flow order, so the first step of each class decides where that
            // class appears in the list.
            for (VerificationStep verificationStep : verificationFlow.getVerificationSteps()) {
                // only one description per kind of verification step
                boolean alreadyDescribed = false;
                if (!descriptions.isEmpty()) {
                    Iterator<VerificationStepDescription> iterator = descriptions.iterator();
                    while (iterator.hasNext()) {
                        // The runtime classes must match exactly, so a subclass counts as a
                        // separate kind. For example, steps [Sms, Document, Sms] give descriptions
                        // for Sms and then Document.
                        if (Intrinsics.areEqual(
                                Reflection.getOrCreateKotlinClass(iterator.next().verificationStep.getClass()),
                                Reflection.getOrCreateKotlinClass(verificationStep.getClass()))) {
                            alreadyDescribed = true;
                            break;
                        }
                    }
                }
                if (!alreadyDescribed) {
                    VerificationStepDescription description;
                    if (verificationStep instanceof DocumentVerificationStep) {
                        description = new VerificationStepDescription(
                                verificationStep,
                                R.drawable.ic_document_icon,
                                R.string.label_upload_photos_proving_your_identity
                        );
                    } else if (verificationStep instanceof BiometryUploadStep) {
                        // Ordinal 1 gives the take-a-selfie label, ordinal 2 the selfie-video
                        // label, and any other ordinal the voice-liveness icon and title.
                        int ordinal = ((BiometryUploadStep) verificationStep).biometryType.ordinal();
                        description = ordinal != 1
                                ? ordinal != 2
                                ? new VerificationStepDescription(
                                        verificationStep,
                                        R.drawable.ic_voicebio_icon,
                                        R.string.label_voiceliveness_title
                                )
                                : new VerificationStepDescription(
                                        verificationStep,
                                        R.drawable.ic_biometric_icon,
                                        R.string.label_record_a_short_selfie_video
                                )
                                : new VerificationStepDescription(
                                        verificationStep,
                                        R.drawable.ic_biometric_icon,
                                        R.string.label_take_a_selfie
                                );
                    } else if (verificationStep instanceof SmsVerificationStep) {
                        description = new VerificationStepDescription(
                                verificationStep,
                                R.drawable.ic_phone,
                                R.string.label_sms_check_action
                        );
                    } else if (verificationStep instanceof EmailVerificationStep) {
                        description = new VerificationStepDescription(
                                verificationStep,
                                R.drawable.ic_email_verification_step,
                                R.string.label_email_validation_action
                        );
                    } else {
                        // Any step type not matched above aborts the whole list, so no partial
                        // result is returned.
                        throw new Exception(
                                "Unable to parse verification step"
                        );
                    }
                    descriptions.add(description);
                }
            }
            // An empty flow yields an empty list.
            return descriptions;
        } catch (Throwable thrown) {
            // The original Throwable is rethrown unchanged rather than wrapped, so callers see the
            // exact Exception raised above.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the compiler does not require a
        // checked-exception declaration. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
