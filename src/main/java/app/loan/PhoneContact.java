/*
 * Holds one mobile phone string, read through a getter over a public field.
 */
package app.loan;

public final class PhoneContact {
    public String telefono_celular;

    public final String getTelefono_celular() {
        return this.telefono_celular;
    }
}
