package sim.request;

import android.support.v4.media.c_2;

import androidx.lifecycle.r0_2;

import java.util.ArrayList;
import java.util.List;

import util.Checks;

/**
 * Value object for the SMS confirmation request. Only codigoValidacion is null-checked, but
 * hashCode dereferences iccids and telefono directly, so those must also be non-null.
 */
public final class ConfirmarSmsRequest {
    public final String codigoValidacion;
    public final String idAndroid;
    public final String solicitud;
    public final List<String> iccids;
    public final String telefono;

    @Override
    public final int hashCode() {
        int hashcode = this.codigoValidacion.hashCode() * 31;
        // Combines the same five fields that equals compares, in the same order, so requests that
        // are equal always hash equal.
        return (this.iccids.hashCode() + r0_2.h(this.solicitud, r0_2.h(this.idAndroid, hashcode, 31), 31)) * 31 + this.telefono.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = c_2.o("ConfirmarSmsRequest(codigo_validacion=");
        sb.append(this.codigoValidacion);
        sb.append(", id_android=");
        sb.append(this.idAndroid);
        sb.append(", solicitud=");
        sb.append(this.solicitud);
        sb.append(", iccids=");
        sb.append(this.iccids);
        sb.append(", telefono=");
        return c_2.m(sb, this.telefono, ')');
    }

    /**
     * The second and third arguments fill idAndroid and solicitud. The iccids list is stored as
     * passed, so later changes to it change equals and hashCode.
     */
    public ConfirmarSmsRequest(String codigoValidacion, String odometrofin, String sostexto, ArrayList iccids, String telefono) {
        Checks.checkNotNullParameter(codigoValidacion, "codigo_validacion");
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
        return Checks.areEqual(this.codigoValidacion, confirmarsmsrequest.codigoValidacion) && Checks.areEqual(this.idAndroid, confirmarsmsrequest.idAndroid) && Checks.areEqual(this.solicitud, confirmarsmsrequest.solicitud) && Checks.areEqual(this.iccids, confirmarsmsrequest.iccids) && Checks.areEqual(this.telefono, confirmarsmsrequest.telefono);
    }
}
