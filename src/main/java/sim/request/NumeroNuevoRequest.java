package sim.request;

import android.support.v4.media.c_2;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.r0_2;

import java.util.ArrayList;
import java.util.List;

import util.Checks;

/**
 * Value object for the new-number request. Nothing is null-checked here, yet hashCode calls
 * numeroNuevo.hashCode and iccids.hashCode directly, so a null in either throws.
 */
public final class NumeroNuevoRequest {
    public final String numeroNuevo;
    public final String folioSolicitud;
    public final String idAndroid;
    public final List<String> iccids;
    public final int tipoIntento;

    @Override
    public final int hashCode() {
        int hashcode = this.numeroNuevo.hashCode() * 31;
        // tipoIntento is added as a raw int last, matching the field order used by equals.
        return ((this.iccids.hashCode() + r0_2.h(this.idAndroid, r0_2.h(this.folioSolicitud, hashcode, 31), 31)) * 31) + this.tipoIntento;
    }

    @Override
    public final String toString() {
        StringBuilder sb = c_2.o("NumeroNuevoRequest(numero_nuevo=");
        sb.append(this.numeroNuevo);
        sb.append(", folio_solicitud=");
        sb.append(this.folioSolicitud);
        sb.append(", id_android=");
        sb.append(this.idAndroid);
        sb.append(", iccids=");
        sb.append(this.iccids);
        sb.append(", tipo_intento=");
        return z0_2.j(sb, this.tipoIntento, ')');
    }

    /**
     * largoString fills folioSolicitud. The iccids list is kept by reference, not copied.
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
        return Checks.areEqual(this.numeroNuevo, numeronuevorequest.numeroNuevo) && Checks.areEqual(this.folioSolicitud, numeronuevorequest.folioSolicitud) && Checks.areEqual(this.idAndroid, numeronuevorequest.idAndroid) && Checks.areEqual(this.iccids, numeronuevorequest.iccids) && this.tipoIntento == numeronuevorequest.tipoIntento;
    }
}
