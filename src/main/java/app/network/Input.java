/*
 * Parcelable record of one verification input: its id, status, group number, an optional
 * front-page result and an optional error. Instances come from parsing a room event's inputs or
 * from the shorthand constructor for the connection-data input. They travel between Android
 * components through writeToParcel and the nested creator, which must read fields back in exactly
 * the order they are written.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

public final class Input
        implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<Input> CREATOR = new Input.InputCreator();
    public final int group;
    public final String id;
    public final InputError error;
    public final Boolean frontSuccessful;
    public final InputStatus status;

    public Input(String id, InputStatus status, int group, Boolean frontSuccessful, InputError error) {
        Intrinsics.f(id, "id");
        this.id = id;
        this.status = status;
        this.group = group;
        this.frontSuccessful = frontSuccessful;
        this.error = error;
    }

    // Bit 16 of the mask leaves the error out
    public Input(InputStatus status, InputError error, int defaultsMask) {
        this("connection-data", status, 0, (Boolean)null, ((defaultsMask & 16) != 0) ? null : error);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Input) {
                Input input = (Input)o;
                if (Intrinsics.a(this.id, input.id) && Intrinsics.a(this.status, input.status) && this.group == input.group && Intrinsics.a(this.frontSuccessful, input.frontSuccessful) && Intrinsics.a(this.error, input.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds id, status, group, front result and error into one value with multiply-by-31 steps and
     * counts each null as 0, covering the same five fields that equals compares.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int errorHash = 0;
        int fieldHash;
        if (id != null) {
            fieldHash = id.hashCode();
        } else {
            fieldHash = 0;
        }

        int result = fieldHash * 31;
        InputStatus status = this.status;
        if (status != null) {
            fieldHash = status.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31 + this.group;
        Boolean frontSuccessful = this.frontSuccessful;
        if (frontSuccessful != null) {
            fieldHash = frontSuccessful.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        InputError error = this.error;
        if (error != null) {
            errorHash = error.hashCode();
        }

        return result + errorHash;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.o("Input(id=").append(this.id).append(", status=").append(this.status).append(", group=").append(this.group).append(", frontSuccessful=").append(this.frontSuccessful).append(", error=").append(this.error).append(")").toString();
    }

    /**
     * Layout: the id; a 1/0 presence flag followed by the status name; the group; a flag followed
     * by the front result as 1 or 0; and a flag followed by the nested error. The status is
     * written by enum name, so the reader maps it back with Enum.valueOf.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.f(parcel, "parcel");
        parcel.writeString(this.id);
        InputStatus status = this.status;
        if (status != null) {
            parcel.writeInt(1);
            parcel.writeString(status.name());
        } else {
            parcel.writeInt(0);
        }

        parcel.writeInt(this.group);
        Boolean frontSuccessful = this.frontSuccessful;
        if (frontSuccessful != null) {
            parcel.writeInt(1);
            parcel.writeInt(frontSuccessful.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        InputError error = this.error;
        if (error != null) {
            parcel.writeInt(1);
            // The error writes its own fields inline, and InputError.CREATOR reads them back from
            // the same position.
            error.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class InputCreator
            implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.f(in, "in");
            String id = in.readString();
            InputStatus status;
            // A zero flag means no status was written, so no name string is read.
            if (in.readInt() != 0) {
                status = (InputStatus)Enum.valueOf(InputStatus.class, in.readString());
            } else {
                status = null;
            }

            int group = in.readInt();
            Boolean frontSuccessful;
            // Two ints are read here: the presence flag and then the boolean value itself.
            if (in.readInt() != 0) {
                boolean front = false;
                if (in.readInt() != 0) {
                    front = true;
                }

                frontSuccessful = front;
            } else {
                frontSuccessful = null;
            }

            InputError error;
            if (in.readInt() != 0) {
                error = InputError.CREATOR.createFromParcel(in);
            } else {
                error = null;
            }

            return new Input(id, status, group, frontSuccessful, error);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Input[size];
        }

    }

    public final String getId() {
        return id;
    }

    public final InputError getError() {
        return error;
    }
}
