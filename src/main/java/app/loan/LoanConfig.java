/*
 * Plain record of loan settings. All fields are ints except one string, nombre_empresa, and the
 * boolean vigencia.
 */
package app.loan;

public final class LoanConfig {
    public int bloqueo_cambio_sim;
    public int empresa;
    public int encuesta_entrada;
    public int encuesta_salida;
    public int estatus_prestamo;
    public int forma_dispersion;
    public int mostrar_juegos;
    public String nombre_empresa;
    public int tipo_financiamiento;
    public boolean vigencia;
}
