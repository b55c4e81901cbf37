/*
 * Holds claveSolicitud, imei and tokenFirebase strings that can only be written through setters;
 * no getters are declared.
 */
package app.model;

public final class DeviceRegistration {

    private String claveSolicitud;
    private String imei;
    private String tokenFirebase;

    public void setClaveSolicitud(String claveSolicitud) {
        this.claveSolicitud = claveSolicitud;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setTokenFirebase(String tokenFirebase) {
        this.tokenFirebase = tokenFirebase;
    }
}
