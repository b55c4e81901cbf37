/*
 * Immutable holder for three identifiers: an access token, a verification id and an identity id.
 * Equality, hashing and the text form all cover all three fields, so two instances built from the
 * same strings can stand in for each other as map keys or in comparisons.
 */
package app.network;

import common.CanadianProvince;

import runtime.Intrinsics;

public final class AccessData
{
  
    public final String accessToken;
    public final String identityId;
    public final String verificationId;
    
    /**
     * Takes the verification id second and the identity id third, which differs from the order the
     * fields are declared in; callers passing strings by position must follow this signature.
     */
    public AccessData(String accessToken, String verificationId, String identityId)
    {
        Intrinsics.f(accessToken, "accessToken");
        Intrinsics.f(verificationId, "verificationId");
        Intrinsics.f(identityId, "identityId");
        this.accessToken = accessToken;
        this.verificationId = verificationId;
        this.identityId = identityId;
    }
    
    @Override
    public final boolean equals(Object o)
    {
        if(this != o)
        {
            if(o instanceof AccessData)
            {
                AccessData accessData = (AccessData)o;
                if(Intrinsics.a(accessToken, accessData.accessToken) && Intrinsics.a(verificationId, accessData.verificationId) && Intrinsics.a(identityId, accessData.identityId))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    /**
     * Combines the three field hashes with the usual multiply-by-31 scheme and counts a null field
     * as 0; for field hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 = 1026.
     */
    @Override
    public final int hashCode()
    {
        int accessToken;
        if(this.accessToken != null)
        {
            accessToken = this.accessToken.hashCode();
        }
        else
        {
            accessToken = 0;
        }
        accessToken *= 31;
        int j;
        int verificationId;
        if(this.verificationId != null)
        {
            verificationId = this.verificationId.hashCode();
        }
        else
        {
            verificationId = 0;
        }
        j = (accessToken + verificationId) * 31;
        int identityId;
        if(this.identityId != null)
        {
            identityId = this.identityId.hashCode();
        }
        else
        {
            identityId = 0;
        }
    
        return j + identityId;
    }
    
    @Override
    public final String toString()
    {
        // The fields appear in constructor order, and CanadianProvince.finishString appends the
        // identity id and the closing text.
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("AccessData(accessToken=");
        stringBuilder.append(accessToken);
        stringBuilder.append(", verificationId=");
        stringBuilder.append(verificationId);
        stringBuilder.append(", identityId=");
        return CanadianProvince.finishString(stringBuilder, identityId, ")");
    }
    
}
