/*
 * Wraps the API interface in a ViewModel so the callbacks can reach it as repository. The nested
 * empty interfaces only type the callbacks' targets, which each callback casts to a concrete
 * listener class.
 */
package app.callbacks;

import androidx.lifecycle.ViewModel;

import app.network.coroutines.MacropayApi;

public final class ConfirmarViewModel extends ViewModel {
    public MacropayApi repository;

    public ConfirmarViewModel(MacropayApi repository) {
        this.repository = repository;
    }

    public interface TipoAsentamientoListener {}
    public interface AsentamientoListener {}
    public interface CiudadListener {}
    public interface EstadoListener {}
    public interface MunicipioListener {}
    public interface DireccionListener {}
}
