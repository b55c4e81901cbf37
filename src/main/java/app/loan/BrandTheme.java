/*
 * Plain record of a name, three color strings and two URL strings.
 */
package app.loan;

public final class BrandTheme {
    public String nombre;
    public String optional_color;
    public String primary_color;
    public String secondary_color;
    public String url_navbar;
    public String url_splashscreen;
}
