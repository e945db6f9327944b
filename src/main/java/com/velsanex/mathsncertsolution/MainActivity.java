/*
 * Main screen that hosts the chapter list fragment inside a navigation drawer layout, with a
 * toolbar, a share menu and a link button. onCreate inflates the view binding, starts ads, sets up
 * a rating prompt and the toolbar, adds the chapters fragment only on a fresh start, and loads the
 * saved theme index. onPostCreate then builds the drawer toggle and navigation listener, both of
 * which need the binding set earlier. Drawer taps are delayed half a second and routed through
 * handleMenuAction. The themeChoice field is shared by loadThemePreference, the theme dialog's
 * selection callback and its confirm callback.
 */
package com.velsanex.mathsncertsolution;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.text.StringLookup;

import hotchemi.android.rate.AppRate;

import databinding.ActivityMainBinding;

import app.exercise.ArrayIds;
import app.exercise.IntegerIds;
import app.exercise.MathsChaptersFragment;
import app.exercise.MathsResources;
import app.exercise.StringIds;
import app.exercise.ViewIds;

public final class MainActivity extends AppCompatActivity {

    /**
     * Shared single instance used to capture bitmaps of a view's root.
     */
    public static final ViewSnapshot INSTANCE = new ViewSnapshot();
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Theme index used by the dialog: 0 stores dark as false, 1 stores it as true. It is loaded in
     * onCreate, changed as the user taps items, and persisted only on confirm.
     */
    private int themeChoice;
    private ActivityMainBinding binding;
    private final String tag = StringLookup.lookup(-3622848528L);

    /**
     * The prompt becomes eligible from install day zero after three launches and reminds every day
     * when deferred. monitor() is called before the dialog check so that this start is counted.
     */
    private void setupRatePrompt() {
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setMessage(StringIds.rateMessage)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(index -> logIndex(index))
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
    }

    /**
     * Logs the index of the tapped rating button, using the class name as the tag.
     */
    private static void logIndex(int index) {
        Log.d(MainActivity.class.getName(), Integer.toString(index));
    }

