/*
 * Opens a character's popup when its card is pressed, using the saved avatar pack or "default" if
 * none is saved. Deleting removes the custom character at the card's position and closes the
 * popup. Reporting opens the request popup at most once per day, by comparing a day key against
 * prefs.sendRequestOnDay.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.widget.PopupWindow
import android.widget.Toast
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.data.model.groupie.CharacterItem
import java.util.Calendar

class CharacterItemCardPressedListener(private val activity: MainActivity) :
    CharacterItem.OnCardPressedListener {
    override fun onCardPressed(item: CharacterItem, character: Character, position: Int) {
        character.showPopup(
            activity,
            activity.prefs.avatarPack ?: "default",
            object: Character.OnDeleteListener{
                override fun onDeleteListener(mCharacter: Character, popupWindow: PopupWindow) {
                    activity.deleteCustomCharacter(mCharacter, position)
                    popupWindow.dismiss()
                }
            },
            object: Character.OnReportListener{
                override fun onReportListener(
                    mCharacter: Character,
                    popupWindow: PopupWindow
                ) {
                    val calendar = Calendar.getInstance()
                    // The year and the day of the year are stored and compared. On the same day
                    // the popup stays open and a toast is shown.
                    if(activity.prefs.sendRequestOnDay != calendar[Calendar.YEAR] * 1000 + calendar[Calendar.DAY_OF_YEAR]){
                        activity.showRequestPopup(mCharacter)
                        popupWindow.dismiss()
                    } else {
                        Toast.makeText(activity, "Sorry. Only one request/warning is allowed every day.", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        )
    }
}
