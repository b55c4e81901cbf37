/*
 * Immutable payload of four strings or lists and an int attempt value, keyed for Gson by
 * SerializedName except iccids. equals, hashCode and toString each cover all five fields in
 * declaration order.
 */
package sim.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NumeroNuevoRequest {
    @SerializedName("numero_nuevo")
    public final String numeroNuevo;
    @SerializedName("folio_solicitud")
    public final String folioSolicitud;
    @SerializedName("id_android")
    public final String idAndroid;
    /**
     * Without an annotation, this field is serialized under the key iccids.
     */
    public final List<String> iccids;
    @SerializedName("tipo_intento")
    public final int tipoIntento;

    @Override
    public final int hashCode() {
        int hashcode = this.numeroNuevo.hashCode() * 31;
        // Folds with multiplier 31 in the order numeroNuevo, folioSolicitud, idAndroid, iccids,
        // then adds tipoIntento as a raw int. Every object field is dereferenced, so it must be
        // non-null.
        return ((this.iccids.hashCode() + (((hashcode + this.folioSolicitud.hashCode()) * 31) + this.idAndroid.hashCode()) * 31) * 31) + this.tipoIntento;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NumeroNuevoRequest(numero_nuevo=");
        sb.append(this.numeroNuevo);
        sb.append(", folio_solicitud=");
        sb.append(this.folioSolicitud);
        sb.append(", id_android=");
        sb.append(this.idAndroid);
        sb.append(", iccids=");
        sb.append(this.iccids);
        sb.append(", tipo_intento=");
        return sb.append(this.tipoIntento).append(')').toString();
    }

    /**
     * No argument is null-checked. largoString becomes folioSolicitud, and the list is stored by
     * reference, not copied.
     */
    public NumeroNuevoRequest(String numeroNuevo, String largoString, String idAndroid, ArrayList iccids, int tipoIntento) {
        this.numeroNuevo = numeroNuevo;
        this.folioSolicitud = largoString;
        this.idAndroid = idAndroid;
        this.iccids = iccids;
        this.tipoIntento = tipoIntento;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumeroNuevoRequest)) {
            return false;
        }
        NumeroNuevoRequest numeronuevorequest = (NumeroNuevoRequest)other;
        // Object fields use null-safe areEqual, and tipoIntento is compared with ==, which matches
        // how hashCode mixes it in.
        return Intrinsics.areEqual(this.numeroNuevo, numeronuevorequest.numeroNuevo) && Intrinsics.areEqual(this.folioSolicitud, numeronuevorequest.folioSolicitud) && Intrinsics.areEqual(this.idAndroid, numeronuevorequest.idAndroid) && Intrinsics.areEqual(this.iccids, numeronuevorequest.iccids) && this.tipoIntento == numeronuevorequest.tipoIntento;
    }
}
