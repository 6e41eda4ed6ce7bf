/*
 * Keeps the LiveData state for a character comparison screen: the Room character list, a filtered
 * subset, the user's selection, update notes, character requests and billing SKU details.
 * Characters come from single-value Firebase Realtime Database reads, are written to Room through
 * the DAOs inherited from BaseViewModel, and come back through the Room-backed characters
 * LiveData. filterCharacter matches a query against that list and hands the result to
 * setFilteredCharacter, which also applies the avatar-pack and unofficial settings from prefs.
 * Each Firebase reference and listener is kept in a field so detachFirebaseListener can remove it
 * later.
 */
package dz.gg.store.animecharactercomparator.ui.viewmodel

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.Avatar
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.data.model.CharacterRequest
import dz.gg.store.animecharactercomparator.data.model.UpdateNote
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(val context: Context) : BaseViewModel(context) {
    var hiddenCharacter: Character? = null

    /**
     * Filled only by getRequestlist, once for each call.
     */
    private var _requestList = MutableLiveData<List<CharacterRequest>>()
    val requestList: LiveData<List<CharacterRequest>>
        get() = _requestList

    /**
     * notifies observers when new update notes were stored in the local database.
     * **/
    private val _notesUpdated = MutableLiveData<Boolean>()
    val notesUpdated: LiveData<Boolean>
        get() = _notesUpdated


    /**
     * characters matching the current search and display settings
     * **/
    private var _charactersFiltered = MutableLiveData<List<Character>>()
    val charactersFiltered: LiveData<List<Character>>
        get() = _charactersFiltered


    /**
     * characters picked by the user, kept unique by tag
     * */


    private val _selectedCharacters = MutableLiveData<List<Character>>()
    val selectedCharacters: LiveData<List<Character>>
        get() = _selectedCharacters

    // observed list of characters coming from room database
    val characters: LiveData<List<Character>> = characterDao.getAll()


    private val _isDeveloper = MutableLiveData<Boolean>()
    val isDeveloper: LiveData<Boolean>
        get() = _isDeveloper

    /**
     * Seeds the developer flag from stored preferences, so observers get a value straight away.
     */
    init {
        _isDeveloper.value = prefs.isDeveloper
    }

    /**
     * latest database version as published in firebase
     * **/
    private var _dbVersion = MutableLiveData<Int>()
    val dbVersion: LiveData<Int>
        get() = _dbVersion

    private val _debug = MutableLiveData<String>()
    val debug: LiveData<String>
        get() = _debug

    /**
     * Keeps the preference and the LiveData in step; it uses setValue, so it must be called on the
     * main thread.
     */
    fun updateDeveloperStatus(status: Boolean) {
        prefs.isDeveloper = status
        _isDeveloper.value = status
    }

    fun refreshFilteredCharacter(query: String?) {
        filterCharacter(query)
    }

    /**
     * filters the local characters by name, first epithet or series
     *
     * **/
    fun filterCharacter(query: String?) = scope.launch(Dispatchers.IO) {
        // A null or empty query turns into contains(""), which is true, so every character
        // matches. The query "nar" matches a name of "Naruto" because both sides are lowercased.
        // If characters has no value yet, wantedList is null and nothing is published.
        val wantedList = characters.value?.filter {
            it.name.lowercase().contains(query?.lowercase() ?: "") ||
                    it.firstEpithet()?.lowercase()?.contains(query?.lowercase() ?: "") == true ||
                    it.series.lowercase().contains(query?.lowercase() ?: "")
        }

        // The filtered list is passed on from the main dispatcher; setFilteredCharacter then
        // reapplies the prefs-based rules.
        withContext(Dispatchers.Main) {
            wantedList?.let { setFilteredCharacter(it) }
        }


    }

    /**
     * These references and listeners are held in fields only so detachFirebaseListener can
     * unregister them.
     */
    var singleTimeRef: DatabaseReference? = null
    var singleTimeRefListener: ValueEventListener? = null

    var updateNotesRef: DatabaseReference? = null
    var updateNotesRefListener: ValueEventListener? = null

    var reqRef: DatabaseReference? = null
    var reqRefListener: ValueEventListener? = null

    fun getVersion() = scope.launch(Dispatchers.Main) {
        Firebase.database
            .getReference("db_anime_character_comparison/version")
            .get().addOnSuccessListener {
                // A missing version node gives null, which becomes 0.
                _dbVersion.value = it.getValue(Int::class.java) ?: 0
            }
    }


    /**
     * Each colour is drawn independently from R.array.colors, so duplicates can occur. A size of 0
     * gives an empty list, and an entry that Color.parseColor cannot parse throws.
     */
    fun getRandomColors(size: Int): List<Int> {

        val colorsArray = context.resources.getStringArray(R.array.colors)
        val list = mutableListOf<Int>()
        repeat(size) {
            list.add(Color.parseColor(colorsArray[Random.nextInt(0, colorsArray.size)]))
        }

        return list
    }

    /**
     * With newVersion set, update notes for that version are also fetched, but only when it
     * differs from the version stored in prefs.
     */
    fun getAllValidCharacters(newVersion: Int? = null) =
        scope.launch(Dispatchers.Main) {
            try {
                singleTimeRef = Firebase.database
                    .getReference("db_anime_character_comparison/characters")

                if (newVersion != null) {
                    updateNotesRef = Firebase.database
                        .getReference("db_anime_character_comparison/updates/$newVersion")
                }

                singleTimeRefListener = object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {

                        val characterList = mutableListOf<Character>()


                        // Only children that have a "height" child are turned into characters; all
                        // others are skipped silently.
                        snapshot.children.forEach { character ->
                            if (character.hasChild("height")) {
                                // The Firebase key becomes the character's tag, which the
                                // selection methods and the avatar storage path both depend on.
                                character.getValue(Character::class.java)?.let { characterObj ->

                                    characterObj.tag =
                                        character.key ?: "invalid_tag"


                                    // collect the avatar packs available for this character
                                    val avatars = mutableListOf<Avatar>()
                                    character.child("avatar-pack").run {
                                        children.forEach { avatar ->
                                            if (avatar.key != null) {
                                                val avatarObj = Avatar()
                                                avatarObj.packageName = avatar.key ?: "invalid_package"
                                                // A missing ratio becomes 0.0.
                                                avatarObj.ratio = avatar.child("ratio")
                                                    .getValue(object :
                                                        GenericTypeIndicator<Double>() {}) ?: 0.0
                                                // The storage path is built from the pack key and
                                                // the character tag, so both must match the object
                                                // names in storage.
                                                avatarObj.storageRef =
                                                    "gs://avatar-storage.example/character-avatars/${avatar.key}/${characterObj.tag}.webp"
                                                avatars.add(avatarObj)
                                            }
                                        }

                                    }

                                    characterObj.avatarPack = avatars
                                    characterList.add(characterObj)
                                }
                            }

                        }



                        if (newVersion != null) {
                            // prefs.currentDatabaseVersion is written just after the notes
                            // listener is attached, without waiting for its result. A later call
                            // with the same version therefore skips the notes even if that read
                            // never delivered.
                            if (prefs.currentDatabaseVersion != newVersion) {

                                updateNotesRefListener = object : ValueEventListener {
                                    override fun onDataChange(snapshot: DataSnapshot) {

                                        val updateList = mutableListOf<UpdateNote>()
                                        // A note or type that is missing becomes "not found".
                                        snapshot.children.forEach {
                                            updateList.add(
                                                UpdateNote(
                                                    note = it.child("note")
                                                        .getValue(String::class.java)
                                                        ?: "not found",
                                                    type = it.child("type")
                                                        .getValue(String::class.java) ?: "not found"
                                                )
                                            )
                                        }

                                        // With no notes, the stored notes stay as they are and
                                        // notesUpdated is not raised.
                                        if (updateList.isNotEmpty()) {
                                            addUpdateNotesToDatabase(updateList)
                                            // addUpdateNotesToDatabase only launches the write, so
                                            // this flag can fire before Room holds the new notes;
                                            // localUpdateNote updates once the insert lands.
                                            updateUpdateNoteStatus()

                                        }
                                    }

                                    override fun onCancelled(error: DatabaseError) {}
                                }

                                updateNotesRefListener?.let { notesListener ->
                                    updateNotesRef?.addListenerForSingleValueEvent(notesListener)
                                }


                            }
                            prefs.currentDatabaseVersion = newVersion
                        }

                        // Characters are written on every snapshot, whether or not a version was
                        // passed.
                        updateCharacterDatabase(characterList)


                    }

                    override fun onCancelled(error: DatabaseError) {
                        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                    }
                }

                // A single-value listener fires once, so the characters node is read a single time
                // per call.
                singleTimeRefListener?.let { listener ->
                    singleTimeRef?.addListenerForSingleValueEvent(listener)
                }


            } catch (e: Throwable) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()

            }
        }

    /**
     * The null checks make this safe to call before any fetch has run, or more than once.
     */
    fun detachFirebaseListener() {
        singleTimeRefListener?.let { singleTimeRef?.removeEventListener(it) }
        updateNotesRefListener?.let { updateNotesRef?.removeEventListener(it) }
        reqRefListener?.let { reqRef?.removeEventListener(it) }
    }

    fun getRequestlist() = scope.launch(Dispatchers.Main) {
        try {
            reqRef = Firebase.database
                .getReference("db_anime_character_comparison/requests")

            reqRefListener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {

                    val list = mutableListOf<CharacterRequest>()
                    snapshot.children.forEach {
                        val name = it.child("name").getValue(String::class.java)
                        val series = it.child("series").getValue(String::class.java)
                        val info = it.child("info").getValue(String::class.java)
                        // Any of these fields can be null when the child is missing;
                        // CharacterRequest takes series before name.
                        val dbVersion = it.child("dbVersion").getValue(Int::class.java)

                        list.add(
                            CharacterRequest(series, name, info, dbVersion)
                        )
                    }


                    Toast.makeText(context, list.toString(), Toast.LENGTH_SHORT).show()
                    _requestList.value = list
                }

                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                }
            }

            reqRefListener?.let { listener ->
                reqRef?.addListenerForSingleValueEvent(listener)
            }
        } catch (e: Throwable) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Only ever set to true here and never reset within this class.
     */
    fun updateUpdateNoteStatus() {
        _notesUpdated.value = true
    }


    /**
     * Returns the Job, so a caller can wait for the insert; the Log line only reports the count.
     */
    fun updateCharacterDatabase(characters: List<Character>) =
        scope.launch(Dispatchers.IO) {
            Log.d("room_db", "updating local database with ${characters.size} characters")
            characterDao.insertAll(characters)
        }

    /**
     * Deleting before inserting leaves only the notes of the latest fetched version in the local
     * table.
     */
    fun addUpdateNotesToDatabase(notes: List<UpdateNote>) = scope.launch(Dispatchers.IO) {
        updateNotesDao.deleteAll()
        updateNotesDao.insertAll(notes)
    }

    /**
     * Room-backed LiveData of every stored update note.
     */
    val localUpdateNote = updateNotesDao.getAll()

    fun setFilteredCharacter(characters: List<Character>) =
        scope.launch(Dispatchers.Main) {
            Log.d("room_db", "updating filtered with ${characters.size} characters")
            // A character passes only if it has the chosen avatar pack ("default" when none is
            // set) and, unless unofficial ones are shown, its estimation is exactly true. A null
            // estimation counts as not official.
            _charactersFiltered.value = characters.filter {

                val avatar = prefs.avatarPack ?: "default"

                // always show official characters and show the rest by user request
                it.hasAvatarPack(avatar) &&
                        (prefs.isShowingUnofficial || it.estimation == true)
            }
        }


    /**
     * Writes through the same DAO insert as insertCharacter.
     */
    fun insertCharacterToDatabase(characters: Character) = scope.launch(Dispatchers.IO) {
        Log.d("room_db", "updating local database with ${characters.name}")
        characterDao.insert(characters)
    }

    fun insertCharacter(character: Character) = scope.launch(Dispatchers.IO) {
        Log.d("room_db", "adding $character to database")
        characterDao.insert(character)
    }

    fun deleteCharacter(character: Character) = scope.launch(Dispatchers.IO) {
        Log.d("room_db", "deleting $character in database")
        characterDao.delete(character)
    }


    /**
     * The list is copied before appending so observers receive a new list instance. distinctBy
     * keeps the first entry for each tag, so re-adding a tag already present leaves the old object
     * in its old position.
     */
    fun addSelectedCharacter(character: Character) {

        val finalList = mutableListOf<Character>()
        _selectedCharacters.value?.forEach {
            finalList.add(it)
        }

        finalList.add(character)

        _selectedCharacters.value = finalList.distinctBy { it.tag }
    }

    /**
     * Each entry is added and then removed again when its tag matches, so every entry with that
     * tag is dropped and the order of the rest is kept.
     */
    fun removeSelectedCharacter(character: Character) {
        val finalList = mutableListOf<Character>()
        _selectedCharacters.value?.forEach {
            finalList.add(it)

            if (it.tag == character.tag) {
                finalList.remove(it)
            }
        }


        _selectedCharacters.value = finalList.distinctBy { it.tag }
    }

    /**
     * Drops only the last entry; a null current value yields an empty list.
     */
    fun removeLastSelectedCharacterFromList() {
        _selectedCharacters.value = _selectedCharacters.value?.dropLast(1) ?: listOf()
    }


    /**
     * Sets an empty list rather than null, so observers can treat it as no selection.
     */
    fun cleareSelectedCharacter() {
        _selectedCharacters.value = listOf()
    }

    // inapp billing functions
    private val _skuList = MutableLiveData<List<SkuDetails>?>()
    val skuList: LiveData<List<SkuDetails>?>
        get() = _skuList

    /**
     * The billing callback may run off the main thread, hence postValue. A non-OK response leaves
     * skuList unchanged and is only logged.
     */
    fun getQuerySKUDetail(billingClient: BillingClient, params: SkuDetailsParams.Builder) =
        scope.launch(Dispatchers.IO) {
            billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    _skuList.postValue(skuList)
                }
                Log.d("skudebug", billingResult.debugMessage)
            }
        }
}
