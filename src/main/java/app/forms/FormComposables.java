package app.forms;

import uc.x0_2;

public final class FormComposables {
    /**
     * Each field wraps a shared singleton lambda under its own fixed numeric key.
     */
    public static g1.a_2 rfcPlaceholder = x0_2.c0(939857608, RfcPlaceholder.INSTANCE, false);
    public static g1.a_2 emailPlaceholder = x0_2.c0(-1467253569, EmailPlaceholder.INSTANCE, false);
    public static g1.a_2 cellphonePlaceholder = x0_2.c0(-437259295, CellphoneLabel.INSTANCE, false);
    public static g1.a_2 phonePlaceholder = x0_2.c0(-303672384, PhonePlaceholder.INSTANCE, false);
}
