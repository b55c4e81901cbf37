/*
 * Collects twenty-six String fields, each with a setter and none with a getter; the setters store
 * values as given, so nulls and unformatted text pass through unchanged.
 */
package app.model;

public final class CustomerRecord {

    private String asentamiento;
    private String calle;
    private String canal_dispersion;
    private String ciudad;
    private String cp;
    private String cruzamientos;
    /**
     * cve_cliente and cve_solicitud are Strings like every other field here, so keys keep whatever
     * text callers pass.
     */
    private String cve_cliente;
    private String cve_solicitud;
    private String cve_vendedor;
    private String estado;
    /**
     * Both dates are kept as plain Strings; no format is parsed or enforced here.
     */
    private String fecha_aceptacion;
    private String fecha_nacimiento;
    private String municipio;
    private String no_ext;
    private String no_int;
    private String nombre_1;
    private String nombre_2;
    private String referencia_domicilio;
    private String telefono;
    private String tipo_asentamiento;
    /**
     * plataforma_id is separate from plataforma and has no default.
     */
    private String plataforma_id;
    private String curp;

    /**
     * genero is free text; no allowed values are checked.
     */
    private String genero;

    /**
     * This is the only field with a default: it stays "MATI" unless setPlataforma replaces it,
     * while every other field starts null.
     */
    private String plataforma = "MATI";

    private String apellido_p;
    private String apellido_m;


    public void setApellido_p(String apellido_p) {
        this.apellido_p = apellido_p;
    }

    /**
     * Writes apellido_m even though the method is spelled setAppelido_m; callers must use that
     * exact name.
     */
    public void setAppelido_m(String apellido_m) {
        this.apellido_m = apellido_m;
    }

    public void setAsentamiento(String asentamiento) {
        this.asentamiento = asentamiento;
    }

    public void setCalle(String calle) {
        this.calle = calle;
    }

    public void setCanal_dispersion(String canal_dispersion) {
        this.canal_dispersion = canal_dispersion;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setCruzamientos(String cruzamientos) {
        this.cruzamientos = cruzamientos;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public void setCve_cliente(String cve_cliente) {
        this.cve_cliente = cve_cliente;
    }

    public void setCve_solicitud(String cve_solicitud) {
        this.cve_solicitud = cve_solicitud;
    }

    public void setCve_vendedor(String cve_vendedor) {
        this.cve_vendedor = cve_vendedor;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setFecha_aceptacion(String fecha_aceptacion) {
        this.fecha_aceptacion = fecha_aceptacion;
    }

    public void setFecha_nacimiento(String fecha_nacimiento) {
        this.fecha_nacimiento = fecha_nacimiento;
    }

    public void setGenero(String genero) {
        this.genero = genero;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public void setNo_ext(String no_ext) {
        this.no_ext = no_ext;
    }

    public void setNo_int(String no_int) {
        this.no_int = no_int;
    }

    public void setNombre_1(String nombre_1) {
        this.nombre_1 = nombre_1;
    }

    public void setNombre_2(String nombre_2) {
        this.nombre_2 = nombre_2;
    }

    /**
     * Passing null here replaces the "MATI" default with null.
     */
    public void setPlataforma(String plataforma) {
        this.plataforma = plataforma;
    }

    public void setPlataforma_id(String plataforma_id) {
        this.plataforma_id = plataforma_id;
    }

    /**
     * Writes referencia_domicilio; note the setter's capital D when calling it by name.
     */
    public void setReferencia_Domicilio(String referencia_domicilio) {
        this.referencia_domicilio = referencia_domicilio;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public void setTipo_asentamiento(String tipo_asentamiento) {
        this.tipo_asentamiento = tipo_asentamiento;
    }
}
