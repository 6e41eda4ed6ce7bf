/*
 * Receives card clicks from a NotesItem together with its UpdateNote and ignores them, so they
 * have no effect.
 */
package dz.gg.store.animecharactercomparator.ui.view

import dz.gg.store.animecharactercomparator.data.model.UpdateNote
import dz.gg.store.animecharactercomparator.data.model.groupie.NotesItem

class UpdateNotesCardListener : NotesItem.OnCardClickListener {

    override fun onCardClicked(item: NotesItem, note: UpdateNote) {}

}
