/*
 * Mutable holder of email and password as public fields.
 */
package app.model;

public final class Credentials {
    public String email;
    public String password;
}
