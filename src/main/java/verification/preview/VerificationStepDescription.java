/*
 * An immutable value pairing a verification step with a drawable resource id and a string resource
 * id. Equality and hashing cover all three fields.
 */
package verification.preview;

import bm.l_2;

import kotlin.jvm.internal.Intrinsics;

import verification2.VerificationStep;

public final class VerificationStepDescription {
    public final VerificationStep verificationStep;
    /**
     * Drawable resource id for the row icon.
     */
    public final int image;
    /**
     * String resource id for the row text.
     */
    public final int description;

    public VerificationStepDescription(VerificationStep verificationStep, int image, int description) {
        this.verificationStep = verificationStep;
        this.image = image;
        this.description = description;
    }

    @Override
    public final String toString() {
        // Appends the step and the image id to the literal prefix, then passes the builder, the
        // description id and the closing parenthesis to l_2.h.
        return l_2.h(android.support.v4.media.c_2.o("VerificationStepDescription(verificationStep=")
                .append(verificationStep)
                .append(", image=").append(image).append(", description="), description, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VerificationStepDescription) {
                VerificationStepDescription other = (VerificationStepDescription) o;
                // Intrinsics.areEqual treats two null steps as equal instead of throwing.
                if (Intrinsics.areEqual(verificationStep, other.verificationStep)
                        && image == other.image && description == other.description) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        VerificationStep step = this.verificationStep;
        // A null step hashes as 0, so with image 5 and description 7 the result is (0*31+5)*31+7 =
        // 162. This stays consistent with equals.
        return ((step != null ? step.hashCode() : 0) * 31 + image) * 31 + description;
    }
}
