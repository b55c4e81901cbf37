/*
 * Immutable payload of five fields, with JSON keys taken from SerializedName where present and
 * from the field names otherwise. equals, hashCode and toString all read the same five fields in
 * declaration order, so equality and hashing stay consistent.
 */
package sim.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmarSmsRequest {
    @SerializedName("codigo_validacion")
    public final String codigoValidacion;
    @SerializedName("id_android")
    public final String idAndroid;
    /**
     * This field, iccids and telefono have no annotation, so Gson writes them under their Java
     * names.
     */
    public final String solicitud;
    public final List<String> iccids;
    public final String telefono;

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order codigoValidacion, idAndroid, solicitud,
        // iccids, telefono, and int overflow simply wraps. Each field is dereferenced, so each
        // must be non-null here.
        int hashcode = this.codigoValidacion.hashCode() * 31;
        return (this.iccids.hashCode() + (((hashcode + this.idAndroid.hashCode()) * 31) + this.solicitud.hashCode()) * 31) * 31 + this.telefono.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfirmarSmsRequest(codigo_validacion=");
        sb.append(this.codigoValidacion);
        sb.append(", id_android=");
        sb.append(this.idAndroid);
        sb.append(", solicitud=");
        sb.append(this.solicitud);
        sb.append(", iccids=");
        sb.append(this.iccids);
        sb.append(", telefono=");
        return sb.append(this.telefono).append(')').toString();
    }

    /**
     * Only codigoValidacion is null-checked. The parameters odometrofin and sostexto are stored as
     * idAndroid and solicitud, and the list is kept by reference, not copied.
     */
    public ConfirmarSmsRequest(String codigoValidacion, String odometrofin, String sostexto, ArrayList iccids, String telefono) {
        Intrinsics.checkNotNullParameter(codigoValidacion, "codigo_validacion");
        this.codigoValidacion = codigoValidacion;
        this.idAndroid = odometrofin;
        this.solicitud = sostexto;
        this.iccids = iccids;
        this.telefono = telefono;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmarSmsRequest)) {
            return false;
        }
        ConfirmarSmsRequest confirmarsmsrequest = (ConfirmarSmsRequest)other;
        // areEqual compares each pair null-safely over the same fields that hashCode uses, so
        // equal objects hash alike.
        return Intrinsics.areEqual(this.codigoValidacion, confirmarsmsrequest.codigoValidacion) && Intrinsics.areEqual(this.idAndroid, confirmarsmsrequest.idAndroid) && Intrinsics.areEqual(this.solicitud, confirmarsmsrequest.solicitud) && Intrinsics.areEqual(this.iccids, confirmarsmsrequest.iccids) && Intrinsics.areEqual(this.telefono, confirmarsmsrequest.telefono);
    }
}
