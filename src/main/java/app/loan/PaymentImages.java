/*
 * Holds four image strings, a plain version and a button version for each of two payment channels.
 * It also has a boxed Long id that can be null; every field is read through a getter over a public
 * field.
 */
package app.loan;

public final class PaymentImages {
    public String antad_image;
    public String antad_image_button;
    public String gestopago_image;
    public String gestopago_image_button;
    public Long id;

    public final String getAntad_image() {
        return this.antad_image;
    }

    public final String getAntad_image_button() {
        return this.antad_image_button;
    }

    public final String getGestopago_image() {
        return this.gestopago_image;
    }

    public final String getGestopago_image_button() {
        return this.gestopago_image_button;
    }

    public final Long getId() {
        return this.id;
    }
}
