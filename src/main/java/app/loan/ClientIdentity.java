/*
 * Holds a client's identity record, from name parts and address to image fields and a status. All
 * fields are private and the class has getters only, with no setters and no constructor arguments,
 * so its own code never assigns a value.
 */
package app.loan;

public final class ClientIdentity {
    /**
     * An int, so it reads 0 when never assigned, while every String field here reads null.
     */
    private int CodigoPostal;
    private String Curp;
    private String CveElector;
    private String Direccion;
    /**
     * Kept as a raw string; unlike PayoffInfo's date getter, nothing here parses or reformats it.
     */
    private String FechaNacimiento;
    private String Genero;
    private String IdMati;
    private String IneBack;
    private String IneFront;
    private String Nombre;
    private String PrimerApellido;
    private String SegundoApellido;
    private String Selfie;
    private String Status;

    public final int getCodigoPostal() {
        return this.CodigoPostal;
    }

    public final String getCurp() {
        return this.Curp;
    }

    public final String getCveElector() {
        return this.CveElector;
    }

    public final String getDireccion() {
        return this.Direccion;
    }

    public final String getFechaNacimiento() {
        return this.FechaNacimiento;
    }

    public final String getGenero() {
        return this.Genero;
    }

    public final String getIdMati() {
        return this.IdMati;
    }

    public final String getIneBack() {
        return this.IneBack;
    }

    public final String getIneFront() {
        return this.IneFront;
    }

    public final String getNombre() {
        return this.Nombre;
    }

    public final String getPrimerApellido() {
        return this.PrimerApellido;
    }

    public final String getSegundoApellido() {
        return this.SegundoApellido;
    }

    public final String getSelfie() {
        return this.Selfie;
    }

    public final String getStatus() {
        return this.Status;
    }
}
