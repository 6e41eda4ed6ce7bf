/*
 * Supplies a RecyclerView with one character detail view per Character, each built from
 * FragmentCharacterDetailBinding. onCreateViewHolder inflates a binding. onBindViewHolder pairs
 * the character at a position with the color at the same position. The holder then binds the data,
 * loads the avatar from the saved pack, and shows or clears the series icon.
 */
package dz.gg.store.animecharactercomparator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.databinding.FragmentCharacterDetailBinding
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs
import dz.gg.store.animecharactercomparator.utils.ui.loadAvatar
import dz.gg.store.animecharactercomparator.utils.ui.loadSeriesIcon

class CharacterViewAdapter(val context: Context, val characters: List<Character>, val colors: List<Int>? = null) : RecyclerView.Adapter<CharacterViewAdapter.Viewholder>() {

    inner class Viewholder(val binding: FragmentCharacterDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(character: Character, @ColorInt color: Int? = null) = binding.run {
            val pref = Prefs(context)
            val theming = DatabindingThemingUtils(context)

            // Bind data
            setCharacter(character)
            setTheming(theming)
            executePendingBindings()

            // Load avatar image
            val packRemoteConfig: String? = pref.avatarPack
            character.getAvatar(packRemoteConfig)?.apply {
                loadAvatar(theming, image, loadingProgress = loading, color = color, tag = character.tag)
            }

            // Load series icon
            if (character.isCustom) seriesImage.setImageResource(android.R.color.transparent)
            else character.loadSeriesIcon(seriesImage)
        }
    }

    override fun getItemCount(): Int = characters.size

    /**
     * When colors is given, it must hold at least as many entries as characters, because
     * get(position) is called without a bounds check. A null list passes null for every row.
     */
    override fun onBindViewHolder(holder: Viewholder, position: Int) = holder.bind(characters[position], colors?.get(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder = Viewholder(FragmentCharacterDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
