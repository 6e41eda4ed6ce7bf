/*
 * Builds the comparison popup each time a non-null character list arrives; a null list does
 * nothing. It orders the list by height according to the activity's sort mode and draws one random
 * color per character. That single ordered list and color array then fill three views: the view
 * pager, the horizontal strip of selectable cards, and the avatar frame built through the
 * activity's addAvatar. Card and avatar taps move the pager to their position. Page changes bring
 * the matching entries of the visual pack to the front, so all three views depend on sharing the
 * same index order.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.data.model.groupie.SelectedComparisonCharacterItem
import dz.gg.store.animecharactercomparator.databinding.PopupComparisonBinding
import dz.gg.store.animecharactercomparator.ui.adapter.CharacterViewAdapter
import dz.gg.store.animecharactercomparator.utils.prefs.SORT_MODE_ASCENDING
import dz.gg.store.animecharactercomparator.utils.prefs.SORT_MODE_DESCENDING

internal class ComparisonObserver(
    private val activity: MainActivity,
    private val detailBinding: PopupComparisonBinding,
    private val selectedAdapter: GroupAdapter<GroupieViewHolder>,
    private val visualPack: MainActivity.CharacterVisualPack
) : Observer<List<Character>?> {
    override fun onChanged(list: List<Character>?) {
        list?.let {
            // The colors are requested for list.size, which equals sortedList's size, so
            // colors[index] below always pairs a color with the character at the same position.
            val colors = activity.viewModel.getRandomColors(list.size)
            try {
                // Sorts by height ascending or descending; any other sortMode keeps the incoming
                // order.
                val sortedList = when (activity.sortMode) {
                    SORT_MODE_ASCENDING -> list.sortedBy { it.height }
                    SORT_MODE_DESCENDING -> list.sortedByDescending { it.height }
                    else -> list
                }
                val adapter = CharacterViewAdapter(activity, sortedList, colors)
                with(detailBinding.viewpager) {
                    this.adapter = adapter
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                }
                with(detailBinding.recycler) {
                    this.adapter = selectedAdapter
                    layoutManager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                }
                // Toggles the selected-card strip. Hiding plays the exit animation first and only
                // later sets it INVISIBLE and flips the arrow to up. Showing makes it VISIBLE
                // before starting the entry animation, so that animation can be seen.
                detailBinding.showListCard.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (detailBinding.recyclerCard.visibility == View.VISIBLE) {
                            detailBinding.recyclerCard.startAnimation(activity.exitToBot)
                            // Deferring the visibility and icon change keeps the card visible
                            // while the exit animation plays; the delay length is taken from
                            // exitToRight's duration.
                            Handler(Looper.getMainLooper())
                                .postDelayed(object : Runnable {
                                    override fun run() {
                                        detailBinding.recyclerCard.visibility = View.INVISIBLE
                                        detailBinding.showList.setImageResource(R.drawable.ic_up)
                                    }

                                }, activity.exitToRight.duration)
                        } else {
                            detailBinding.recyclerCard.visibility = View.VISIBLE
                            detailBinding.showList.setImageResource(R.drawable.ic_down)
                            detailBinding.recyclerCard.startAnimation(activity.entryFromBot)
                        }
                    }

                })


                var index = 0

                for (character in sortedList) {
                    // Copies the loop counter for this iteration. The card listener then keeps its
                    // own position instead of reading the shared var, which has reached its final
                    // value by the time a click happens.
                    val cardIndex = index
                    // Items are appended to selectedAdapter without clearing it first, so every
                    // emission adds to any cards already present.
                    selectedAdapter.add(
                        SelectedComparisonCharacterItem(
                            character,
                            colors[index],
                            object : SelectedComparisonCharacterItem.OnCardClickListener {
                                override fun onCardClicked(
                                    item: SelectedComparisonCharacterItem,
                                    character: Character
                                ) {
                                    detailBinding.viewpager.setCurrentItem(cardIndex, true)
                                }
                            })
                    )
                    val imageView = ImageView(activity)

                    // Both click callbacks passed here move the pager to the reported position
                    // with a smooth scroll.
                    activity.addAvatar(
                        imageView,
                        detailBinding.imageFrame,
                        index,
                        detailBinding.imageFrame,
                        visualPack,
                        sortedList,
                        colors[index],
                        character,
                        object : MainActivity.OnItemClicked {
                            override fun onItemClicked(position: Int) {
                                detailBinding.viewpager.setCurrentItem(position, true)
                            }
                        }, object : MainActivity.OnItemClicked {
                            override fun onItemClicked(position: Int) {
                                detailBinding.viewpager.setCurrentItem(position, true)
                            }
                        })
                    index++
                }

                // A new page callback is registered on every emission. Example: selecting page 2
                // raises imagelist[2] and dataList[2] above their siblings.
                detailBinding.viewpager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        try {
                            if (visualPack.imagelist.isNotEmpty()) {
                                visualPack.imagelist[position].bringToFront()
                            }
                            if (visualPack.dataList.isNotEmpty()) {
                                visualPack.dataList[position].bringToFront()
                            }
                        } catch (e: Throwable) {
                            // An out-of-range index or any other error is logged under the tag
                            // "bugs" and not rethrown, so the page change still completes.
                            Log.d("bugs", e.message ?: "no message")
                        }
                        super.onPageSelected(position)
                    }

                })

            } catch (error: OutOfMemoryError) {
                // If building these views runs out of memory, the activity closes with RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
