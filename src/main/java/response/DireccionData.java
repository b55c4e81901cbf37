package response;

/**
 * Domicilio y datos personales guardados para una solicitud (GET obtener_direccion/{sl}).
 * ConfirmarActivity lo usa para rellenar el formulario y preseleccionar los spinners.
 */
public class DireccionData {
    public String calle;
    public String cruzamientos;
    public String no_exterior;
    public String no_interior;
    public String codigo_postal;
    public String estado;
    public String municipio;
    public String ciudad;
    public String asentamiento;
    public String tipo_asentamiento;
    public String antiguedad_domicilio;
    public String telefono_celular;
    public String primer_nombre;
    public String apellido_paterno;
    public String apellido_materno;
    public String genero;
    public String curp;
    public String fecha_nacimiento;

    public String getCalle() {
        return calle;
    }

    public String getCruzamientos() {
        return cruzamientos;
    }

    public String getNo_exterior() {
        return no_exterior;
    }

    public String getNo_interior() {
        return no_interior;
    }

    public String getCodigo_postal() {
        return codigo_postal;
    }

    public String getEstado() {
        return estado;
    }

    public String getMunicipio() {
        return municipio;
    }

    public String getCiudad() {
        return ciudad;
    }

    public String getAsentamiento() {
        return asentamiento;
    }

    public String getTipo_asentamiento() {
        return tipo_asentamiento;
    }

    public String getAntiguedad_domicilio() {
        return antiguedad_domicilio;
    }

    public String getTelefono_celular() {
        return telefono_celular;
    }

    public String getPrimer_nombre() {
        return primer_nombre;
    }

    public String getApellido_paterno() {
        return apellido_paterno;
    }

    public String getApellido_materno() {
        return apellido_materno;
    }

    public String getGenero() {
        return genero;
    }

    public String getCurp() {
        return curp;
    }

    public String getFecha_nacimiento() {
        return fecha_nacimiento;
    }
}
