/*
 * Provides one Room database for the whole process, holding the Character and UpdateNote tables,
 * with converters for avatar and string-list fields. Callers reach the DAOs only through
 * getDatabase, which builds the database on first use and hands back the same instance afterwards.
 */
package dz.gg.store.animecharactercomparator.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.data.model.UpdateNote
import dz.gg.store.animecharactercomparator.data.model.dao.CharacterDao
import dz.gg.store.animecharactercomparator.data.model.dao.NotesDao
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs
import dz.gg.store.ayodzikir.data.converter.AvatarConverter
import dz.gg.store.ayodzikir.data.converter.StringListConverter
import kotlinx.coroutines.CoroutineScope

@Database(entities = [Character::class, UpdateNote::class], version = 1, exportSchema = false)
@TypeConverters(AvatarConverter::class, StringListConverter::class)
abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun characterDao(): CharacterDao

    abstract fun notesDao(): NotesDao

    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to the unlocked read in
         * getDatabase on other threads.
         */
        @Volatile
        private var INSTANCE: AppRoomDatabase? = null

        fun getDatabase(context: Context, scope: CoroutineScope): AppRoomDatabase {
            INSTANCE?.let { return it } // if the INSTANCE is not null, then returns it
            synchronized(this) {
                // Checked again under the lock so that two threads that both saw null earlier do
                // not each build a database.
                INSTANCE?.let { return it }
                // if instance is null make new instance
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppRoomDatabase::class.java,
                    Prefs.DATABASE_NAME,
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                // return instance
                return instance
            }
        }
    }
}
