package app.contracts;

/** Gives the last connectivity result published by the host. */
public interface ResultProvider {
    boolean getResult();
}
