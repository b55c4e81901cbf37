package app.loan;

/**
 * A branch (store) from GET sucursales/{id}: its coordinates as text, as the backend sends them,
 * and its name. distanciaToUser is not part of the JSON; the store-locator screen sets it, in
 * metres, to sort the branches by distance.
 */
public final class Sucursal {
    private String lat;
    private String lng;
    private String store;
    private String direccion;
    private String horario;
    private transient float distanciaToUser;

    public String getLat() {
        return this.lat;
    }

    public String getLng() {
        return this.lng;
    }

    public String getStore() {
        return this.store;
    }

    public String getDireccion() {
        return this.direccion;
    }

    public String getHorario() {
        return this.horario;
    }

    public float getDistanciaToUser() {
        return this.distanciaToUser;
    }

    public void setDistanciaToUser(float distanciaToUser) {
        this.distanciaToUser = distanciaToUser;
    }
}
