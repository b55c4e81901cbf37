/*
 * Carries the sign-in data for a user and device: email, phone, device identifiers, operator,
 * brand, model and an app id. Gson maps each field to the Spanish JSON key in its annotation, and
 * Parcelable lets the object pass between Android components. writeToParcel and the nested creator
 * must agree on field order, and that order also matches the constructor's parameters, so
 * createFromParcel can pass its reads straight through. equals, hashCode and toString cover all
 * eight fields.
 */
package request.models;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUsuarioRequest implements Parcelable {

   @SerializedName("correo")
   public final String email;

   @SerializedName("telefono")
   public final String phone;

   @SerializedName("androidId")
   public final String androidId;

   @SerializedName("operario")
   public final String operator;

   @SerializedName("serialId")
   public final String serialId;

   @SerializedName("marca")
   public final String brand;

   @SerializedName("modelo")
   public final String model;

   @SerializedName("idApp")
   public final int appId;

   /**
    * Android looks up this static field by name to rebuild the object from a Parcel.
    */
   public static final Parcelable.Creator<LoginUsuarioRequest> CREATOR = new LoginUsuarioRequest.LoginUsuarioRequestCreator();

   /**
    * Every string must be non-null, and Intrinsics throws on a null argument, naming the
    * parameter. appId is a primitive and needs no check.
    */
   public LoginUsuarioRequest(String correo, String telefono, String androidId, String operario, String serialId, String marca, String modelo, int appId) {
      super();
      Intrinsics.checkNotNullParameter(correo, "correo");
      Intrinsics.checkNotNullParameter(telefono, "telefono");
      Intrinsics.checkNotNullParameter(androidId, "androidId");
      Intrinsics.checkNotNullParameter(operario, "operario");
      Intrinsics.checkNotNullParameter(serialId, "serialId");
      Intrinsics.checkNotNullParameter(marca, "marca");
      Intrinsics.checkNotNullParameter(modelo, "modelo");
      this.email = correo;
      this.phone = telefono;
      this.androidId = androidId;
      this.operator = operario;
      this.serialId = serialId;
      this.brand = marca;
      this.model = modelo;
      this.appId = appId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginUsuarioRequest)) {
         return false;
      } else {
         LoginUsuarioRequest that = (LoginUsuarioRequest)other;
         // Compares fields in declaration order and stops at the first difference.
         // Intrinsics.areEqual treats two nulls as equal, though the constructor never lets nulls
         // in.
         if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
         } else if (!Intrinsics.areEqual(this.androidId, that.androidId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.operator, that.operator)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serialId, that.serialId)) {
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
      // Calls hashCode on each string without a null check, relying on the constructor's checks.
      // Each step adds a field and multiplies by 31, and appId is added last without a multiply,
      // so two otherwise equal requests with ids 1 and 2 hash 1 apart.
      int result = this.email.hashCode() * 31;
      result = (result + this.phone.hashCode()) * 31;
      result = (result + this.androidId.hashCode()) * 31;
      result = (result + this.operator.hashCode()) * 31;
      result = (result + this.serialId.hashCode()) * 31;
      result = (result + this.brand.hashCode()) * 31;
      return (result + this.model.hashCode()) * 31 + this.appId;
   }

   public String toString() {
      // Labels use the JSON key names rather than the field names, for example
      // LoginUsuarioRequest(correo=..., ..., idApp=5).
      StringBuilder builder = new StringBuilder("LoginUsuarioRequest(correo=");
      builder.append(this.email);
      builder.append(", telefono=");
      builder.append(this.phone);
      builder.append(", androidId=");
      builder.append(this.androidId);
      builder.append(", operario=");
      builder.append(this.operator);
      builder.append(", serialId=");
      builder.append(this.serialId);
      builder.append(", marca=");
      builder.append(this.brand);
      builder.append(", modelo=");
      builder.append(this.model);
      builder.append(", idApp=");
      return builder.append(this.appId).append(')').toString();
   }

   @Override
   public int describeContents() {
      // Zero says the parcel holds no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel( Parcel out, int flags) {
      // Writes the seven strings and then appId. createFromParcel reads in exactly this order, so
      // adding or moving a field means changing both.
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.email);
      out.writeString(this.phone);
      out.writeString(this.androidId);
      out.writeString(this.operator);
      out.writeString(this.serialId);
      out.writeString(this.brand);
      out.writeString(this.model);
      out.writeInt(this.appId);
   }


   public static final class LoginUsuarioRequestCreator implements Creator {
      @Override
      public LoginUsuarioRequest createFromParcel( Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // If readString returns null, the constructor throws, so only parcels written by
         // writeToParcel from a constructed object rebuild without error.
         return new LoginUsuarioRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
      }

      @Override
      public LoginUsuarioRequest[] newArray(int size) {
         // Parcel uses this to allocate typed arrays; every slot starts as null.
         return new LoginUsuarioRequest[size];
      }
   }
}
