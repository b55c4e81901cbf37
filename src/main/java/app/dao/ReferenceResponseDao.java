/*
 * Declares batch insert, clear-all, lookup by id and update for ReferenceResponse records.
 */
package app.dao;

import response.ReferenceResponse;

public interface ReferenceResponseDao {

    void insert(ReferenceResponse... matches);

    void deleteAll();

    ReferenceResponse getById(int id);

    void update(ReferenceResponse response);
}
