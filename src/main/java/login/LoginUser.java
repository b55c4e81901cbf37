/*
 * Holds one signed-in user's request, contract and client keys, contact data, device identifiers
 * and numeric user and session ids as an immutable value that Android can pass between components
 * through a Parcel. The constructor rejects null strings. writeToParcel writes the eleven fields
 * in declaration order, and the nested creator reads them back in that same order. equals,
 * hashCode and toString all cover every field.
 */
package login;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Datos generales de usuario.
 */
public final class LoginUser implements Parcelable {
  /**
   * Clave de la solicitud.
   */
  @NonNull
  public final String requestId;

  /**
   * Clave del contrato.
   */
  @NonNull
  public final String contractKey;

  /**
   * Clave de cliente.
   */
  @NonNull
  public final String clientKey;

  /**
   * Nombre.
   */
  @NonNull
  public final String name;

  /**
   * Correo electrónico.
   */
  @NonNull
  public final String email;

  /**
   * CURP del usuario.
   */
  @NonNull
  public final String curp;

  /**
   * Teléfono celular.
   */
  @NonNull
  public final String cellPhone;

  /**
   * Identificador del dispositivo.
   */
  @NonNull
  public final String androidId;

  /**
   * Número de serie del dispositivo.
   */
  @NonNull
  public final String serialId;

  /**
   * Identificador de usuario.
   */
  public final long userId;

  /**
   * Identificador de sesión.
   */
  public final long sessionId;

  /**
   * Crea una nueva datos de usuario.
   */
  public LoginUser(
      @NonNull String requestId,
      @NonNull String contractKey,
      @NonNull String clientKey,
      @NonNull String name,
      @NonNull String email,
      @NonNull String curp,
      @NonNull String cellPhone,
      @NonNull String androidId,
      @NonNull String serialId,
      long userId,
      long sessionId
  ) {
    // Each check throws before any field is set if its argument is null, and the message carries
    // the quoted label rather than the Java parameter name; createFromParcel relies on this, so a
    // parcel holding a null string fails here.
    Intrinsics.checkNotNullParameter(requestId, "cveSolicitud");
    Intrinsics.checkNotNullParameter(contractKey, "cveContrato");
    Intrinsics.checkNotNullParameter(clientKey, "cveCliente");
    Intrinsics.checkNotNullParameter(name, "nombre");
    Intrinsics.checkNotNullParameter(email, "correoElectronico");
    Intrinsics.checkNotNullParameter(curp, "curp");
    Intrinsics.checkNotNullParameter(cellPhone, "telefonoCelular");
    Intrinsics.checkNotNullParameter(androidId, "androidId");
    Intrinsics.checkNotNullParameter(serialId, "serialId");
    this.requestId = requestId;
    this.contractKey = contractKey;
    this.clientKey = clientKey;
    this.name = name;
    this.email = email;
    this.curp = curp;
    this.cellPhone = cellPhone;
    this.androidId = androidId;
    this.serialId = serialId;
    this.userId = userId;
    this.sessionId = sessionId;
  }

  @Override
  public int describeContents() {
    // Zero signals that no field is a file descriptor or other special object.
    return 0;
  }

  /**
   * The write order here must match the read order in createFromParcel; adding, removing or
   * reordering a field means changing both, or values land in the wrong fields, for example the
   * name read back as the client key.
   */
  @Override
  public void writeToParcel(@NonNull Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(requestId);
    out.writeString(contractKey);
    out.writeString(clientKey);
    out.writeString(name);
    out.writeString(email);
    out.writeString(curp);
    out.writeString(cellPhone);
    out.writeString(androidId);
    out.writeString(serialId);
    out.writeLong(userId);
    out.writeLong(sessionId);
  }

  /**
   * Compares all eleven fields one by one and returns false at the first difference; strings
   * compare by content, longs by value.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof LoginUser)) {
      return false;
    }

    LoginUser loginUser2 = (LoginUser) other;
    if (!Intrinsics.areEqual(this.requestId, loginUser2.requestId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.contractKey, loginUser2.contractKey)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.clientKey, loginUser2.clientKey)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.name, loginUser2.name)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.email, loginUser2.email)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.curp, loginUser2.curp)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.cellPhone, loginUser2.cellPhone)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.androidId, loginUser2.androidId)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.serialId, loginUser2.serialId)) {
      return false;
    }

    if (this.userId != loginUser2.userId) {
      return false;
    }

    return this.sessionId == loginUser2.sessionId;
  }

  /**
   * Folds the field hashes in declaration order as result = 31 * result + next, so two instances
   * equal under equals get the same value; Long.hashCode mixes the high and low 32 bits, so a
   * userId of 1L << 32 contributes 1, the same as a userId of 1.
   */
  @Override
  public int hashCode() {
    int result = requestId.hashCode();
    result = 31 * result + contractKey.hashCode();
    result = 31 * result + clientKey.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + email.hashCode();
    result = 31 * result + curp.hashCode();
    result = 31 * result + cellPhone.hashCode();
    result = 31 * result + androidId.hashCode();
    result = 31 * result + serialId.hashCode();
    result = 31 * result + Long.hashCode(userId);
    return 31 * result + Long.hashCode(sessionId);
  }

  /**
   * Lists every field, including email, CURP and phone, under the same quoted labels used in the
   * constructor checks.
   */
  @NonNull
  @Override
  public String toString() {
    return "LoginUsuario(cveSolicitud=" + requestId
        + ", cveContrato=" + contractKey
        + ", cveCliente=" + clientKey
        + ", nombre=" + name
        + ", correoElectronico=" + email
        + ", curp=" + curp
        + ", telefonoCelular=" + cellPhone
        + ", androidId=" + androidId
        + ", serialId=" + serialId
        + ", idUsuario=" + userId
        + ", idSession=" + sessionId
        + ')';
  }

  /**
   * Android looks up this static field by name to rebuild instances from a Parcel.
   */
  @NonNull
  public static final Creator<LoginUser> CREATOR = new LoginUserCreator();

  public static final class LoginUserCreator implements Parcelable.Creator<LoginUser> {
    @NonNull
    @Override
    public LoginUser createFromParcel(@NonNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads nine strings and then two longs, matching writeToParcel.
      return new LoginUser(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readLong(),
          parcel.readLong()
      );
    }

    @NonNull
    @Override
    public LoginUser[] newArray(int size) {
      // Returns an array of nulls of the given size.
      return new LoginUser[size];
    }
  }
}
