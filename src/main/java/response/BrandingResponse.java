package response;

import app.loan.BrandTheme;

/**
 * Respuesta de GET branding/{id}: {success, branding: {colores e imágenes de la marca}}.
 */
public class BrandingResponse {
    public boolean success;
    public BrandTheme branding;

    public boolean isSuccess() {
        return success;
    }

    public BrandTheme getBranding() {
        return branding;
    }
}
