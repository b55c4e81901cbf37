/*
 * Plain record of a product's make string, model name string and int status.
 */
package app.loan;

public final class ProductItem {
    public int estatus;
    public String makeModel;
    public String nameModel;
}
