package dz.gg.store.animecharactercomparator.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alexvasilkov.gestures.Settings
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.groupiex.plusAssign
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.data.model.Avatar
import dz.gg.store.animecharactercomparator.data.model.Character
import dz.gg.store.animecharactercomparator.data.model.UpdateNote
import dz.gg.store.animecharactercomparator.data.model.groupie.AvatarPickerItem
import dz.gg.store.animecharactercomparator.data.model.groupie.CharacterItem
import dz.gg.store.animecharactercomparator.data.model.groupie.NotesHeaderItem
import dz.gg.store.animecharactercomparator.data.model.groupie.NotesItem
import dz.gg.store.animecharactercomparator.data.model.groupie.SKUItem
import dz.gg.store.animecharactercomparator.databinding.ActivityMainBinding
import dz.gg.store.animecharactercomparator.databinding.PopupAvatarPackPickerBinding
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterCreateBinding
import dz.gg.store.animecharactercomparator.databinding.PopupCharacterRequestBinding
import dz.gg.store.animecharactercomparator.databinding.PopupComparisonBinding
import dz.gg.store.animecharactercomparator.databinding.PopupMenuPickerBinding
import dz.gg.store.animecharactercomparator.databinding.PopupRequestListBinding
import dz.gg.store.animecharactercomparator.databinding.PopupSettingsBinding
import dz.gg.store.animecharactercomparator.databinding.PopupSupportBinding
import dz.gg.store.animecharactercomparator.databinding.PopupUpdateNotesBinding
import dz.gg.store.animecharactercomparator.ui.viewmodel.MainViewModel
import dz.gg.store.animecharactercomparator.ui.viewmodel.factory.MainViewModelFactory
import dz.gg.store.animecharactercomparator.utils.ANIM_POP
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils
import dz.gg.store.animecharactercomparator.utils.hideKeyboard
import dz.gg.store.animecharactercomparator.utils.inchToCm
import dz.gg.store.animecharactercomparator.utils.isExist
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs
import dz.gg.store.animecharactercomparator.utils.prefs.SORT_MODE_ASCENDING
import dz.gg.store.animecharactercomparator.utils.prefs.SORT_MODE_DEFAULT
import dz.gg.store.animecharactercomparator.utils.prefs.SORT_MODE_DESCENDING
import dz.gg.store.animecharactercomparator.utils.ui.NameHeightView
import dz.gg.store.animecharactercomparator.utils.ui.StatusBarWorkaround
import dz.gg.store.animecharactercomparator.utils.ui.getHighestCharacter
import dz.gg.store.animecharactercomparator.utils.ui.loadAvatar

import java.util.Calendar
import java.util.Locale

import kotlin.random.Random

/**
 * Hosts the list, every popup and the comparison layout helpers. The helpers addAvatar, setHeight
 * and setPosition work on views supplied by ComparisonObserver and the listeners it passes along.
 */
class MainActivity : BaseActivity() {

    /**
     * Set by initiate from activity_main. Every other method reads it, so reading it before
     * initiate runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityMainBinding
    internal lateinit var viewModel: MainViewModel
    /**
     * The main list's adapter. The positions passed to notifyItemChanged across this class are
     * indexes into the rows that populateRecyclerView last added.
     */
    private lateinit var adapter: GroupAdapter<GroupieViewHolder>
    /**
     * One of the SORT_MODE values, as handled by setSortMode.
     */
    internal var sortMode: Int = SORT_MODE_DEFAULT
    /**
     * The submit handler in showCreateCharacterPopup sets this to true. The charactersFiltered
     * observer sets it back to false once it finds createdCharacter in a new list, and it stays
     * true until then.
     */
    internal var isCreatingCharacter: Boolean = false
    /**
     * Written only by setSortMode. It is true while the label is being shown and false by the time
     * the delayed hide runs.
     */
    internal var showLabel: Boolean = true
    private val quitPromptDuration: Long = 2000
    internal var isQuitting: Boolean = false
    /**
     * Holds the character just built in the create popup, so that the charactersFiltered observer
     * can match it by tag, select it and scroll to it once the inserted row comes back.
     */
    internal var createdCharacter: Character? = null
    /**
     * Only setSortMode posts to this handler and cancels it, so removeCallbacksAndMessages on it
     * drops only the pending sort-label hide.
     */
    private var sortLabelHandler: Handler =
        Handler(Looper.getMainLooper())
    internal var customLabelHandler: Handler =
        Handler(Looper.getMainLooper())
    internal var clearLabelHandler: Handler =
        Handler(Looper.getMainLooper())
    /**
     * Holds the delayed GONE that setAvatarPack posts for the avatar pack button. The
     * charactersFiltered observer cancels that hide, so a fresh list can bring the button back.
     */
    private var avatarPackHandler: Handler =
        Handler(Looper.getMainLooper())
    /**
     * clearQuery cancels everything pending on this handler when the search is cleared.
     */
    internal var searchLabelHandler: Handler =
        Handler(Looper.getMainLooper())
    /**
     * defaultWidth and defaultHeight are the full-size box given to the tallest character in a
     * comparison. setHeight multiplies both by the same scale, so every avatar keeps this box's
     * proportions.
     */
    private var defaultHeight = 0f
    private var defaultWidth = 0f
    private lateinit var billingClient: BillingClient

