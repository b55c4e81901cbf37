/*
 * Holds one bank entry with a key, a description and an integer status, read through getters over
 * fields that also stay public.
 */
package app.loan;

public final class BankEntry {
    public String cve_banco;
    public String descripcion;
    public int estatus;

    public final String getCve_banco() {
        return this.cve_banco;
    }

    public final String getDescripcion() {
        return this.descripcion;
    }

    public final int getEstatus() {
        return this.estatus;
    }
}
