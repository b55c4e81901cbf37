/*
 * Declares database access for the balance table: read one LoanOrder row by id, insert or update
 * rows, and delete every row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.loan.LoanOrder;

@Dao
public interface BalanceDao {
    @Query("SELECT * FROM balance WHERE id=:id ")
    LoanOrder getById(int id);

    @Insert
    void insert(LoanOrder... bl );

    @Update
    void update(LoanOrder bl);

    @Query("delete from balance")
    public void deleteAll();

}
