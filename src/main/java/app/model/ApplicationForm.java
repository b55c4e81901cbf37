/*
 * Holds one application's cve_solicitud, correo, firma, clabe, id_medio and id_banco, filled
 * either by setters after the empty constructor or all at once by one of two constructors.
 */
package app.model;

public final class ApplicationForm {

    private String cve_solicitud;
    private String correo;
    private String firma;
    /**
     * id_medio and id_banco are ints, so an unset value reads as zero rather than null.
     */
    private int id_medio;
    private String clabe;
    private int id_banco;

    public ApplicationForm() {
    }

    public String getCorreo() {
        return correo;
    }

    public String getFirma() {
        return firma;
    }

    public int getId_banco() {
        return id_banco;
    }

    /**
     * Named getSolicitud but returns cve_solicitud; setSolicitud is the matching writer.
     */
    public String getSolicitud() {
        return cve_solicitud;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public void setId_banco(int id_banco) {
        this.id_banco = id_banco;
    }

    public void setId_medio(int id_medio) {
        this.id_medio = id_medio;
    }

    public void setSolicitud(String cve_solicitud) {
        this.cve_solicitud = cve_solicitud;
    }

    /**
     * This five-argument form leaves id_banco at its default of zero; the six-argument form below
     * or setId_banco supplies it.
     */
    public ApplicationForm(String cve_solicitud, String correo, String firma, String clabe, int id_medio) {
        this.cve_solicitud = cve_solicitud;
        this.correo = correo;
        this.firma = firma;
        this.clabe = clabe;
        this.id_medio = id_medio;
    }

    public ApplicationForm(String cve_solicitud, String correo, String firma, String clabe, int id_medio, int id_banco) {
        this.cve_solicitud = cve_solicitud;
        this.correo = correo;
        this.firma = firma;
        this.clabe = clabe;
        this.id_medio = id_medio;
        this.id_banco = id_banco;
    }

}