    /**
     * Order matters here: initiate creates the binding, viewModel and adapter, and observe and
     * setOnClick need all three. The closing setSortMode restores the stored mode and briefly
     * shows its label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initiate()
        observe()
        populate()
        setOnClick()
        setSortMode(prefs.sortMode)
    }

    override fun initiate() {
        // Must come first, because every later step touches binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The billing setup callback reaches viewModel through querySkuDetails, and viewModel is
        // assigned right after this call.
        initBillingClient()
        viewModel =
            ViewModelProvider(
                this,
                MainViewModelFactory(this)
            ).get(
                MainViewModel::class.java
            )
        // Pushing the current theming into the view model makes the theming observer bind it to
        // the layout and redraw the list.
        viewModel.setTheming(theming)
        // Starts the version lookup. Its result arrives through the dbVersion observer, which
        // decides whether to refetch the characters.
        viewModel.getVersion()
        adapter = GroupAdapter()
        // Attached once, here. populateRecyclerView later clears this adapter and refills it in
        // place instead of replacing it.
        binding.recycler.adapter = adapter
        StatusBarWorkaround.assistActivity(this)
        val display: Display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        // The screen width in pixels becomes the full width used by setHeight.
        defaultWidth = metrics.widthPixels.toFloat()
        // The viewer height comes from a dimension resource, so the full-size box is the screen
        // width by this height.
        defaultHeight = resources.getDimension(R.dimen.viewer_height)
    }

    /**
     * Builds the billing client and starts connecting to it. The purchase listener defined here
     * consumes purchases that complete, and the setup callback queries product details only when
     * setup answers OK.
     */
    private fun initBillingClient() {
        val listener = object : PurchasesUpdatedListener {
            // Only the first purchase in the list is consumed, whatever billingResult says. A null
            // list does nothing. Consuming is what lets the same in-app product be bought again.
            // ConsumeResponseLogger prints the consume result.
            override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
                val purchase = purchases?.first()
                purchase?.let {
                    val consumeParam = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient.consumeAsync(consumeParam, ConsumeResponseLogger)
                }
            }

        }
        // The listener is attached at build time, so every purchase started through
        // launchBillingFlow in showSupportPopup reports back to onPurchasesUpdated above.
        billingClient =
            BillingClient.newBuilder(this)
                .setListener(listener)
                .enablePendingPurchases()
                .build()
        Log.d("skudebug", "starting billing client")
        // startConnection answers through the listener rather than returning a value. Any response
        // code other than OK leaves the product list unqueried.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("skudebug", "setup finished")
                    querySkuDetails(billingClient)
                }
            }

            // On disconnect only a line is printed, and nothing in this class reconnects.
            override fun onBillingServiceDisconnected() {
                println("BILLING | onBillingServiceDisconnected | DISCONNECTED")
            }

        })
    }

    /**
     * Asks for details of five in-app product ids. The built params go to the view model, and
     * showSupportPopup later reads viewModel.skuList to build the purchase cards.
     */
    private fun querySkuDetails(billingClient: BillingClient) {
        val skuList = ArrayList<String>()
        skuList.add("1usd")
        skuList.add("2usd")
        skuList.add("4usd")
        skuList.add("6usd")
        skuList.add("10k")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        Log.d("skudebug", "query skudetails")
        viewModel.getQuerySKUDetail(billingClient, params)
    }

    /**
     * Each observer uses this activity as its lifecycle owner, so it stops receiving emissions
     * once the activity is destroyed.
     */
    override fun observe() {
        // The button is shown only when the flag is true and the note list is non-empty. A false
        // flag changes nothing here, so it can neither show nor hide the button.
        viewModel.notesUpdated.observe(this, { isUpdated: Boolean? ->
            isUpdated?.let { notesUpdated ->
                viewModel.localUpdateNote.value?.let { note ->
                    if (notesUpdated) {
                        binding.updateNotesButton.isExist(status = note.isNotEmpty())
                    }
                }
            }
        })
        // This applies the same rule from the note side. Whichever of the two values arrives
        // second decides whether the button is shown.
        viewModel.localUpdateNote.observe(this, { note ->
            note?.let { localUpdate ->
                binding.updateNotesButton.isExist(
                    viewModel.notesUpdated.value == true && localUpdate.isNotEmpty()
                )
            }
        })
        // A new theming is copied into the activity field, rebound to the layout, and then every
        // row is redrawn with notifyDataSetChanged, because each CharacterItem reads its colours
        // when it binds.
        viewModel.theming.observe(this, { theming ->
            if (theming != null) {
                this.theming = theming
                binding.theming = this.theming
                binding.executePendingBindings()
                adapter.notifyDataSetChanged()
            }
        })
        // Characters are refetched only for a version that is non-null, non-zero and newer than
        // the stored one. For example, with a stored 3, version 4 triggers a refetch, while 3 or 0
        // is ignored.
        viewModel.dbVersion.observe(this, { version ->
            if (version != null && version != 0 && version > prefs.currentDatabaseVersion) {
                Toast.makeText(this, "updating ...", Toast.LENGTH_SHORT).show()
                viewModel.getAllValidCharacters(version)
            }
        })
        viewModel.debug.observe(this, { strings ->
            println(strings)
        })
        // The rebuilt list, with its restored selection marks, goes to AvatarListObserver.
        viewModel.characters.observe(this, { characters ->
            val charList = mutableListOf<Character>()
            for (character in characters) {
                // Recomputes isSelected for every character on each emission from the selected
                // list, so the fresh rows from Room keep the marks of the selected characters.
                character.isSelected = viewModel.selectedCharacters.value?.any { it.tag == character.tag } == true
                charList.add(character)
            }
            AvatarListObserver(this).onChanged(charList)
        })
        // Sorts each filtered list by CharacterNameComparator and replaces the rows. It then
        // re-selects a just-created character, restores the avatar pack button and picks a random
        // character for the settings preview.
        viewModel.charactersFiltered.observe(this, { charactersFiltered ->
            charactersFiltered?.let { filtered ->
                filtered.sortedWith(CharacterNameComparator())
                    .also { characters ->
                        populateRecyclerView(getCharacterItems(characters))
                        // The index is taken from the sorted list, which is the order
                        // populateRecyclerView adds rows in, so it is also the adapter position
                        // used to scroll.
                        var selectedCharacterPosition: Int? = null
                        // The loop breaks at the first tag match and clears both creation fields.
                        // If no match arrives, they stay set for the next emission.
                        if (isCreatingCharacter && createdCharacter != null) {
                            var counter = 0
                            for (character in characters) {
                                if (character.tag == createdCharacter?.tag) {
                                    selectedCharacterPosition = counter
                                    character.isSelected = true
                                    isCreatingCharacter = false
                                    createdCharacter = null
                                    break
                                }
                                counter++
                            }
                        }
                        // Cancels any GONE still pending from setAvatarPack. If the cancel comes
                        // in time, the button is still visible and nothing more happens. If the
                        // hide already ran, the block below slides the button back in.
                        avatarPackHandler.removeCallbacksAndMessages(null)
                        if (binding.avatarPackButton.visibility == View.GONE && avatarList.isNotEmpty()) {
                            binding.avatarPackButton.visibility = View.VISIBLE
                            binding.avatarPackButton.startAnimation(entryFromRight)
                        }
                        if (selectedCharacterPosition != null) {
                            binding.recycler.scrollToPosition(selectedCharacterPosition)
                        }
                        // An empty list leaves hiddenCharacter as it was. Otherwise a uniform
                        // random index in 0 until size picks it. For 10 characters that is an
                        // index from 0 to 9.
                        if (characters.isNotEmpty()) {
                            filtered[
                                    Random.nextInt(
                                        0,
                                        characters.size
                                    )
                            ].also { hiddenCharacter ->
                                viewModel.hiddenCharacter = hiddenCharacter
                            }
                        }
                    }
            }
        })
        // Every change to the selected list, including an empty one, updates the compare, clear
        // and sort buttons and the count label.
        viewModel.selectedCharacters.observe(this, { characters ->
            characters?.let { checkCompareValidity(it.size) }
        })
    }

    /**
     * Wraps each character in a CharacterItem row with three callbacks: a tap toggles selection, a
     * press goes to CharacterItemCardPressedListener, and delete goes to deleteCustomCharacter.
     * Rows are built with the current avatar pack from prefs.
     */
    private fun getCharacterItems(characters: List<Character>): MutableList<CharacterItem> {
        var charList = mutableListOf<CharacterItem>()
        characters.forEach { character ->
            charList.add(
                CharacterItem(
                    character,
                    prefs.avatarPack,
                    object : CharacterItem.OnCardClickListener {
                        override fun onCardClicked(
                            view: CharacterItem,
                            character: Character,
                            position: Int
                        ) {
                            // The limit is checked before toggling. Once 50 characters are
                            // selected, a tap that would select another is refused.
                            if ((viewModel.selectedCharacters.value?.size ?: 0) < Prefs.MAX_SELECTED_CHARACTER || character.isSelected) {
                                // The character's own isSelected flag and the view model's
                                // selected list are changed together, so the mark on the card and
                                // the count stay in step.
                                character.let {
                                    if (it.isSelected) {
                                        it.isSelected = false
                                        viewModel.removeSelectedCharacter(it)
                                    } else {
                                        it.isSelected = true
                                        viewModel.addSelectedCharacter(it)
                                    }
                                }
                                // Redraws only the tapped card. The selected-list observer updates
                                // the buttons separately.
                                adapter.notifyItemChanged(position)
                            } else {
                                Toast.makeText(
                                    this@MainActivity,
                                    "Limit has been reached",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    },
                    CharacterItemCardPressedListener(this@MainActivity),
                    object : CharacterItem.OnDeleteListener {
                        override fun onDeleteListener(
                            item: CharacterItem,
                            character: Character,
                            position: Int
                        ) {
                            // The tapped row's position is passed on, so deleteCustomCharacter can
                            // redraw that card as deselected.
                            deleteCustomCharacter(character, position)
                        }

                    }
                )
            )
        }
        return charList
    }

    /**
     * Deselects and removes the character from the selection before deleting it, so the count and
     * compare button update even though the row is about to disappear. A null position skips the
     * single-row redraw.
     */
    internal fun deleteCustomCharacter(
        character: Character,
        position: Int? = null
    ) {
        character.isSelected = false
        viewModel.removeSelectedCharacter(character)
        position?.let {
            adapter.notifyItemChanged(it)
        }
        viewModel.deleteCharacter(character)
    }

    /**
     * Read by the charactersFiltered observer to decide whether the avatar pack button comes back,
     * and copied onto each custom character built in the create popup.
     */
    var avatarList: List<Avatar> = listOf()
    /**
     * Collects every character's avatar packs, keeps the first Avatar seen for each packageName,
     * then drops those with an empty packageName. For example, packs a, b, a and one with an empty
     * name give [a, b], in first-seen order.
     */
    internal fun getAvatarPacks(characters: List<Character>): MutableList<Avatar> {
        val tempList = mutableListOf<Avatar>()
        characters.forEach { character ->
            for (pack in character.avatarPack) {
                tempList.add(pack)
            }
        }
        val tempSet = hashSetOf<String>()
        val avatarList = mutableListOf<Avatar>()
        for (avatar in tempList) {
            // HashSet.add returns false for a packageName already seen, so later duplicates are
            // skipped.
            if (tempSet.add(avatar.packageName)) {
                avatarList.add(avatar)
            }
        }
        return avatarList.filter { it.packageName.isNotEmpty() }.toMutableList()
    }

    /**
     * Shows a dropdown of avatar packs anchored at the given view. Each entry shows how many
     * non-custom characters carry that pack. Picking a different pack resets the selection and the
     * search and then switches the pack.
     */
    internal fun setAvatarPackPicker(
        anchor: View,
        characters: List<Character>,
        avatarList: List<Avatar>
    ) {
        val binding: PopupAvatarPackPickerBinding =
            PopupAvatarPackPickerBinding.inflate(
                layoutInflater
            )
        val popupWindow = PopupWindow(
            binding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        binding.theming = viewModel.theming.value
        binding.executePendingBindings()
        val adapter: GroupAdapter<GroupieViewHolder> =
            GroupAdapter()
        binding.recycler.adapter = adapter
        // With an empty pack list, no entries are added and the recycler is not made visible.
        if (avatarList.isNotEmpty()) {
            avatarList.forEach { avatar ->
                adapter.plusAssign(
                    AvatarPickerItem(
                        avatar,
                        characters.count { it.hasAvatarPack(avatar.packageName) && !it.isCustom },
                        object : AvatarPickerItem.OnCardClickListener {
                            override fun onCardClicked(view: AvatarPickerItem, avatar: Avatar) {
                                // Choosing the pack that is already active only closes the popup.
                                if (avatar.packageName != prefs.avatarPack) {
                                    // The main list is hidden behind the loading view until
                                    // populateRecyclerView shows it again for the next filtered
                                    // list.
                                    this@MainActivity.binding.loading.visibility = View.VISIBLE
                                    this@MainActivity.binding.recycler.visibility = View.GONE
                                    // counter assumes that characters is in the same order as the
                                    // main adapter's rows, so each deselected card is redrawn at
                                    // its own position.
                                    var counter = 0
                                    for (character in characters) {
                                        if (character.isSelected) {
                                            character.isSelected = false
                                            this@MainActivity.adapter.notifyItemChanged(counter)
                                        }
                                        counter++
                                    }
                                    // The selection is cleared and the search text reset before
                                    // setAvatarPack, so the list rebuilt for the new pack starts
                                    // with nothing selected and no query.
                                    viewModel.cleareSelectedCharacter()
                                    clearQuery(this@MainActivity.binding.searchClear)
                                    setAvatarPack(characters, avatar.packageName)
                                }
                                popupWindow.dismiss()
                            }
                        }
                    )
                )
            }
            binding.recycler.isExist(true)
        }
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(anchor)
    }

    /**
     * Shows the overflow menu as a dropdown under the anchor. Each entry opens one of the popups
     * and then closes the menu. The update notes entry is shown only when the caller says there
     * are notes.
     */
    private fun showMenuPopup(
        anchor: View,
        showUpdateNotes: Boolean = false
    ) {
        val binding = PopupMenuPickerBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            binding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        binding.theming = viewModel.theming.value
        binding.executePendingBindings()
        // The request list entry follows the developer flag. While that flag is null, the entry
        // keeps the visibility set in its layout.
        viewModel.isDeveloper.value?.let {
            binding.requestListLayout.isExist(it)
        }
        binding.requestListLayout.setOnClickListener {
            showRequestListPopup()
            popupWindow.dismiss()
        }
        binding.updateNotesLayout.isExist(showUpdateNotes)
        binding.settingsLayout.setOnClickListener {
            // Without a hidden character, the settings preview uses a placeholder character. Its
            // 200 goes through getHeightInCm, so it is read in the current unit: 200 cm in metric,
            // 200 inches converted otherwise.
            if (viewModel.hiddenCharacter == null) {
                showSettingsPopup(
                    Character(
                        "John Doe",
                        "John",
                        null,
                        "",
                        getHeightInCm(200.0),
                        null,
                        null,
                        emptyList(),
                        "_setting",
                        true,
                        true
                    )
                )
            } else {
                viewModel.hiddenCharacter?.let {
                    showSettingsPopup(it)
                }
            }
            popupWindow.dismiss()
        }
        binding.supportLayout.setOnClickListener {
            showSupportPopup()
            popupWindow.dismiss()
        }
        binding.customLayout.setOnClickListener {
            showCreateCharacterPopup()
            popupWindow.dismiss()
        }
        binding.updateNotesLayout.setOnClickListener {
            showUpdateNotes()
            popupWindow.dismiss()
        }
        binding.requestLayout.setOnClickListener {
            // Because the day of the year never exceeds 366, year × 1000 + day gives each day its
            // own value, so the same day number in different years does not match.
            val current = Calendar.getInstance()
            // Compares the year and the day of the year, as RequestSendClickListener stores them.
            if (prefs.sendRequestOnDay != current.get(Calendar.YEAR) * 1000 + current.get(Calendar.DAY_OF_YEAR)) {
                showRequestPopup()
            } else {
                Toast.makeText(
                    this,
                    "You've sent a request for today, try again tomorrow",
                    Toast.LENGTH_SHORT
                ).show()
            }
            popupWindow.dismiss()
        }
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(anchor)
    }

    /**
     * Slides the avatar pack button out and hides it once the animation ends, stores the new pack,
     * then hands the characters back to the view model so the list is filtered again for that
     * pack. The charactersFiltered observer can cancel the pending hide.
     */
    private fun setAvatarPack(characters: List<Character>, avatarPack: String = "default") {
        binding.avatarPackButton.startAnimation(exitToRight)
        avatarPackHandler.postDelayed({
            binding.avatarPackButton.visibility = View.GONE
        }, exitToRight.duration)
        prefs.avatarPack = avatarPack
        viewModel.setFilteredCharacter(characters)
    }

    /**
     * Replaces every row. With no items, only the loading view is hidden and the empty view is
     * shown, and the recycler keeps its current visibility.
     */
    private fun populateRecyclerView(items: List<CharacterItem>) {
        adapter.clear()
        if (items.isNotEmpty()) {
            items.forEach {
                adapter.plusAssign(it)
            }
            binding.loading.isExist(false)
            binding.recycler.isExist(true)
            binding.emptyView.isExist(false)
            // Rebound on every refresh so that it captures the current items. A tap deselects each
            // selected row at its own position and then clears the view model's selection.
            binding.clearButton.setOnClickListener {
                var counter = 0
                for (item in items) {
                    if (item.character.isSelected) {
                        item.character.isSelected = false
                        adapter.notifyItemChanged(counter)
                    }
                    counter++
                }
                viewModel.cleareSelectedCharacter()
            }
        } else {
            binding.loading.isExist(false)
            binding.emptyView.isExist(true)
        }
    }

    /**
     * The new developer status is the inverse of the stored one. The view model receives it and
     * updates the status itself.
     */
    private fun switchDevMode() {
        val isDev: Boolean = !prefs.isDeveloper
        viewModel.updateDeveloperStatus(isDev)
    }

    /**
     * Wires the top bar: the search toggle and its hidden developer switch, the search text
     * watcher, the menu, compare, clear, custom and sort buttons.
     */
    override fun setOnClick() {
        binding.searchIcon.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                // A long press on the search icon toggles developer mode only while the search
                // text is exactly "Debugon". Returning false for any other text leaves the press
                // unhandled.
                if (binding.searchLabel.text.toString() == "Debugon") {
                    switchDevMode()
                    return true
                } else {
                    return false
                }
            }

        })
        binding.updateNotesButton.setOnClickListener {
            showUpdateNotes()
        }
        binding.searchIcon.setOnClickListener {
            // The search field's visibility is used as its open state. Opening shows the field and
            // brings up the keyboard. Closing hides the keyboard but keeps the field visible when
            // it holds text, so an active filter stays on screen.
            if (binding.searchLabel.visibility == View.GONE) {
                binding.searchBuffer.isExist(true)
                binding.searchLabel.isExist(true)
                binding.searchLabel.hideKeyboard(status = false)
            } else {
                binding.searchBuffer.isExist(false)
                binding.searchLabel.isExist(binding.searchLabel.text.length > 0)
                binding.searchLabel.clearFocus()
                binding.searchLabel.hideKeyboard(status = true)
            }
        }
        // Each text change goes to SearchTextWatcher, which receives this activity.
        binding.searchLabel.addTextChangedListener(SearchTextWatcher(this))
        binding.searchClear.setOnClickListener {
            clearQuery(it)
        }
        binding.menuButton.setOnClickListener {
            // The update notes entry appears in the menu only when local notes exist and are
            // non-empty.
            showMenuPopup(
                binding.menuAnchor,
                viewModel.localUpdateNote.value?.isNotEmpty() == true
            )
        }
        binding.compareButton.setOnClickListener {
            viewModel.selectedCharacters.value?.also {
                // A comparison needs at least two selected characters. With one selected, only a
                // toast is shown. With no selection list at all, nothing happens except hiding the
                // keyboard.
                if (it.size <= 1) {
                    Toast.makeText(
                        this,
                        "select at least one more character",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    showComparisonPopup()
                }
            }
            it.hideKeyboard(status = true)
        }
        // The find predicate always returns false, so it walks the whole list, deselecting every
        // selected item. counter advances on every item. The view model then drops every selected
        // entry. Returning false leaves the long press unhandled, so the clearButton click
        // listener can also fire on release.
        binding.clearButton.setOnLongClickListener(
            object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    var counter = 0
                    viewModel.charactersFiltered.value?.also { characters ->
                        characters.find { character ->
                            if (character.isSelected) {
                                character.isSelected = false
                                adapter.notifyItemChanged(counter)
                            }
                            counter++
                            false
                        }
                        viewModel.cleareSelectedCharacter()
                    }
                    return false
                }

            }
        )
        binding.customButton.setOnClickListener(CreateCharacterClickListener(this))
        // The first long press shows "Quit?" and arms isQuitting for quitPromptDuration (2000 ms).
        // A second press inside that window quits. Each press posts its own reset, so an earlier
        // reset can disarm a later press sooner. Returning false lets the tap's click open the
        // create popup too.
        binding.customButton.setOnLongClickListener {
            if (isQuitting) {
                finishAffinity()
            } else {
                Toast.makeText(this, "Quit?", Toast.LENGTH_SHORT).show()
            }
            isQuitting = true
            Handler(Looper.getMainLooper()).postDelayed({
                isQuitting = false
            }, quitPromptDuration)
            false
        }
        binding.sortButton.setOnClickListener {
            // Cycles default → ascending → descending → default. Any other stored value restarts at
            // default.
            val newMode = when (prefs.sortMode) {
                SORT_MODE_DEFAULT -> SORT_MODE_ASCENDING
                SORT_MODE_ASCENDING -> SORT_MODE_DESCENDING
                else -> SORT_MODE_DEFAULT
            }
            prefs.sortMode = newMode
            setSortMode(newMode)
        }
    }

    /**
     * Shows the local notes sorted by UpdateNotePriorityComparator and hides the notes button. If
     * there are no local notes, the button is left alone.
     */
    private fun showUpdateNotes() {
        viewModel.localUpdateNote.value?.also {
            showUpdateNotesPopup(it.sortedWith(UpdateNotePriorityComparator()))
            binding.updateNotesButton.isExist(false)
        }
    }

    /**
     * Empties and hides the search field and cancels anything pending on searchLabelHandler.
     * Setting the text to null also fires the search watcher with empty text.
     */
    private fun clearQuery(view: View) {
        binding.searchLabel.text = null
        binding.searchLabel.visibility = View.GONE
        binding.searchBuffer.visibility = View.GONE
        searchLabelHandler.removeCallbacksAndMessages(null)
        view.hideKeyboard(status = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including the one done by finishAffinity from the quit long
        // press.
        viewModel.detachFirebaseListener()
    }

    /**
     * Shows the compare button once at least one character is selected, animates the clear and
     * sort buttons in or out, and sets the compare colour and the count label. For example, with 3
     * selected the label reads "3/" followed by the limit, and the card uses the primary colour.
     */
    private fun checkCompareValidity(selectedCharacterCount: Int) {
        val allowCompare: Boolean = selectedCharacterCount > 0
        binding.compareButton.isExist(allowCompare, true, ANIM_POP)
        if (allowCompare) {
            // The buttons slide in only when they were hidden, so later selections do not replay
            // the animation.
            if (binding.clearButton.visibility == View.GONE) {
                binding.clearButton.visibility = View.VISIBLE
                binding.sortButton.visibility = View.VISIBLE
                binding.clearButton.startAnimation(entryFromRight)
                binding.sortButton.startAnimation(entryFromRight)
                binding.customLabel.visibility = View.VISIBLE
                binding.sortLabel.visibility = View.VISIBLE
                binding.clearLabel.visibility = View.VISIBLE

                // The three hint labels disappear 1500 ms later, but only if clearLabel is still
                // visible then.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (binding.clearLabel.visibility == View.VISIBLE) {
                        binding.customLabel.visibility = View.GONE
                        binding.clearLabel.visibility = View.GONE
                        binding.sortLabel.visibility = View.GONE
                    }
                }, 1500)
            }
        } else if (binding.clearButton.visibility == View.VISIBLE) {
            binding.clearButton.startAnimation(
                exitToRight
            )
            binding.sortButton.startAnimation(
                exitToRight
            )
            // clearButton and sortButton go GONE only after exitToRight finishes, so the animation
            // is seen, unless a character was selected again meanwhile.
            Handler(Looper.getMainLooper()).postDelayed({
                if (viewModel.selectedCharacters.value.isNullOrEmpty()) {
                    binding.clearButton.visibility = View.GONE
                    binding.sortButton.visibility = View.GONE
                }
            }, exitToRight.duration)
        }
        // Below two selections, the button takes the backdrop colour, matching the compare handler
        // that refuses fewer than two.
        if (viewModel.selectedCharacters.value != null) {
            if (selectedCharacterCount <= 1) {
                binding.compareButton.setCardBackgroundColor(theming.backdropColor)
            } else {
                binding.compareButton.setCardBackgroundColor(theming.primaryColor)
            }
        }
        binding.compareLabel.text =
            "$selectedCharacterCount/${Prefs.MAX_SELECTED_CHARACTER}"
    }

    private fun setSortMode(mode: Int) {
        // Cancels the previous hide, so rapid taps restart the 2000 ms window. scaleX is reset
        // first so that the default and ascending modes are not left mirrored by descending.
        sortLabelHandler.removeCallbacksAndMessages(null)
        binding.sorticon.scaleX = 1.0f
        when (mode) {
            SORT_MODE_DEFAULT -> {
                binding.sorticon.setImageResource(R.drawable.ic_sort_default)
                binding.sortLabel.text = "selection"
            }
            SORT_MODE_ASCENDING -> {
                binding.sorticon.setImageResource(R.drawable.ic_sort)
                binding.sortLabel.text = "ascending"
            }
            SORT_MODE_DESCENDING -> {
                binding.sorticon.scaleX = -1.0f
                binding.sorticon.setImageResource(R.drawable.ic_sort)
                binding.sortLabel.text = "descending"
            }
        }
        // The mode is stored before the label is scheduled. sortMode is what other code reads,
        // while prefs.sortMode persists the mode across launches.
        sortMode = mode
        // showLabel is true only between these lines. It is false again before the posted runnable
        // can run, so the label is always hidden 2000 ms after the last call unless a later call
        // cancels that hide first.
        showLabel = true
        binding.sortLabel.visibility = View.VISIBLE
        sortLabelHandler.postDelayed(
            {
                if (!showLabel) {
                    binding.sortLabel.visibility = View.GONE
                }
            },
            2000
        )
        showLabel = false
    }

    /**
     * Shows the full-screen support popup with rate, share, visit and donation links, and with one
     * purchase card for each product, cheapest first. Taps on the backdrop or the close button
     * dismiss it.
     */
    fun showSupportPopup() {
        val detailBinding = PopupSupportBinding.inflate(
            layoutInflater
        )
        detailBinding.theming = viewModel.theming.value
        detailBinding.executePendingBindings()
        val popupWindow = PopupWindow(
            detailBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popupWindow.isFocusable = true
        popupWindow.showAtLocation(detailBinding.root, Gravity.CENTER, 0, 0)
        // While no product list has arrived, neither the purchase button nor any purchase card is
        // set up.
        viewModel.skuList.value?.also { skuDetailsList ->
            Log.d("skudebug", skuDetailsList.size.toString())
            // The cards are built from the list sorted by SkuPriceComparator, but whether the
            // purchase button shows is decided from the unsorted list. Both have the same size.
            val skuList = skuDetailsList.sortedWith(SkuPriceComparator())
            detailBinding.purchaseButton.isExist(skuDetailsList.isNotEmpty())
            val itemList: MutableList<SKUItem> = mutableListOf()
            skuList.forEach { skuDetail ->
                itemList.add(SKUItem(skuDetail, object : SKUItem.OnCardClickListener {
                    // Starts the store's purchase screen for that product. The outcome comes back
                    // through the listener set up in initBillingClient, which consumes the
                    // purchase.
                    override fun onCardClicked(view: SKUItem, skuDetails: SkuDetails) {
                        val billingFlowParams =
                            BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                        billingClient.launchBillingFlow(
                            this@MainActivity,
                            billingFlowParams
                        )
                    }

                }))
            }
            val adapter = GroupAdapter<GroupieViewHolder>()
            detailBinding.purchaseRecycler.adapter = adapter
            adapter.addAll(itemList)
        }
        // A click listener on the card makes it absorb taps, so taps inside the card never reach
        // the root, scrollView or cardLayout listeners that dismiss the popup. The other popups
        // use the same pattern.
        detailBinding.cardInnard.setOnClickListener {
            //nothing
        }
        detailBinding.scrollView.setOnClickListener {
            popupWindow.dismiss()
        }
        detailBinding.cardLayout.setOnClickListener {
            popupWindow.dismiss()
        }
        detailBinding.rateLayout.setOnClickListener {
            rate()
        }
        detailBinding.shareLayout.setOnClickListener {
            share()
        }
        detailBinding.visitLayout.setOnClickListener {
            visit()
        }
        detailBinding.kofiButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.kofi_link))
            startActivity(intent)
        }
        detailBinding.root.setOnClickListener {
            popupWindow.dismiss()
        }
        detailBinding.close.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    /**
     * Shows the notes in a full-screen popup, with one header row before each run of notes of the
     * same type. Header and note taps do nothing.
     */
    fun showUpdateNotesPopup(updateNotes: List<UpdateNote>) {
        val detailBinding = PopupUpdateNotesBinding.inflate(
            layoutInflater
        )
        detailBinding.theming = viewModel.theming.value
        detailBinding.executePendingBindings()
        val popupWindow = PopupWindow(
            detailBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popupWindow.isFocusable = true
        popupWindow.showAtLocation(detailBinding.root, Gravity.CENTER, 0, 0)
        val adapter: GroupAdapter<GroupieViewHolder> =
            GroupAdapter()
        detailBinding.recycler.adapter = adapter
        var variant = ""
        // A header is added whenever type differs from the previous note. Because the list arrives
        // sorted by UpdateNotePriorityComparator, each type forms one run under one header.
        for (item in updateNotes) {
            if (item.type != variant) {
                adapter.add(
                    NotesHeaderItem(
                        item,
                        object : NotesHeaderItem.OnCardClickListener {

                            override fun onCardClicked(view: NotesHeaderItem, item: UpdateNote) {
                                //nothing
                            }

                        }
                    )
                )
            }
            adapter.add(NotesItem(item, object : NotesItem.OnCardClickListener {
                override fun onCardClicked(view: NotesItem, item: UpdateNote) {
                    //nothing
                }

            }))
            variant = item.type
        }
        detailBinding.cardInnard.setOnClickListener {
            //nothing
        }
        detailBinding.root.setOnClickListener {
            popupWindow.dismiss()
        }
        detailBinding.scrollView.setOnClickListener {
            popupWindow.dismiss()
        }
        detailBinding.cardLayout.setOnClickListener {
            popupWindow.dismiss()
        }
        detailBinding.close.setOnClickListener { popupWindow.dismiss() }
    }

    /**
     * Shows the request list popup and asks the view model for the list. RequestListObserver fills
     * the popup each time the list emits.
     */
    fun showRequestListPopup() {
        val detailBinding: PopupRequestListBinding =
            PopupRequestListBinding.inflate(
                layoutInflater
            )
        detailBinding.theming = viewModel.theming.value
        detailBinding.executePendingBindings()
        val popupWindow = PopupWindow(
            detailBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popupWindow.isFocusable = true
        popupWindow.showAtLocation(detailBinding.root, Gravity.CENTER, 0, 0)
        viewModel.getRequestlist()
        // The observer is removed when the popup is dismissed.
        val requestListObserver = RequestListObserver(detailBinding)
        viewModel.requestList.observe(this, requestListObserver)
        popupWindow.setOnDismissListener { viewModel.requestList.removeObserver(requestListObserver) }
        detailBinding.cardInnard.setOnClickListener {
            //nothing
        }
        detailBinding.root.setOnClickListener { popupWindow.dismiss() }
        detailBinding.scrollView.setOnClickListener { popupWindow.dismiss() }
        detailBinding.cardLayout.setOnClickListener { popupWindow.dismiss() }
        detailBinding.close.setOnClickListener { popupWindow.dismiss() }
    }

    /**
     * Builds the share text from four string resources separated by spaces and lets the user pick
     * the receiving app from a chooser.
     */
    private fun share() {
        val intent = Intent(Intent.ACTION_SEND)
        val shareText =
            "${resources.getString(R.string.share_text_body_part_one)} " +
                    "${resources.getString(R.string.app_name)} " +
                    "${resources.getString(R.string.share_text_body_part_two)} " +
                    "${resources.getString(R.string.store_link)}"
        intent.type = resources.getString(R.string.share_text_type)
        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.share))
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        startActivity(Intent.createChooser(intent, resources.getString(R.string.share)))
    }

    /**
     * Opens the store link from resources with whatever app handles ACTION_VIEW for that URI.
     */
    private fun rate() {
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    resources.getString(R.string.store_link)
                )
            )
        startActivity(intent)
    }

    private fun visit() {
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    resources.getString(R.string.megaten_link)
                )
            )
        startActivity(intent)
    }

    /**
     * Without a character, shows a blank request form. With a character, it becomes a report form:
     * the character is bound, the info field is prefilled, and the title and description change.
     */
    fun showRequestPopup(character: Character? = null) {
        val detailBinding = PopupCharacterRequestBinding.inflate(
            layoutInflater
        )
        detailBinding.theming = viewModel.theming.value
        character?.also {
            detailBinding.character = it
            detailBinding.infoTIET.setText("Report for inaccuracies:")
        }
        detailBinding.executePendingBindings()
        // This runs after executePendingBindings, so checkValidity sees the fields filled from the
        // bound character, and submit starts enabled if either of them has text.
        character?.also {
            detailBinding.checkValidity()
            detailBinding.title.text = "Report character"
            detailBinding.desc.text =
                "Report any mistake in our database. Don't forget to specify your source!"
        }
        val popupWindow = PopupWindow(
            detailBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popupWindow.isFocusable = true
        popupWindow.showAtLocation(detailBinding.root, Gravity.CENTER, 0, 0)
        detailBinding.cardInnard.setOnClickListener {
            //listen and do nothing
        }
        detailBinding.root.setOnClickListener { popupWindow.dismiss() }
        // The series and name fields each re-check validity after every edit, so submit follows
        // the current text.
        detailBinding.seriesTIET.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //nothing
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    //nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    detailBinding.checkValidity()
                }

            }
        )
        detailBinding.nameTIET.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //nothing
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    //nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    detailBinding.checkValidity()
                }

            }
        )
        // Sending, and closing the popup afterwards, are left to RequestSendClickListener, which
        // also receives the reported character or null.
        detailBinding.submit.setOnClickListener(
            RequestSendClickListener(this, detailBinding, popupWindow, character)
        )
        detailBinding.cancle.setOnClickListener { popupWindow.dismiss() }
    }

    /**
     * Shows the form for a custom character. Submit builds it in the current unit, selects it and
     * inserts it. The charactersFiltered observer then marks and scrolls to it when the stored row
     * comes back.
     */
    fun showCreateCharacterPopup() {
        val detailBinding: PopupCharacterCreateBinding =
            PopupCharacterCreateBinding.inflate(
                layoutInflater
            )
        detailBinding.theming = viewModel.theming.value
        detailBinding.executePendingBindings()
        val popupWindow = PopupWindow(
            detailBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The height hint tells the user which unit getHeightInCm will read the entry in.
        if (prefs.isUsingMetric) {
            detailBinding.heightTIET.hint = resources.getString(R.string.edit_height_metric)
        } else {
            detailBinding.heightTIET.hint = resources.getString(R.string.edit_height_imperial)
        }
        popupWindow.isFocusable = true
        popupWindow.showAtLocation(detailBinding.root, Gravity.CENTER, 0, 0)
        detailBinding.cardInnard.setOnClickListener {
            //listen and do nothing
        }
        detailBinding.root.setOnClickListener { popupWindow.dismiss() }
        detailBinding.nameTIET.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //nothing
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    //nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    detailBinding.checkValidity()
                }

            }
        )
        detailBinding.heightTIET.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //nothing
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    //nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    detailBinding.checkValidity()
                }

            }
        )
        detailBinding.submit.setOnClickListener {
            // Set before the insert, so the observer is already looking for createdCharacter when
            // the new list arrives.
            isCreatingCharacter = true
            val name: String = if (detailBinding.nameTIET.text.isNullOrEmpty()) {
                ""
            } else {
                detailBinding.nameTIET.text.toString()
            }
            // An empty height becomes 0.0. checkValidity keeps submit disabled unless the height
            // parses to a positive number.
            val height: Double = if (detailBinding.heightTIET.text.toString().isNotEmpty()) {
                detailBinding.heightTIET.text.toString().toDouble()
            } else {
                0.0
            }
            // The tag is the lowercased name with spaces turned into underscores and an underscore
            // in front, so "Son Goku" becomes "_son_goku". Locale.ROOT keeps the lowercasing the
            // same on every device language.
            val tag = "_${name.replace(" ", "_").lowercase(Locale.ROOT)}"
            val character: Character = Character(
                name,
                name,
                null,
                "",
                getHeightInCm(height),
                null,
                null,
                emptyList(),
                tag,
                true,
                true
            )
            // The custom character gets every currently known avatar pack, so an avatar can be
            // looked up for it whichever pack is active.
            character.avatarPack = avatarList
            createdCharacter = character
            // The character is added to the selection before the insert, so the count already
            // includes it when the list refreshes.
            viewModel.addSelectedCharacter(character)
            viewModel.insertCharacter(character)
            // Scrolls the list to its top after submitting.
            binding.recycler.smoothScrollToPosition(0)
            popupWindow.dismiss()
        }
        detailBinding.cancle.setOnClickListener { popupWindow.dismiss() }
    }

    /**
     * Submit is enabled when either the series or the name is non-empty. Only both being empty
     * disables it.
     */
    private fun PopupCharacterRequestBinding.checkValidity() {
        submit.isEnabled = seriesTIET.text.isNullOrEmpty().not() ||
                nameTIET.text.isNullOrEmpty().not()
    }

    /**
     * Submit is enabled only when the name is non-empty and the height parses to a number above
     * zero. For example, "175" enables it, while "0", "abc" (which parses to null, taken as 0.0)
     * or an empty height disable it.
     */
    private fun PopupCharacterCreateBinding.checkValidity() {
        submit.isEnabled = nameTIET.text.isNullOrEmpty().not() &&
                (heightTIET.text.isNullOrEmpty() ||
                        (heightTIET.text.toString().toDoubleOrNull() ?: 0.0) <= 0
                        ).not()
    }

    /**
     * Metric input passes through unchanged, and imperial input goes through inchToCm. toInt then
     * drops the fraction, so a converted 177.8 becomes 177.
     */
    private fun getHeightInCm(height: Double): Int =
        when (prefs.isUsingMetric) {
            true -> height
            false -> inchToCm(height)
        }.toInt()

    /**
     * Shows the settings popup with a live preview of the given character. Every control writes
     * its pref immediately, and the preview redraws for the settings that change how it looks.
     */
    fun showSettingsPopup(character: Character) {
        val detailBinding = PopupSettingsBinding.inflate(
            layoutInflater
        )
        detailBinding.theming = viewModel.theming.value
        detailBinding.character = character
        detailBinding.executePendingBindings()
        // The theming observer redraws the preview when dark mode changes theming, until this
        // popup is dismissed.
        val themingObserver = Observer<DatabindingThemingUtils?> {
            if (it != null) {
                detailBinding.apply {
                    nameHeightView.setCharacter(character, false, false)
                }
                character.getAvatar(prefs.avatarPack).also { avatar ->
                    if (avatar != null) {
                        avatar.loadAvatar(
                            theming,
                            detailBinding.avatar,
                            detailBinding.loading,
                            tag = character.tag
                        )
                    }
                }
            }
        }
        viewModel.theming.observe(this, themingObserver)
        // The stored margin is turned into a 0–100 slider position by integer division. For
        // example, a stored 10 with a maximum of 40 gives 25, and the slider listener turns 25
        // back into 10.
        val transparency: Int = prefs.transparency
        val margin = (prefs.bufferMargin * 100 / Prefs.MAX_BUFFER_MARGIN)
        detailBinding.transparency.progress = transparency
        detailBinding.marginBuffer.progress = margin
        // Transparency is stored as 0–100 and applied as alpha 0–1, so 60 gives 0.6.
        detailBinding.avatar.alpha = transparency / 100f
        // All switches and sliders are set before any listener is attached, so these initial
        // values do not write back to prefs or redraw the preview.
        detailBinding.useDarkModeSwitch.isChecked = prefs.isUsingDarkMode
        detailBinding.useMetricSwitch.isChecked = prefs.isUsingMetric
        detailBinding.showUnofficial.isChecked = prefs.isShowingUnofficial
        detailBinding.useSimplestUnitSwitch.isChecked = prefs.isUsingSimplestUnit
        detailBinding.showName.isChecked = prefs.isShowingName
        detailBinding.showHeight.isChecked = prefs.isShowingHeight
        detailBinding.alwaysOnTop.isChecked = prefs.nameHeightAlwaysOnTop
        detailBinding.nameHeightView.setCharacter(character, false, false)
        character.getAvatar(prefs.avatarPack)?.also { avatar ->
            avatar.loadAvatar(
                theming,
                detailBinding.avatar,
                detailBinding.loading,
                tag = character.tag
            )
        }
        val popupWindow = PopupWindow(
            detailBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popupWindow.isFocusable = true
        // Removing the theming observer on dismiss stops a closed popup from being redrawn by
        // later theme changes.
        popupWindow.setOnDismissListener { viewModel.theming.removeObserver(themingObserver) }
        popupWindow.showAtLocation(detailBinding.root, Gravity.CENTER, 0, 0)
        // The multiplier cycles 1, 2, 3, 4, 5, then back to 1. Any stored value of 5 or more
        // restarts at 1.
        detailBinding.marginMultiplier.setOnClickListener {
            if (prefs.marginMultiplier >= 5) {
                prefs.marginMultiplier = 1
            } else {
                prefs.marginMultiplier = prefs.marginMultiplier + 1
            }
            detailBinding.marginMultiplier.text =
                "Margin Multiplier: ${prefs.marginMultiplier}"
        }
        detailBinding.transparency.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Moving the slider updates the preview's alpha and the stored transparency on every
            // step, not just when the drag ends.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                detailBinding.avatar.alpha = progress / 100f
                prefs.transparency = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        detailBinding.marginBuffer.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Turns the 0–100 slider position back into a margin scaled to
                    // MAX_BUFFER_MARGIN, truncated by toInt.
                    prefs.bufferMargin = ((progress / 100.0) * Prefs.MAX_BUFFER_MARGIN).toInt()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            }
        )

        // Changing the dark mode pref rebuilds the theming, rebinds this popup, and pushes the new
        // theming to the view model. The activity observer and the preview observer then redraw
        // too.
        detailBinding.useDarkModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            prefs.isUsingDarkMode = isChecked
            val newTheming = DatabindingThemingUtils(this)
            detailBinding.theming = newTheming
            detailBinding.executePendingBindings()
            viewModel.setTheming(newTheming)
        }
        detailBinding.useMetricSwitch.setOnCheckedChangeListener { _, isChecked ->
            prefs.isUsingMetric = isChecked
            detailBinding.nameHeightView.setCharacter(character, false, false)
        }
        detailBinding.showUnofficial.setOnCheckedChangeListener { _, isChecked ->
            prefs.isShowingUnofficial = isChecked
            // The unofficial filter changes which characters are listed, so the list is filtered
            // again with the current search text.
            viewModel.refreshFilteredCharacter(binding.searchLabel.text.toString())
        }
        detailBinding.useSimplestUnitSwitch.setOnCheckedChangeListener { _, isChecked ->
            prefs.isUsingSimplestUnit = isChecked
            detailBinding.nameHeightView.setCharacter(character, false, false)
        }
        detailBinding.showName.setOnCheckedChangeListener { _, isChecked ->
            prefs.isShowingName = isChecked
            detailBinding.nameHeightView.setCharacter(character, false, false)
        }
        detailBinding.showHeight.setOnCheckedChangeListener { _, isChecked ->
            prefs.isShowingHeight = isChecked
            detailBinding.nameHeightView.setCharacter(character, false, false)
        }
        detailBinding.alwaysOnTop.setOnCheckedChangeListener { _, isChecked ->
            prefs.nameHeightAlwaysOnTop = isChecked
        }

        detailBinding.root.setOnClickListener {
            popupWindow.dismiss()
        }
        detailBinding.close.setOnClickListener {
            popupWindow.dismiss()
        }
        detailBinding.cardInnard.setOnClickListener {
            //listen and do nothing
        }
    }

    /**
     * Opens the full-screen comparison. ComparisonObserver lays out the selected characters inside
     * a zoomable, pannable frame and redraws them while the popup is open. The grid toggle state
     * is persisted.
     */
    fun showComparisonPopup() {
        val detailBinding = PopupComparisonBinding.inflate(
            layoutInflater
        )
        // Starts empty. It is passed to ComparisonObserver and on to addAvatar, which collect the
        // image and name/height views in it.
        val visualPack = CharacterVisualPack(
            mutableListOf(),
            mutableListOf()
        )
        val adapter: GroupAdapter<com.xwray.groupie.GroupieViewHolder> =
            GroupAdapter()
        detailBinding.theming = viewModel.theming.value
        detailBinding.prefs = prefs
        detailBinding.executePendingBindings()
        // Posted so that the frame's width is read after layout. Read directly here, it would
        // still be 0.
        detailBinding.imageFrame.post {
            detailBinding.bufferLabel.text =
                "bufferMargin: ${prefs.bufferMargin}\n" +
                        "frameWidth: ${detailBinding.imageFrame.width}"
        }

        // The comparison view is rebuilt by ComparisonObserver on each selection change, until
        // the popup is dismissed.
        val comparisonObserver = ComparisonObserver(this, detailBinding, adapter, visualPack)
        viewModel.selectedCharacters.observe(this, comparisonObserver)
        // Zoom goes up to three times and rotation is off. The fit is INSIDE with bottom gravity,
        // so the content rests on the bottom edge of the frame.
        detailBinding.gestureRoot.controller.settings
            .setMaxZoom(3.0f)
            .setDoubleTapZoom(-1f)
            .setPanEnabled(true)
            .setZoomEnabled(true)
            .setDoubleTapEnabled(true)
            .setRotationEnabled(false)
            .setRestrictRotation(false)
            .setOverscrollDistance(0f, 0f)
            .setOverzoomFactor(1f)
            .setFillViewport(false)
            .setFitMethod(
                Settings.Fit.INSIDE
            ).setGravity(Gravity.BOTTOM)

        val popupWindow = PopupWindow(
            detailBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener { viewModel.selectedCharacters.removeObserver(comparisonObserver) }
        popupWindow.showAtLocation(detailBinding.root, Gravity.CENTER, 0, 0)
        // The root's click listener does nothing, so tapping the backdrop does not close this
        // popup. Only the close button dismisses it.
        detailBinding.root.setOnClickListener {
            //nothing, listen
        }
        detailBinding.closeButton.setOnClickListener { popupWindow.dismiss() }
        // The grid's initial visibility and its toggle icon both follow prefs.isShowingGrid, and
        // each toggle writes the new state back.
        if (prefs.isShowingGrid) {
            detailBinding.toggleGridIcon.setImageResource(R.drawable.ic_invisible)
            detailBinding.grid.visibility = View.VISIBLE
        } else {
            detailBinding.toggleGridIcon.setImageResource(R.drawable.ic_visibility)
            detailBinding.grid.visibility = View.GONE
        }
        detailBinding.toggleGridButton.setOnClickListener {
            if (detailBinding.grid.visibility == View.VISIBLE) {
                detailBinding.grid.visibility = View.GONE
                detailBinding.toggleGridIcon.setImageResource(R.drawable.ic_visibility)
                prefs.isShowingGrid = false
            } else {
                detailBinding.grid.visibility = View.VISIBLE
                detailBinding.toggleGridIcon.setImageResource(R.drawable.ic_invisible)
                prefs.isShowingGrid = true
            }
        }
    }

    override fun populate() {
    }

    /**
     * Holds the image views and name/height views of one comparison, shared between
     * ComparisonObserver and the per-avatar listeners.
     */
    class CharacterVisualPack(
        var imagelist: MutableList<ImageView>,
        var dataList: MutableList<NameHeightView>
    )


    /**
     * Sizes the view, inserts it into target at index, gives it an id, and starts loading the
     * character's avatar for the current pack. AvatarImageLoadedListener gets everything it needs
     * to go on once the image has loaded. If the character has no avatar for that pack, the view
     * is added but stays empty.
     */
    internal fun addAvatar(
        view: ImageView,
        root: ConstraintLayout,
        index: Int,
        target: ConstraintLayout,
        visualPack: CharacterVisualPack,
        list: List<Character>,
        color: Int? = null,
        character: Character,
        onNameHeightClicked: OnItemClicked? = null,
        onImageClicked: OnItemClicked? = null
    ): ImageView {
        /**
         * The size is set before addView, so the view joins the layout with its scaled layout
         * params.
         */
        setHeight(view, list, character)
        target.addView(view, index)
        /**
         * A generated id is needed because ConstraintLayout constraints refer to views by id, and
         * these views are created in code.
         */
        view.id = View.generateViewId()
        view.alpha = prefs.transparency / 100f
        /**
         * In developer mode, each avatar's box is tinted so its bounds can be seen.
         */
        if (prefs.isDeveloper) {
            view.setBackgroundColor(theming.darkOverlayColor)
        }
        val avatar = character.getAvatar(prefs.avatarPack)
        avatar?.also { pack ->
            pack.loadAvatar(
                theming,
                view,
                null,
                false,
                color,
                character.tag,
                AvatarImageLoadedListener(
                    this,
                    view,
                    character,
                    target,
                    index,
                    onImageClicked,
                    onNameHeightClicked,
                    visualPack,
                    root,
                    list
                )
            )
        }
        return view
    }

    // Sizes the view relative to the tallest character in the list.
    private fun setHeight(
        view: ImageView,
        list: List<Character>,
        character: Character
    ): ImageView {
        // Worked example: a 150 cm character and a 200 cm tallest character, both with ratio 1.0,
        // give a scale of 150 / 200 = 0.75. The view is then 0.75 × defaultWidth by 0.75 ×
        // defaultHeight.
        val highestCharacter = getHighestCharacter(list)
        val height = character.height ?: 0
        val highestHeight = highestCharacter.height ?: 0
        // When the character has no avatar for the pack, its ratio counts as 1.0, and the same
        // goes for the tallest character.
        val ratio = character.getAvatar(prefs.avatarPack)?.ratio ?: 1.0
        val highestRatio = highestCharacter.getAvatar(prefs.avatarPack)?.ratio ?: 1.0
        val scale = (height * ratio / (highestHeight * highestRatio)).toFloat()
        val params = ConstraintLayout.LayoutParams(
            (defaultWidth * scale).toInt(),
            (defaultHeight * scale).toInt()
        )
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.layoutParams = params
        return view
    }

    /**
     * Defers the positioning to SetPositionRunnable, which runs on root's message queue after the
     * current pass. The view is returned unchanged.
     */
    internal fun setPosition(
        view: ImageView,
        root: ConstraintLayout,
        index: Int,
        characterCount: Int,
        target: ConstraintLayout,
        debug: TextView? = null
    ): ImageView {
        root.post(SetPositionRunnable(this, view, root, characterCount, index, target, debug))
        return view
    }

    /**
     * A callback with one method that receives an item position. addAvatar takes two of them, one
     * for the image and one for the name/height view.
     */
    interface OnItemClicked {
        fun onItemClicked(position: Int)
    }
}
