/*
 * Declares database access for the imagenes table of PaymentImages rows: insert, update, delete
 * every row, and read them all.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.loan.PaymentImages;

@Dao
public interface ImagenesDao {
    @Insert
    void insert(PaymentImages... e );

    @Update
    void update(PaymentImages enlace);

    @Query("delete from imagenes")
    void deleteAll();

    @Query("SELECT * FROM imagenes")
    List<PaymentImages> getEnlaceImagenes();
}
