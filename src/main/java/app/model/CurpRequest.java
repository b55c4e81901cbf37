/*
 * Pairs an id_aplicacion with a curp string; the fields are public and the setters simply assign
 * them.
 */
package app.model;

public final class CurpRequest {
    public int id_aplicacion;
    public String curp;

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public void setId_aplicacion(int id_aplicacion) {
        this.id_aplicacion = id_aplicacion;
    }
}
