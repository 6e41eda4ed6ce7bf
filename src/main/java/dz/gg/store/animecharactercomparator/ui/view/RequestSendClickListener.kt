/*
 * Sends the character request form to the Firebase Realtime Database when clicked. It hides the
 * keyboard, shows a loading indicator in place of the input layout, and writes a CharacterRequest
 * built from the three text fields and the stored database version. On success it adds a server
 * timestamp to the same node, closes the popup and shows a toast. On failure it brings the form
 * back so the user can send again.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import com.google.firebase.database.ServerValue
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.data.model.CharacterRequest
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterRequestBinding
import dz.gg.store.animecharactercomparator.utils.hideKeyboard

import java.util.Calendar

class RequestSendClickListener(
    private val activity: MainActivity,
    private val detailBinding: PopupCharacterRequestBinding,
    private val popupWindow: PopupWindow,
    private val character: Character? = null
): View.OnClickListener {

    override fun onClick(v: View) {
        v.hideKeyboard(true)

        val database = Firebase.database
        // push() makes a child with a fresh unique key, so each click writes its own request node
        // instead of overwriting an earlier one.
        val request = database.getReference("db_anime_character_comparison/requests/").push()

        detailBinding.loading.visibility = View.VISIBLE
        detailBinding.inputLayout.visibility = View.INVISIBLE

        request.setValue(
            CharacterRequest(
                series = detailBinding.seriesTIET.run {
                    // An empty field is stored as null, not as an empty string; toString turns the
                    // field's text into a plain String.
                    if (text.isNullOrEmpty()) null else text.toString()
                },
                name = detailBinding.nameTIET.run {
                    if (text.isNullOrEmpty()) null else text.toString()
                },
                info = detailBinding.infoTIET.run {
                    if (text.isNullOrEmpty()) null else text.toString()
                },
                dbVersion = activity.prefs.currentDatabaseVersion
            )
        )
            .addOnSuccessListener {
                // The timestamp is a second write, made only after the main write succeeds, with
                // the placeholder the server replaces by its own time.
                request.child("timestamp").setValue(ServerValue.TIMESTAMP)
                popupWindow.dismiss()

                Toast.makeText(
                    activity, "Request sent", Toast.LENGTH_LONG
                ).show()

                // Stores the year times 1000 plus the day of the year (1 to 366), so the same date
                // next year gives another value. Only new requests count toward the one-per-day
                // limit; a report about an existing character (non-null character) never updates it.
                if (character == null) activity.prefs.sendRequestOnDay = Calendar.getInstance().let {
                    it.get(Calendar.YEAR) * 1000 + it.get(Calendar.DAY_OF_YEAR)
                }
            }
            .addOnFailureListener {
                // The form is restored with its fields untouched, so the typed text can be sent
                // again.
                detailBinding.loading.visibility = View.GONE
                detailBinding.inputLayout.visibility = View.VISIBLE

                Toast.makeText(
                    activity, "Failed sending request.", Toast.LENGTH_LONG
                ).show()
            }
    }

}
