/*
 * Groups a list of bank entries and a list of account types into one catalog; the getters hand
 * back the stored lists themselves, not copies.
 */
package app.loan;

import java.util.List;

public final class BankCatalog {
    public List<BankEntry> bancos;
    public List<AccountType> cuentas;

    public final List<BankEntry> getBancos() {
        return this.bancos;
    }

    public final List<AccountType> getCuentas() {
        return this.cuentas;
    }
}
