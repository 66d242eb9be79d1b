/*
 * Runs the app's main screen: it builds the size view model from the application repository,
 * restores saved preferences, picks a list or grid navigation graph, and applies the chosen night
 * mode. Display choices live in one shared preferences file. onCreate and onResume read them, and
 * onPause writes them back, so a relaunch or a return picks up the latest values. The fab and the
 * size dialog are linked through the view model's isKeyboardRequested LiveData. Sort choices from
 * the menu are pushed into the view model's sortMode. On each resume the saved size is compared
 * with the system font scale, and the fab is enabled again after a short delay.
 */
package com.dorrovel.fontsize

import app.databinding.ActivityMainBinding
import app.dialog.ClearDbDialogFragment
import app.dialog.ClearDbDialogListener
import app.dialog.ClickListener
import app.dialog.NewScaleListener
import app.dialog.PermissionAgreeListener
import app.dialog.WriteSettingsDialogFragment
import app.size.SettingsViewModel
import app.viewmodel.ViewModelFactory
import action.FragmentCallback

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.dorrovel.fontsize.adfree.R
import com.dorrovel.fontsize.view.SettingsActivity
import com.dorrovel.fontsize.view.about.AboutActivity
import com.dorrovel.fontsize.view.onboarding.OnBoardingActivity

