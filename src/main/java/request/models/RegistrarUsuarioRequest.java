package request.models;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the registration data for a new user and device: CURP, phone, email, device identifiers,
 * operator, brand, model and an app id. Gson maps each field to the Spanish JSON key in its
 * annotation, and Parcelable lets the object pass between Android components. The field order used
 * by writeToParcel, the creator and the constructor is the same, with serialId before operator, so
 * parcels of this type must not be read with a different field layout. equals, hashCode and
 * toString cover all nine fields.
 */
public final class RegistrarUsuarioRequest implements Parcelable {
   @SerializedName("curp")
   public final String curp;
   @SerializedName("telefono")
   public final String phone;
   @SerializedName("correo")
   public final String email;
   @SerializedName("androidId")
   public final String androidId;
   @SerializedName("serialId")
   public final String serialId;
   @SerializedName("operario")
   public final String operator;
   @SerializedName("marca")
   public final String brand;
   @SerializedName("modelo")
   public final String model;
   @SerializedName("idApp")
   public final int appId;
   /**
    * Android looks up this static field by name to rebuild the object from a Parcel.
    */
   public static final Parcelable.Creator<RegistrarUsuarioRequest> CREATOR = new RegistrarUsuarioRequest.RegistrarUsuarioRequestCreator();

   /**
    * All eight strings must be non-null, and Intrinsics throws on the first null argument, naming
    * it. The parameter order, with curp first and serialId before operario, is what
    * createFromParcel depends on.
    */
   public RegistrarUsuarioRequest(String curp, String telefono, String correo, String androidId, String serialId, String operario, String  marca, String modelo, int appId) {
      Intrinsics.checkNotNullParameter(curp, "curp");
      Intrinsics.checkNotNullParameter(telefono, "telefono");
      Intrinsics.checkNotNullParameter(correo, "correo");
      Intrinsics.checkNotNullParameter(androidId, "androidId");
      Intrinsics.checkNotNullParameter(serialId, "serialId");
      Intrinsics.checkNotNullParameter(operario, "operario");
      Intrinsics.checkNotNullParameter(marca, "marca");
      Intrinsics.checkNotNullParameter(modelo, "modelo");
      this.curp = curp;
      this.phone = telefono;
      this.email = correo;
      this.androidId = androidId;
      this.serialId = serialId;
      this.operator = operario;
      this.brand = marca;
      this.model = modelo;
      this.appId = appId;
   }

   public boolean equals( Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegistrarUsuarioRequest)) {
         return false;
      } else {
         RegistrarUsuarioRequest that = (RegistrarUsuarioRequest)other;
         // Checks curp first and then each remaining field in declaration order, returning false
         // at the first mismatch. appId is compared last, as a primitive.
         if (!Intrinsics.areEqual(this.curp, that.curp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.androidId, that.androidId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serialId, that.serialId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.operator, that.operator)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brand, that.brand)) {
            return false;
         } else if (!Intrinsics.areEqual(this.model, that.model)) {
            return false;
         } else {
            return this.appId == that.appId;
         }
      }
   }

   public int hashCode() {
      // Calls hashCode on each string directly, which is only sound because the constructor
      // rejects nulls. The nine fields fold in with a multiply by 31 after each string, and appId
      // is added unmultiplied, so two otherwise equal requests differing only by appId 3 and 4
      // hash 1 apart.
      int result = this.curp.hashCode() * 31;
      result = (result + this.phone.hashCode()) * 31;
      result = (result + this.email.hashCode()) * 31;
      result = (result + this.androidId.hashCode()) * 31;
      result = (result + this.serialId.hashCode()) * 31;
      result = (result + this.operator.hashCode()) * 31;
      result = (result + this.brand.hashCode()) * 31;
      return (result + this.model.hashCode()) * 31 + this.appId;
   }

   public String toString() {
      // Labels follow the JSON keys, such as curp, telefono and correo, rather than the Java field
      // names.
      StringBuilder builder = new StringBuilder("RegistrarUsuarioRequest(curp=");
      builder.append(this.curp);
      builder.append(", telefono=");
      builder.append(this.phone);
      builder.append(", correo=");
      builder.append(this.email);
      builder.append(", androidId=");
      builder.append(this.androidId);
      builder.append(", serialId=");
      builder.append(this.serialId);
      builder.append(", operario=");
      builder.append(this.operator);
      builder.append(", marca=");
      builder.append(this.brand);
      builder.append(", modelo=");
      builder.append(this.model);
      builder.append(", idApp=");
      return builder.append(this.appId).append(')').toString();
   }

   /**
    * Zero says the parcel holds no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public void writeToParcel( Parcel out, int flags) {
      // Writes curp, phone, email, androidId, serialId, operator, brand and model, then appId as
      // an int. The creator reads in this exact sequence, so any change here needs the same change
      // there.
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.curp);
      out.writeString(this.phone);
      out.writeString(this.email);
      out.writeString(this.androidId);
      out.writeString(this.serialId);
      out.writeString(this.operator);
      out.writeString(this.brand);
      out.writeString(this.model);
      out.writeInt(this.appId);
   }

   public static final class RegistrarUsuarioRequestCreator implements Creator {

      public RegistrarUsuarioRequest createFromParcel( Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Nine reads in written order feed the constructor positionally. A null string from the
         // parcel makes the constructor throw instead of producing a partly filled object.
         return new RegistrarUsuarioRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
      }

      public RegistrarUsuarioRequest[] newArray(int size) {
         // Parcel uses this to allocate typed arrays; every slot starts as null.
         return new RegistrarUsuarioRequest[size];
      }
   }
}