    /**
     * Routes a navigation menu id to its action. The two info ids only pick a lookup key and fall
     * through to the shared showMessage call at the end. The contact and web page branches share
     * the error variable, so a failed launch reaches the single showError call. Every other branch
     * returns on its own, and unknown ids do nothing.
     */
    private void handleMenuAction(int menuId) {
        long key;
        if (menuId == ViewIds.navInfoPrimary) {
            key = -510428989456L;
        } else if (menuId == ViewIds.navInfoSecondary) {
            key = -630688073744L;
        } else {
            Exception error;
            if (menuId == ViewIds.navContact) {
                // Builds an intent from a looked-up action, with a URI made from looked-up scheme
                // and part strings, and attaches the contact text as an extra. The chooser lets
                // the user pick the receiving app.
                Intent intent = new Intent(StringLookup.lookup(-759537092624L), Uri.fromParts(StringLookup.lookup(-884091144208L), StringLookup.lookup(-914155915280L), null));
                intent.putExtra(StringLookup.lookup(-1030120032272L), getResources().getString(StringIds.contactText));
                try {
                    startActivity(Intent.createChooser(intent, StringLookup.lookup(-1154674083856L)));
                    return;
                } catch (Exception ex) {
                    // Kept so the failure falls through to showError below.
                    error = ex;
                }
            } else {
                // Every id except the web page id is handled inside this block and returns, so
                // only the web page id reaches the custom tab code after it.
                if (menuId != ViewIds.navWebPage) {
                    if (menuId == ViewIds.navAbout) {
                        AppActions.showAbout(this);
                        return;
                    }
                    if (menuId == ViewIds.navExternalLink) {
                        try {
                            Intent intent = new Intent(StringLookup.lookup(-1476796631056L))
                                    .setData(Uri.parse(StringLookup.lookup(-1592760748048L)));
                            startActivity(intent);
                            return;
                        } catch (Exception ex) {
                            // A failed launch of the external link is dropped without any message,
                            // unlike the contact and web page branches.
                            return;
                        }
                    }
                    if (menuId == ViewIds.navTheme) {
                        MainActivity activity = this;
                        // The single-choice dialog preselects the current themeChoice. Tapping an
                        // item only updates the field, and nothing is saved until the positive
                        // button is pressed.
                        new MaterialAlertDialogBuilder(this)
                                .setTitle(StringLookup.lookup(-1820394014736L))
                                .setSingleChoiceItems(ArrayIds.THEME_OPTIONS, themeChoice, (dialog, which) -> onThemeSelected(activity, dialog, which))
                                .setPositiveButton(StringLookup.lookup(-1876228589584L), (dialog, which) -> onThemeConfirmed(activity, dialog, which))
                                .setNegativeButton(StringLookup.lookup(-1901998393360L), (dialog, which) -> onDialogDismissed(dialog, which))
                                .show();
                    }
                    return;
                }
                String url = StringLookup.lookup(-1214803626000L);
                CustomTabsIntent tabs = new CustomTabsIntent.Builder().build();
                try {
                    tabs.launchUrl(this, Uri.parse(url));
                    return;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            // Reached only when the contact chooser or the custom tab launch threw; it shows the
            // exception text.
            AppUtils.showError(this, error.toString());
            return;
        }
        // Reached only for the two info ids, which are the only branches that assign key.
        AppUtils.showMessage(this, StringLookup.lookup(key));
    }

    private static void onThemeSelected(MainActivity activity, DialogInterface dialog, int which) {
        activity.themeChoice = which;
    }

    /**
     * Index 0 stores false and forces night mode off, and index 1 stores true and forces it on.
     * Any other index does nothing. The preference is written with apply() before the global night
     * mode changes, so the stored value matches the mode in effect.
     */
    private static void onThemeConfirmed(MainActivity activity, DialogInterface dialog, int which) {
        int choice = activity.themeChoice;
        if (choice != 0) {
            if (choice == 1) {
                MathsResources resources = MathsResources.INSTANCE;
                SharedPreferences.Editor editor = activity.getSharedPreferences(resources.getPreferencesName(), MODE_PRIVATE).edit();
                editor.putBoolean(resources.getDarkThemeKey(), true);
                editor.apply();
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        } else {
            MathsResources resources = MathsResources.INSTANCE;
            SharedPreferences.Editor editor = activity.getSharedPreferences(resources.getPreferencesName(), MODE_PRIVATE).edit();
            editor.putBoolean(resources.getDarkThemeKey(), false);
            editor.apply();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * The negative button needs no work because the dialog closes itself.
     */
    private static void onDialogDismissed(DialogInterface dialog, int which) {
    }

    private void setupToolbar() {
        ActivityMainBinding viewBinding = binding;
        setSupportActionBar(viewBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is formatted from a looked-up format string with one looked-up argument.
            String title = String.format(StringLookup.lookup(-347220232208L), StringLookup.lookup(-360105134096L));
            actionBar.setTitle(title);
        }
    }

    /**
     * Null fragments are ignored, and replace swaps out whatever currently sits in the container.
     */
    private void showFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, fragment).commit();
        }
    }

    private static void onAdsInitialized(InitializationStatus status) {
    }

    /**
     * Opens a looked-up URI with a looked-up action. If no activity can handle it, startActivity
     * throws and a long toast is shown instead.
     */
    private static void openPlayStore(MainActivity activity, View view) {
        try {
            Uri uri = Uri.parse(StringLookup.lookup(-2675092506640L));
            activity.startActivity(new Intent(StringLookup.lookup(-2778171721744L), uri));
        } catch (Exception e) {
            // Shown when no activity can open the link.
            Toast.makeText(activity, StringLookup.lookup(-2894135838736L), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Forwarded so the drawer indicator stays in step with the new configuration. The toggle
        // stays null until onPostCreate builds it.
        super.onConfigurationChanged(configuration);
        ActionBarDrawerToggle toggle = drawerToggle;
        if (toggle != null) toggle.onConfigurationChanged(configuration);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Must run before super.onCreate so that vector resources work in views inflated from then
        // on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(bundle);
        ActivityMainBinding inflated = ActivityMainBinding.inflate(getLayoutInflater());
        binding = inflated;
        setContentView(inflated.getRoot());

        // Initialize AdMob with an OnInitializationCompleteListener.
        MobileAds.initialize(this, status -> onAdsInitialized(status));

        setupRatePrompt();
        setupToolbar();

        // On recreation the fragment manager restores the previous fragment. Replacing it here
        // would discard its restored state for a fresh instance.
        if (bundle == null) {
            showFragment(new MathsChaptersFragment());
        }

        ActivityMainBinding viewBindingRef = binding;
        MainActivity activity = this;
        viewBindingRef.linkButton.setOnClickListener(view -> openPlayStore(activity, view));

        // Loaded here so the theme dialog opens on the stored choice.
        loadThemePreference();
    }

    /**
     * Links the drawer and toolbar with a toggle that uses the same description for open and
     * close. The toggle is registered as a drawer listener so the icon follows the drawer, and
     * then synced to the drawer's current state.
     */
    private void setupDrawerToggle() {
        ActivityMainBinding viewBinding = binding;
        androidx.drawerlayout.widget.DrawerLayout drawer = viewBinding.drawerLayout;

        ActivityMainBinding binding2 = binding;
        com.google.android.material.appbar.MaterialToolbar toolbar = binding2.toolbar;

        drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, StringIds.drawerDescription, StringIds.drawerDescription) {
        };

        ActivityMainBinding binding3 = binding;
        binding3.drawerLayout.addDrawerListener(drawerToggle);

        ActionBarDrawerToggle enableToggle = drawerToggle;
        if (enableToggle != null) enableToggle.setDrawerIndicatorEnabled(true);

        ActionBarDrawerToggle syncToggle = drawerToggle;
        if (syncToggle != null) syncToggle.syncState();
    }

    private void setupNavigationView() {
        ActivityMainBinding viewBinding = binding;
        // A null tint list keeps the menu icons in their own colors.
        viewBinding.navigationView.setItemIconTintList(null);

        ActivityMainBinding binding3 = binding;
        MainActivity activity = this;
        binding3.navigationView.setNavigationItemSelectedListener(item -> onNavItemSelected(activity, item));
    }

    /**
     * Closes the drawer at once and runs the action 500 ms later on the main looper. Returning
     * false leaves the tapped item unmarked as selected.
     */
    private static boolean onNavItemSelected(MainActivity activity, MenuItem item) {
        int itemId = item.getItemId();
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        // Run the action after the drawer has started closing.
        handler.postDelayed(() -> dispatchMenuAction(activity, itemId), 500L);
        ActivityMainBinding viewBinding = activity.binding;
        viewBinding.drawerLayout.closeDrawer(GravityCompat.START);
        return false;
    }

    private static void dispatchMenuAction(MainActivity activity, int menuId) {
        // Skips the delayed action if the activity is finishing by the time it runs, for example
        // when the user leaves within the 500 ms.
        if (!activity.isFinishing()) {
            activity.handleMenuAction(menuId);
        }
    }

    private void loadThemePreference() {
        MathsResources resources = MathsResources.INSTANCE;
        Integer stored = AppUtils.preferenceToIndex(getSharedPreferences(resources.getPreferencesName(), MODE_PRIVATE).getBoolean(resources.getDarkThemeKey(), false), 1);
        // A null from the conversion falls back to index 0, the option that stores dark as false.
        themeChoice = stored != null ? stored.intValue() : 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(IntegerIds.mainMenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item has an action, but true is returned for every item, so each
        // selection is treated as consumed.
        if (item.getItemId() == ViewIds.actionShare) {
            AppActions.shareApp(this);
        }
        return true;
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        // The drawer toggle and navigation listener are set up here, after onCreate has built the
        // binding and the state has been restored, and then the indicator is synced again.
        super.onPostCreate(bundle);
        setupDrawerToggle();
        setupNavigationView();
        ActionBarDrawerToggle toggle = drawerToggle;
        if (toggle != null) {
            ActionBarDrawerToggle syncToggle = toggle;
            if (syncToggle != null) syncToggle.syncState();
        }
    }

    public static final class ViewSnapshot {
        /**
         * Turns on the root view's drawing cache and copies it into a new Bitmap, so the copy
         * stays valid once the cache is turned off again. The copy is returned.
         */
        public Bitmap captureView(View view) {
            View rootView = view.getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            return bitmap;
        }

        /**
         * The private constructor leaves INSTANCE as the only object of this class.
         */
        private ViewSnapshot() {
        }
    }
}
