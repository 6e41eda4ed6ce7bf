/*
 * A rounded card that shows a character's nickname and formatted height in the theme colour, with
 * each part's presence driven by Prefs flags. The constructor inflates the layout and binds the
 * child views; setCharacter is then called to fill them and decide what shows.
 */
package dz.gg.store.animecharactercomparator.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils
import dz.gg.store.animecharactercomparator.utils.isExist
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs
import dz.gg.store.animecharactercomparator.utils.toDependentPixel

class NameHeightView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    val prefs = Prefs(context)
    /**
     * Both initializers run before the init block because they are declared above it, and init
     * reads theming.
     */
    val theming = DatabindingThemingUtils(context)

    lateinit var name: TextView
    lateinit var heightText: TextView
    lateinit var debug: TextView
    lateinit var loading: ProgressBar

    init {
        // Inflating with attachToRoot true adds the layout as children of this card, which must
        // happen before the findViewById calls below can find anything.
        LayoutInflater.from(context).inflate(R.layout.custom_name_height, this, true)
        radius = 4.0.toDependentPixel(context).toFloat()
        setCardBackgroundColor(theming.inverseThemeColor)

        name = findViewById(R.id.name)
        heightText = findViewById(R.id.height)
        debug = findViewById(R.id.debug)
        loading = findViewById(R.id.loading)
    }

    /**
     * Defaults are evaluated on every call, so showLoading follows the current prefs; a null
     * showDebug falls back to prefs.isDeveloper.
     */
    fun setCharacter(
            character: Character,
            showLoading: Boolean = prefs.isShowingHeight || prefs.isShowingName,
            showDebug: Boolean? = null
    ) {
        val themeColor = theming.themeColor

        name.setTextColor(themeColor)
        heightText.setTextColor(themeColor)
        debug.setTextColor(themeColor)

        debug.isExist(showDebug ?: prefs.isDeveloper)
        name.text = character.nickname
        heightText.text = character.getFormattedHeight(context)

        name.isExist(prefs.isShowingName)
        heightText.isExist(prefs.isShowingHeight)

        // The card itself gets true only when name or height is enabled.
        isExist(prefs.isShowingHeight || prefs.isShowingName)
        loading.isExist(showLoading)
    }
}
