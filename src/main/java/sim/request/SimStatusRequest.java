package sim.request;

import android.support.v4.media.c_2;

import androidx.fragment.app.z0_2;

import util.Checks;

public final class SimStatusRequest {
    public final String solicitud;
    public final int estatusSim;

    @Override
    public final int hashCode() {
        // For example, with solicitud hashing to 10 and estatusSim 2, this gives 10 * 31 + 2 =
        // 312.
        return (this.solicitud.hashCode() * 31) + this.estatusSim;
    }

    @Override
    public final String toString() {
        StringBuilder sb = c_2.o("SimStatusRequest(solicitud=");
        sb.append(this.solicitud);
        sb.append(", estatus_sim=");
        return z0_2.j(sb, this.estatusSim, ')');
    }

    /**
     * solicitud is checked here, which keeps hashCode from failing on null. estatusSim takes any
     * int.
     */
    public SimStatusRequest(String solicitud, int estatusSim) {
        Checks.checkNotNullParameter(solicitud, "solicitud");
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
        return Checks.areEqual(this.solicitud, simstatusrequest.solicitud) && this.estatusSim == simstatusrequest.estatusSim;
    }
}
