/*
 * Two-field immutable payload whose equals, hashCode and toString all cover solicitud and the
 * integer estatusSim.
 */
package sim.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SimStatusRequest {
    public final String solicitud;
    @SerializedName("estatus_sim")
    public final int estatusSim;

    @Override
    public final int hashCode() {
        // For example, if solicitud hashes to 2 and estatusSim is 5, the result is 2*31+5 = 67.
        return (this.solicitud.hashCode() * 31) + this.estatusSim;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimStatusRequest(solicitud=");
        sb.append(this.solicitud);
        sb.append(", estatus_sim=");
        return sb.append(this.estatusSim).append(')').toString();
    }

    public SimStatusRequest(String solicitud, int estatusSim) {
        // A null solicitud throws here, which keeps hashCode from failing later.
        Intrinsics.checkNotNullParameter(solicitud, "solicitud");
        this.solicitud = solicitud;
        this.estatusSim = estatusSim;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimStatusRequest)) {
            return false;
        }
        SimStatusRequest simstatusrequest = (SimStatusRequest)other;
        return Intrinsics.areEqual(this.solicitud, simstatusrequest.solicitud) && this.estatusSim == simstatusrequest.estatusSim;
    }
}
