/*
 * Plain record of one dispersion type: a description, an id, two label strings and a digit count.
 */
package app.loan;

public final class DispersionType {
    public String descripcion;
    public int id_tipo_dispersion;
    public String lbl;
    public String lbl_confirm;
    public int no_digitos;
}
