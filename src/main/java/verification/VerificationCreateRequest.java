/*
 * Builds a bearer-authorized request to the verifications path, and its response is parsed as a
 * VerificationResponse.
 */
package verification;

import app.mati.prefetch2.PrefetchData;
import app.network.ApiRequest;
import apimodel.VerificationResponse;

/**
 * Responsible for building an API request that creates a new verification.
 */

public final class VerificationCreateRequest extends ApiRequest<VerificationResponse> {

    public VerificationCreateRequest(String pAccessToken, String pFlowId, String pIdentityId, PrefetchData pPrefetchData) {
        super(VerificationResponse.class);
        encoding = 2;
        body = "verifications";
        setContentType(1);
        setAuthorization("Bearer " + pAccessToken);

        // Each field is added only when it is non-null, so a call with all three null adds no
        // parameters.
        if (pFlowId != null) putParam(pFlowId, "flowId");
        if (pIdentityId != null) putParam(pIdentityId, "identityId");
        if (pPrefetchData != null) putParam(pPrefetchData.json, "metadata");
    }
}
