package permissions;

import java.util.ArrayList;

/**
 * Each implementation ends checkPermissions by calling onPermissionsChecked or by starting a
 * request.
 */
public interface PermissionCallbacks {

    /** inicia el proceso para la verificacion de los permisos */
    void checkPermissions();

    /** las subclases deben invocar este metodo una vez verificados los permisos  */
    void onPermissionsChecked();

    /** Inicia la solicitud de los permisos */
    void requestPermissions(ArrayList array);


}
