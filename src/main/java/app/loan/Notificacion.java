package app.loan;

/**
 * A push notification kept in the local database (Room table notificacion, see
 * NotificacionDaoImpl): title, body and message as received, fecha as "dd/MM", and the row id,
 * which stays null until the row is stored.
 */
public final class Notificacion {
    private String title;
    private String body;
    private String message;
    private String fecha;
    private Long id;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFecha() {
        return this.fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
