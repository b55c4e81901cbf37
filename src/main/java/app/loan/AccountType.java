/*
 * Holds one account-type record with a key, a description and a digit count, read through getters
 * over fields that also stay public.
 */
package app.loan;

public final class AccountType {
    public String cve_tipo_cuenta;
    public String descripcion;
    public int no_digitos;

    public final String getCve_tipo_cuenta() {
        return this.cve_tipo_cuenta;
    }

    public final String getDescripcion() {
        return this.descripcion;
    }

    public final int getNo_digitos() {
        return this.no_digitos;
    }
}
