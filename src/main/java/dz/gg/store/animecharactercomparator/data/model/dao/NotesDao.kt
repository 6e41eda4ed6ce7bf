/*
 * Room data access for the notes table. It can insert, read, delete one note or clear every note.
 * The inserts use the default ABORT strategy, so a duplicate primary key fails instead of
 * replacing the row.
 */
package dz.gg.store.animecharactercomparator.data.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import dz.gg.store.animecharactercomparator.data.model.UpdateNote

@Dao
interface NotesDao {
    @Insert
    fun insert(note: UpdateNote)

    @Insert
    fun insertAll(notes: List<UpdateNote>)

    /**
     * There is no ORDER BY here, so callers must not depend on the order of rows. The LiveData
     * emits again whenever the table changes.
     */
    @Query("SELECT * from notes")
    fun getAll(): LiveData<List<UpdateNote>>

    @Delete
    fun delete(note: UpdateNote)

    @Query("DELETE FROM notes")
    fun deleteAll()
}
