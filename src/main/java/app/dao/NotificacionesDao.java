/*
 * Declares access to the notificacion table: register one Notificacion, delete one, and read every
 * stored row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.loan.Notificacion;

@Dao
public interface NotificacionesDao {
    @Insert
    void registar(Notificacion t );

    @Delete
    void eliminar(Notificacion t );

    @Query("SELECT * FROM notificacion")
    List<Notificacion> getNotificaciones();
}
