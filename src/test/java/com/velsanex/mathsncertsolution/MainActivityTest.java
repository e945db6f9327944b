/*
 * Robolectric tests of the launcher screen: the chapter list, the drawer items, the toolbar share
 * action, the link button, the theme dialog, the rate prompt and the static captureView helper.
 * setUp clears the AppRate singleton by reflection and then starts a fresh MainActivity. Tests
 * drive the UI with menu actions and clicks, then idle the main looper so posted work and dialogs
 * appear. Started intents are read from the activity's shadow. For several intents, the expected
 * action, data and extras are whatever StringLookup.lookup returns for fixed keys.
 */
package com.velsanex.mathsncertsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.exercise.MathsResources;
import app.text.StringLookup;
import hotchemi.android.rate.AppRate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Replaced by a second start in the theme test, so the new activity's dialog can be checked.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // AppRate holds a static instance; setting it to null keeps one test's instance from
        // carrying into the next, so the rate test counts launches from the start in setUp.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        activity = start();
    }

    @After
    public void tearDown() {
        // The default night mode is static and outlives the activity, so the theme test's choice
        // is undone here to keep it from affecting later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static MainActivity start() {
        MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    private void selectDrawerItem(int id) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(id, 0);
        // Advances the main looper clock by 500 ms, so work posted with a delay of up to that long
        // after the selection runs too, not only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static CharSequence dialogMessage() {
        // The latest dialog is the one opened by the action just performed, so callers read it
        // straight after that action.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText();
    }

    @Test
    public void startShowsToolbarDrawerAndSixteenChapters() {
        assertNotNull(activity.findViewById(R.id.toolbar));
        assertNotNull(activity.findViewById(R.id.drawer_layout));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Sixteen rows, positions 0 to 15, the same range ExerciseActivity handles.
        assertEquals(16, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.", ((TextView) first.findViewById(R.id.number)).getText().toString());
        assertEquals("Rational Numbers ", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // Scrolling first lays out the last row; before that its view holder may be null.
        list.scrollToPosition(15);
        shadowOf(Looper.getMainLooper()).idle();
        View last = list.findViewHolderForAdapterPosition(15).itemView;
        assertEquals("16.", ((TextView) last.findViewById(R.id.number)).getText().toString());
        assertEquals("Playing with Numbers  ", ((TextView) last.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tappingChapterThreeOpensItsExercises() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Row 2 is the third chapter. The extras must carry its title unchanged and its position
        // as the string 2, which ExerciseActivity parses.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Understanding Quadrilaterals", intent.getStringExtra(MathsResources.INSTANCE.getTitleKey()));
        assertEquals("2", intent.getStringExtra(MathsResources.INSTANCE.getPositionKey()));
    }

    @Test
    public void infoItemsShowTheirOwnMessages() {
        selectDrawerItem(R.id.nav_info_primary);
        CharSequence primary = dialogMessage();
        selectDrawerItem(R.id.nav_info_secondary);
        CharSequence secondary = dialogMessage();
        assertEquals(StringLookup.lookup(-510428989456L), primary.toString());
        assertEquals(StringLookup.lookup(-630688073744L), secondary.toString());
        // Each item must open its own dialog, and the last check fails if both show the same text.
        assertTrue(!primary.toString().equals(secondary.toString()));
    }

    @Test
    public void contactStartsTheEmailChooser() {
        selectDrawerItem(R.id.nav_contact);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Both the wrapped intent's action and the extra key holding the contact text are compared
        // with StringLookup results, not literals.
        assertEquals(StringLookup.lookup(-759537092624L), email.getAction());
        assertEquals(activity.getString(R.string.contact_text), email.getStringExtra(StringLookup.lookup(-1030120032272L)));
    }

    @Test
    public void contactAndWebPageFailuresShowTheError() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent. Both items must then show the exception's text in a dialog and
        // start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        selectDrawerItem(R.id.nav_contact);
        assertTrue(dialogMessage().toString().contains("ActivityNotFoundException"));
        ShadowDialog.getLatestDialog().dismiss();
        selectDrawerItem(R.id.nav_web_page);
        assertTrue(dialogMessage().toString().contains("ActivityNotFoundException"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void webPageLaunchesACustomTab() {
        selectDrawerItem(R.id.nav_web_page);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // CustomTabsIntent puts EXTRA_SESSION on the intents it builds, so its presence shows that
        // the page was opened through a custom tab.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(StringLookup.lookup(-1214803626000L), intent.getDataString());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        selectDrawerItem(R.id.nav_about);
        // The version is the one Robolectric reports for the test package, 1.0 here, formatted
        // through the version string resource.
        assertEquals(activity.getString(R.string.version, "1.0"), dialogMessage().toString());
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
    }

    @Test
    public void externalLinkStartsItsViewIntentAndIgnoresFailure() {
        selectDrawerItem(R.id.nav_external_link);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringLookup.lookup(-1476796631056L), intent.getAction());
        assertEquals(StringLookup.lookup(-1592760748048L), intent.getDataString());

        shadowOf(activity.getApplication()).checkActivities(true);
        selectDrawerItem(R.id.nav_external_link);
        // Unlike contact and web page, a failing external link shows no dialog and starts nothing.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void themeChoiceIsStoredAppliedAndPreselected() {
        selectDrawerItem(R.id.nav_theme);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        assertEquals(2, items.getCount());
        // The number is read as a string-array resource id, and the dialog's second item must
        // equal that array's second entry.
        assertEquals(activity.getResources().getStringArray(0x7f030000)[1], items.getItemAtPosition(1));
        // With no stored choice, index 0 starts checked.
        assertEquals(0, items.getCheckedItemPosition());
        items.performItemClick(items.getChildAt(1), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MathsResources resources = MathsResources.INSTANCE;
        // The getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the check.
        assertTrue(activity.getSharedPreferences(resources.getPreferencesName(), 0).getBoolean(resources.getDarkThemeKey(), false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A new activity reads the stored flag, so its dialog preselects index 1; choosing index 0
        // then reverses both the flag and the night mode.
        activity = start();
        selectDrawerItem(R.id.nav_theme);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        items = dialog.getListView();
        assertEquals(1, items.getCheckedItemPosition());
        items.performItemClick(items.getChildAt(0), 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.getSharedPreferences(resources.getPreferencesName(), 0).getBoolean(resources.getDarkThemeKey(), true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void shareItemStartsASendChooserNamingTheApp() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Share is on the toolbar menu, not the drawer, so it is performed through the toolbar.
        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only containment is checked, so the wording around the app name can change freely.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));
    }

    @Test
    public void storeLinkStartsItsIntentOrShowsAToast() {
        View button = activity.findViewById(R.id.link_button);
        button.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringLookup.lookup(-2778171721744L), intent.getAction());
        assertEquals(StringLookup.lookup(-2675092506640L), intent.getDataString());

        // When the intent cannot start, the button must show a toast with the StringLookup text
        // instead of a dialog.
        shadowOf(activity.getApplication()).checkActivities(true);
        button.performClick();
        assertEquals(StringLookup.lookup(-2894135838736L), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratePromptShowsOnTheThirdLaunchAndReportsTheButton() {
        // setUp already made the first launch; the prompt must stay hidden after it and after the
        // second start, and appear on the third.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.rate_message), shadowOf(dialog).getMessage().toString());
        // Pressing the negative button must log the button's value under the activity's class
        // name; -2 is DialogInterface.BUTTON_NEGATIVE.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-2", ShadowLog.getLogsForTag(MainActivity.class.getName()).get(0).msg);
    }

    @Test
    public void captureViewReturnsTheWindowsBitmap() {
        View root = activity.getWindow().getDecorView();
        // captureView is given the toolbar, but the bitmap must match the decor view's width and
        // height, so it must draw the window root, not the view passed in.
        Bitmap bitmap = MainActivity.INSTANCE.captureView(activity.findViewById(R.id.toolbar));
        assertEquals(root.getWidth(), bitmap.getWidth());
        assertEquals(root.getHeight(), bitmap.getHeight());
    }
}
