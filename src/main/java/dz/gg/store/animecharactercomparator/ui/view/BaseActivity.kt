/*
 * Base class for the app's activities. In onCreate it creates the preferences, records whether
 * storage write and read permissions are already granted, sets up Firebase Analytics and a theming
 * helper, makes the window fullscreen, loads a shared set of enter and exit animations, and
 * applies the dark or light theme before calling the framework's onCreate. The permission flags
 * start from checkSelfPermission at creation and are updated by onRequestPermissionsResult when a
 * request from checkStoragePermission or checkReadStoragePermission returns. Subclasses must
 * supply the four abstract hooks, which this class never calls itself.
 */
package dz.gg.store.animecharactercomparator.ui.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics

import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils
import dz.gg.store.animecharactercomparator.utils.prefs.Prefs

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException;
     * the same holds for the analytics, theming and animation fields below.
     */
    lateinit var prefs: Prefs

    /**
     * Not set in onCreate, so it stays false until a result for either location permission reaches
     * onRequestPermissionsResult.
     */
    var isAbleToAccessLocation: Boolean = false
    var isAbleToWriteStorage: Boolean = false
    var isAbleToReadStorage: Boolean = false

    internal lateinit var mFirebaseAnalytics: FirebaseAnalytics
    internal lateinit var theming: DatabindingThemingUtils


    /**
     * Each animation is loaded once per activity instance from its anim resource, and subclasses
     * reuse these instances rather than loading their own.
     */
    lateinit var highlightPop: Animation
    lateinit var entryFromLeft: Animation
    lateinit var entryFromRight: Animation
    lateinit var entryFromTop: Animation
    lateinit var entryFromBot: Animation
    lateinit var entryFromNothing: Animation
    lateinit var entryFromNothingPop: Animation
    lateinit var entryFromNothingHeight: Animation
    lateinit var entryFromNothingWidth: Animation


    lateinit var fadeIn: Animation
    lateinit var exitToLeft: Animation
    lateinit var exitToRight: Animation
    lateinit var exitToTop: Animation
    lateinit var exitToTopLong: Animation
    lateinit var exitToBot: Animation
    lateinit var exitToBotLong: Animation
    lateinit var exitToNoting: Animation
    lateinit var exitToNotingPop: Animation
    lateinit var exitToNotingHeight: Animation
    lateinit var exitToNotingWidth: Animation


    lateinit var fadeOut: Animation

    override fun onCreate(savedInstanceState: Bundle?) {

        prefs = Prefs(this)

        // These checks only read the current grant state and never prompt the user.
        this.isAbleToWriteStorage = this.getStoragePermission(this)
        this.isAbleToReadStorage = this.getReadStoragePermission(this)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // With ADJUST_PAN the window is shifted so the focused field stays visible when the
        // keyboard opens, instead of the layout being resized.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        this.theming = DatabindingThemingUtils(this)

        //make the animations


        highlightPop = AnimationUtils.loadAnimation(this, R.anim.highlight_pop)

        entryFromLeft = AnimationUtils.loadAnimation(this, R.anim.entryfromleft)
        entryFromRight = AnimationUtils.loadAnimation(this, R.anim.entryfromright)
        entryFromTop = AnimationUtils.loadAnimation(this, R.anim.entryfromtop)
        entryFromBot = AnimationUtils.loadAnimation(this, R.anim.entryfrombot)
        entryFromNothing = AnimationUtils.loadAnimation(this, R.anim.entryfromnothing)
        entryFromNothingPop = AnimationUtils.loadAnimation(this, R.anim.entryfromnothing_pop)
        entryFromNothingHeight = AnimationUtils.loadAnimation(this, R.anim.entryfromnothing_height)
        entryFromNothingWidth = AnimationUtils.loadAnimation(this, R.anim.entryfromnothing_width)

        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein)
        exitToLeft = AnimationUtils.loadAnimation(this, R.anim.outtoleft)
        exitToRight = AnimationUtils.loadAnimation(this, R.anim.outtoright)
        exitToTop = AnimationUtils.loadAnimation(this, R.anim.outtotop)
        exitToTopLong = AnimationUtils.loadAnimation(this, R.anim.outtotop_long)
        exitToBot = AnimationUtils.loadAnimation(this, R.anim.outtobot)
        exitToBotLong = AnimationUtils.loadAnimation(this, R.anim.outtobot_long)
        exitToNoting = AnimationUtils.loadAnimation(this, R.anim.outtonothing)
        exitToNotingPop = AnimationUtils.loadAnimation(this, R.anim.outtonothing_pop)
        exitToNotingHeight = AnimationUtils.loadAnimation(this, R.anim.outtonothing_height)
        exitToNotingWidth = AnimationUtils.loadAnimation(this, R.anim.outtonothing_width)
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout)

        // The theme has to be set before super.onCreate so that the window and any views built
        // from it use the dark or light style.
        if (prefs.isUsingDarkMode) {
            this.setTheme(R.style.AppThemeDark)
        } else {
            this.setTheme(R.style.AppTheme)
        }

        // Called last so the theme chosen above is already in place when the framework sets up the
        // activity.
        super.onCreate(savedInstanceState)
    }


    private fun getStoragePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Prompts only when write access is not yet granted, using request code 0. The context is cast
     * to AppCompatActivity, so it must be an activity or the call throws ClassCastException. If
     * access is already granted nothing happens, and isAbleToWriteStorage keeps the value it was
     * given in onCreate.
     */
    fun checkStoragePermission(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                context as AppCompatActivity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                0
            )
        }
    }

    private fun getReadStoragePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Same flow as checkStoragePermission but for read access; the answer updates
     * isAbleToReadStorage through onRequestPermissionsResult.
     */
    fun checkReadStoragePermission(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                context as AppCompatActivity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                0
            )
        }
    }

    /**
     * Results are matched to permissions by index, and requestCode is not checked, so any
     * permission result updates the flags. Permissions other than the four handled below are
     * ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            // An empty result array, as on an interrupted request, leaves every flag unchanged.
            grantResults.isEmpty() -> {
            }
            else -> {
                for (i in permissions.indices) {

                    when (permissions[i]) {
                        // Fine and coarse location write the same flag, so the later entry wins:
                        // fine denied followed by coarse granted ends with isAbleToAccessLocation
                        // true.
                        Manifest.permission.ACCESS_FINE_LOCATION -> {
                            this.isAbleToAccessLocation =
                                grantResults[i] == PackageManager.PERMISSION_GRANTED
                        }
                        Manifest.permission.ACCESS_COARSE_LOCATION -> {
                            this.isAbleToAccessLocation =
                                grantResults[i] == PackageManager.PERMISSION_GRANTED
                        }
                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                            this.isAbleToWriteStorage =
                                PackageManager.PERMISSION_GRANTED == grantResults[i]
                        }
                        Manifest.permission.READ_EXTERNAL_STORAGE -> {
                            this.isAbleToReadStorage =
                                PackageManager.PERMISSION_GRANTED == grantResults[i]
                        }
                    }
                }
            }
        }
    }


    /**
     * Abstract setup hooks each subclass must implement; when they run is decided by the subclass.
     */
    abstract fun initiate()
    abstract fun observe()
    abstract fun setOnClick()
    abstract fun populate()
}
