/*
 * Parcelable error attached to an input: a code plus whether it is optional, with required always
 * the opposite of optional. Only the code and the optional flag are compared, hashed and
 * parcelled; the constructor rebuilds required when an instance is read back.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

public final class InputError
    implements Parcelable
{
    public static final Creator<InputError> CREATOR = new InputError.InputErrorCreator();
    public final String code;
    public final boolean optional;
    public final boolean required;
    
    public InputError(String code, boolean optional)
    {
        Intrinsics.f(code, "code");
        this.code = code;
        this.optional = optional;
        // XOR with true negates, so optional true gives required false and the reverse.
        required = optional ^ true;
    }
    
    @Override
    public final int describeContents()
    {
        return 0;
    }
    
    @Override
    public final boolean equals(Object o)
    {
        if(this != o)
        {
            if(o instanceof InputError)
            {
                InputError inputError = (InputError)o;
                if(Intrinsics.a(code, inputError.code) && optional == inputError.optional)
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode()
    {
        int hashCode;
        if(code != null)
        {
            hashCode = code.hashCode();
        }
        else
        {
            hashCode = 0;
        }
        // For example a code hash of 10 with optional true gives 10*31 + 1 = 311.
        return (hashCode * 31) + (optional ? 1 : 0);
    }
    
    @Override
    public final String toString()
    {
        StringBuilder stringBuilder = android.support.v4.media.c_2.o("InputError(code=");
        stringBuilder.append(code);
        stringBuilder.append(", optional=");
        stringBuilder.append(optional);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
    
    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        Intrinsics.f(dest, "parcel");
        dest.writeString(code);
        dest.writeInt(optional ? 1 : 0);
    }
    
    public static final class InputErrorCreator implements Creator
    {
    
        @Override
        public final Object createFromParcel(Parcel dest)
        {
            Intrinsics.f(dest, "in");
            // Java evaluates arguments left to right, so the code string is read before the flag
            // int, which matches writeToParcel.
            InputError inputError = new InputError(dest.readString(), dest.readInt() != 0);
            return inputError;
        }
    
        @Override
        public final Object[] newArray(int size)
        {
            return new InputError[size];
        }
        
    }
    
}
