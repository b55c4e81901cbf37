package app.forms;

import uc.x0_2;

public final class ContactComposables {
    /**
     * Holds one shared instance wrapping ContactButtonLabel under a fixed key.
     */
    public static g1.a_2 contactButtonContent = x0_2.c0(-968242689, ContactButtonLabel.INSTANCE, false);
}