import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), ClickListener, NewScaleListener, ClearDbDialogListener,
    PermissionAgreeListener {

    private lateinit var binding: ActivityMainBinding
    private var prefs: SharedPreferences? = null
    private var hasResumed = false
    private var gridScreen = false
    private var sortMode = DEFAULT_VALUE
    /**
     * Size as a percentage, where 100 means a scale of 1.0. It is kept under pref_active_size and
     * copied into the view model in onCreate.
     */
    var activeSize = 100

    lateinit var sizeViewModel: SettingsViewModel
    private val permissionRequestMode = 1 //State variable for the request write settings dialog

    @JvmField
    var canWriteSettings = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = application as FontSizeApplication
        val repository = app.repository
        val factory = ViewModelFactory(repository)

        sizeViewModel = ViewModelProvider(this, factory)[SettingsViewModel::class.java]

        //Restore states
        prefs = application.getSharedPreferences(
            application.packageName + "_preferences", Context.MODE_PRIVATE
        )
        gridScreen = prefs!!.getBoolean("pref_grid_screen", false)
        activeSize = prefs!!.getInt("pref_active_size", 100)
        // The view model gets the restored size before any fragment of the inflated graph can read
        // it.
        sizeViewModel.activeSize = activeSize

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController = findNavController(R.id.nav_host_fragment)

        //Set the graph for the chosen layout
        val navInflater = navController.navInflater
        val gridGraph = navInflater.inflate(R.xml.nav_graph_grid)
        // The grid graph is inflated every time, while the list graph is inflated only when it is
        // the one used.
        val targetGraph = if (gridScreen) gridGraph else navInflater.inflate(R.xml.nav_graph_list)
        navController.setGraph(targetGraph, null)
        // The configuration is built from the graph that was just set, so that graph's start
        // destination is treated as top level.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)

        //Setup ClickListener for main fab
        binding.fab.setOnClickListener {
            // The observer below opens the size dialog for it; only a first value of 2 shows
            // the progress bar.
            sizeViewModel.isKeyboardRequested.postValue(Pair(0, true))
        }
        // A pair with first value 2 only shows the progress bar. A pair with first value 0 and
        // second value true opens the size dialog. Any other pair does nothing.
        sizeViewModel.isKeyboardRequested.observe(this) {
            when (it.first) {
                2 -> binding.progressBar.visibility = View.VISIBLE
                // A request is answered once: the dialog for a new size opens.
                0 -> if (it.second) {
                    // The request is reset to false before the dialog opens, so the observer does
                    // not open the dialog a second time when it is delivered the same value again.
                    sizeViewModel.isKeyboardRequested.value = Pair(0, false)
                    FragmentCallback.openSizeDialog(this, 0L, 100, sizeViewModel.unit)
                }
            }
        }

        // Theme codes are "0" for light and "1" for dark, and any other number follows the system.
        // The default is "2".
        val theme = prefs?.getString("KEY_PREF_THEME", "2")
        val nightModeInt = theme!!.toInt()
        try {
            when (nightModeInt) {
                0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        } catch (e: Exception) {
        }

        val consentPrefs: SharedPreferences = this.getSharedPreferences(
            "com.dorrovel.fontsize.adfree.privacy", Context.MODE_PRIVATE
        )
        // Until the consent flag is stored as true, every onCreate starts the onboarding screen on
        // top of this one.
        if (!consentPrefs.getBoolean("pref_consent", false)) {
            try {
                val intent = Intent(this, OnBoardingActivity::class.java)
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        if (gridScreen) {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_list))
            menu.getItem(0).setTitle(R.string.list_view)
        } else {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_grid))
            menu.getItem(0).setTitle(R.string.grid_view)
        }

        //Sub menu sorting
        val sortingItem = menu.findItem(R.id.action_sorting)
        // The sorting entries are inflated into the submenu of the action_sorting item, not into
        // the top-level menu.
        menuInflater.inflate(R.menu.sub_menu_sorting, sortingItem.subMenu)

        //Set item checked
        when (sortMode) {
            0 -> menu.findItem(R.id.action_sort_asc).isChecked = true
            1 -> menu.findItem(R.id.action_sort_desc).isChecked = true
            2 -> menu.findItem(R.id.action_sort_id).isChecked = true
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_about -> {
                val intent = Intent(this, AboutActivity::class.java)
                startActivity(intent)
                return false
            }

            R.id.action_settings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
                return false
            }

            // The toggled flag is written by onPause as this activity leaves. The relaunched
            // activity's onCreate then reads it and inflates the other graph.
            R.id.action_list_or_grid -> {
                gridScreen = !gridScreen
                try {
                    val packageManager: PackageManager = this.packageManager
                    val intent =
                        packageManager.getLaunchIntentForPackage(this.packageName)
                    // If the package has no launch intent, the !! throws. The catch below swallows
                    // it, so no restart happens.
                    intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                } catch (e: NullPointerException) {
                }
            }

            R.id.action_delete_all -> {
                try {
                    val dialog = ClearDbDialogFragment()
                    dialog.show(supportFragmentManager, "clearDb")
                } catch (e: Exception) {
                }
            }

            //Make the selected menu item turn into a checked item
            R.id.action_sort_asc -> {
                item.isChecked = true
                // Ascending uses DEFAULT_VALUE, which is 0, the same code onCreateOptionsMenu
                // checks for.
                sortMode = DEFAULT_VALUE
                sizeViewModel.sortMode.value = DEFAULT_VALUE
            }
            R.id.action_sort_desc -> {
                item.isChecked = true
                sortMode = 1
                sizeViewModel.sortMode.value = sortMode
            }
            R.id.action_sort_id -> {
                item.isChecked = true
                sortMode = 2
                sizeViewModel.sortMode.value = sortMode
            }
        }

        // Every branch except about and settings falls through to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        val editor: SharedPreferences.Editor? = prefs?.edit()
        editor?.putBoolean("pref_grid_screen", gridScreen)
        editor?.putInt("pref_sort", sortMode)
        editor?.putInt("pref_active_size", activeSize)
        // commit writes synchronously, so the values are on disk before a relaunched activity
        // reads them back.
        editor?.commit()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        //Restore states
        prefs = application.getSharedPreferences(
            application.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
        // Sort mode and size are re-read on every resume, so changes saved elsewhere in the same
        // preferences file take effect here.
        sortMode = prefs!!.getInt("pref_sort", DEFAULT_VALUE)
        activeSize = prefs!!.getInt("pref_active_size", 100)
        val preference = prefs!!.getString("KEY_PREF_UNIT", "0")
        // The unit is stored as a string preference and parsed into the Int code the view model
        // uses. A null string gives 0.
        sizeViewModel.unit = preference?.toInt() ?: 0

        //Check if Font size has changed from outside:
        val currentFontSize = resources.configuration.fontScale
        val newFontSize = activeSize / 100f
        // The check allows for rounding. For example, an activeSize of 115 gives 1.15, and against
        // a system scale of 1.0 the gap is 0.15. That gap exceeds 0.008, so deleteAllSizes runs in
        // the view model's scope.
        if (!(Math.abs(newFontSize - currentFontSize) < 0.008)) {
            val viewModel = sizeViewModel
            viewModel.viewModelScope.launch {
                viewModel.deleteAllSizes()
            }
        }

        sizeViewModel.sortMode.value = sortMode

        // This is refreshed on every resume, because the permission can be changed in system
        // settings while the app is in the background.
        canWriteSettings = Settings.System.canWrite(this)

        //Open write settings permissions dialog
        hasResumed = true
        if (!canWriteSettings && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_SETTINGS
            ) != PackageManager.PERMISSION_GRANTED && permissionRequestMode == 2)
        ) {
            try {
                val dialog = WriteSettingsDialogFragment()
                dialog.show(supportFragmentManager, "mainPermission")
            } catch (e: Exception) {
                Toast.makeText(
                    this,
                    R.string.failed_to_request_write_permission,
                    Toast.LENGTH_LONG
                ).apply {
                    // The toast is anchored at the top centre, 30 pixels down.
                    setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, 30)
                    show()
                }
            }
        }

        // The fab is enabled again 800 ms after resume. The runnable first checks that the
        // activity is not finishing or destroyed, since it can fire after the activity has gone.
        Handler().postDelayed({
            if (!(this@MainActivity.isFinishing || this@MainActivity.isDestroyed)) {
                binding.fab.isEnabled = true
            }
        }, 800)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads the flag stored under PERMISSION_VAR by onSaveInstanceState, defaulting to false.
        this.canWriteSettings = savedInstanceState.getBoolean("PERMISSION_VAR", false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("PERMISSION_VAR", canWriteSettings)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
