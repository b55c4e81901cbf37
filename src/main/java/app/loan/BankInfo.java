/*
 * Plain record pairing a bank name and its key with a numeric bank id.
 */
package app.loan;

public final class BankInfo {
    public String banco;
    public String cve_banco;
    public int id_banco;
}
