package dz.gg.store.animecharactercomparator.data.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import dz.gg.store.animecharactercomparator.data.model.Character

@Dao
interface CharacterDao {
    /**
     * A row with an existing primary key is replaced, so re-inserting a stored tag updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(character: Character)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(characterList: List<Character>)

    /**
     * Re-emits whenever the table changes. Rows with the same series have no set order.
     */
    @Query("SELECT * from characters ORDER BY series ASC")
    fun getAll(): LiveData<List<Character>>

    @Delete
    fun delete(character: Character)

    /**
     * Observers of getAll then receive an empty list.
     */
    @Query("DELETE FROM characters")
    fun deleteAll()
}
