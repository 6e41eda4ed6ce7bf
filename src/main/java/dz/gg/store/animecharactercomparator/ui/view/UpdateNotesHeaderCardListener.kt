/*
 * Receives card clicks from a NotesHeaderItem together with its UpdateNote and ignores them, so
 * they have no effect.
 */
package dz.gg.store.animecharactercomparator.ui.view

import dz.gg.store.animecharactercomparator.data.model.UpdateNote
import dz.gg.store.animecharactercomparator.data.model.groupie.NotesHeaderItem

class UpdateNotesHeaderCardListener : NotesHeaderItem.OnCardClickListener {

    override fun onCardClicked(item: NotesHeaderItem, note: UpdateNote) {}

}
