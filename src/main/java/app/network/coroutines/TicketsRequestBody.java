/*
 * Immutable Gson request body that holds an int under "tipo_consulta" and a string under
 * "cve_solicitud", compared and hashed by both values.
 */
package app.network.coroutines;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TicketsRequestBody {
    @SerializedName("tipo_consulta")
    public final int aTipoConsulta;
    @SerializedName("cve_solicitud")
    public final String bCveSolicitud;

    @Override
    public final String toString() {
        return new StringBuilder("TicketsRequestBody(aTipoConsulta=").append(this.aTipoConsulta).append(", bCveSolicitud=").append(this.bCveSolicitud).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Computes 31 × aTipoConsulta plus the string's hash; for 2 and "A" that is 62 + 65 = 127.
        // A null bCveSolicitud throws NullPointerException here.
        int result = this.aTipoConsulta * 31;
        return this.bCveSolicitud.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TicketsRequestBody) {
                TicketsRequestBody other = (TicketsRequestBody) o;
                // The int is compared first, so the string comparison runs only when both tipo
                // values match; areEqual treats two nulls as equal.
                if (aTipoConsulta == other.aTipoConsulta) {
                    if (Intrinsics.areEqual(bCveSolicitud, other.bCveSolicitud)) {
                        return true;
                    }
                    return false;
                }
                else {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    public TicketsRequestBody(int aTipoConsulta, String bCveSolicitud) {
        this.aTipoConsulta = aTipoConsulta;
        this.bCveSolicitud = bCveSolicitud;
    }
}
