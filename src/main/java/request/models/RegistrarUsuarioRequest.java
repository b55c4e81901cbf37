package request.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.CommonHelpers;

import androidx.fragment.app.BuilderHelpers;
import androidx.lifecycle.CommonMethods;

import runtime.Checks;
import serialization.JsonName;

/**
 * Registration request body. It carries curp on top of the login fields, in a different order,
 * with serialId before operario.
 */
public final class RegistrarUsuarioRequest implements Parcelable {
   @JsonName("curp")
   public final String curp;
   @JsonName("telefono")
   public final String phone;
   @JsonName("correo")
   public final String email;
   @JsonName("androidId")
   public final String androidId;
   @JsonName("serialId")
   public final String serialId;
   @JsonName("operario")
   public final String operator;
   @JsonName("marca")
   public final String brand;
   @JsonName("modelo")
   public final String model;
   @JsonName("idApp")
   public final int appId;
   public static final Parcelable.Creator<RegistrarUsuarioRequest> CREATOR = new RegistrarUsuarioRequest.RegistrarUsuarioRequestCreator();

   /**
    * All eight strings must be non-null; appId gets no range check.
    */
   public RegistrarUsuarioRequest(String curp, String telefono, String correo, String androidId, String serialId, String operario, String  marca, String modelo, int appId) {
      Checks.checkParameterNotNull(curp, "curp");
      Checks.checkParameterNotNull(telefono, "telefono");
      Checks.checkParameterNotNull(correo, "correo");
      Checks.checkParameterNotNull(androidId, "androidId");
      Checks.checkParameterNotNull(serialId, "serialId");
      Checks.checkParameterNotNull(operario, "operario");
      Checks.checkParameterNotNull(marca, "marca");
      Checks.checkParameterNotNull(modelo, "modelo");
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

   /**
    * All nine fields must match, starting with curp. Keep this in step with hashCode.
    */
   public boolean equals( Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegistrarUsuarioRequest)) {
         return false;
      } else {
         RegistrarUsuarioRequest that = (RegistrarUsuarioRequest)other;
         if (!Checks.areEqual(this.curp, that.curp)) {
            return false;
         } else if (!Checks.areEqual(this.phone, that.phone)) {
            return false;
         } else if (!Checks.areEqual(this.email, that.email)) {
            return false;
         } else if (!Checks.areEqual(this.androidId, that.androidId)) {
            return false;
         } else if (!Checks.areEqual(this.serialId, that.serialId)) {
            return false;
         } else if (!Checks.areEqual(this.operator, that.operator)) {
            return false;
         } else if (!Checks.areEqual(this.brand, that.brand)) {
            return false;
         } else if (!Checks.areEqual(this.model, that.model)) {
            return false;
         } else {
            return this.appId == that.appId;
         }
      }
   }

   /**
    * Starts from curp with multiplier 31 and adds appId after the last string step. Any field
    * added to equals must be added here too.
    */
   public int hashCode() {
      int result = this.curp.hashCode() * 31;
      result = CommonMethods.hashStep(this.phone, result, 31);
      result = CommonMethods.hashStep(this.email, result, 31);
      result = CommonMethods.hashStep(this.androidId, result, 31);
      result = CommonMethods.hashStep(this.serialId, result, 31);
      result = CommonMethods.hashStep(this.operator, result, 31);
      result = CommonMethods.hashStep(this.brand, result, 31);
      return CommonMethods.hashStep(this.model, result, 31) + this.appId;
   }

   public String toString() {
      StringBuilder builder = CommonHelpers.stringBuilderOf("RegistrarUsuarioRequest(curp=");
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
      return BuilderHelpers.appendAndFinish(builder, this.appId, ')');
   }

   /**
    * Returns 0 because the parcel holds only strings and an int.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Order is curp, telefono, correo, androidId, serialId, operario, marca, modelo, appId, and it
    * must match createFromParcel. It differs from LoginUsuarioRequest, so the two cannot share
    * parcel code.
    */
   public void writeToParcel( Parcel out, int flags) {
      Checks.checkParameterNotNull(out, "out");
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
         Checks.checkParameterNotNull(parcel, "parcel");
         // Reads follow the writeToParcel order. Swapping two reads would silently swap same-typed
         // fields such as serialId and operario.
         return new RegistrarUsuarioRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
      }

      public RegistrarUsuarioRequest[] newArray(int size) {
         return new RegistrarUsuarioRequest[size];
      }
   }
}
