/*
 * Two static helpers that take the calling Activity for its resources and for starting things.
 * showAbout reads the installed version name from the PackageManager and shows it under the app
 * name in an alert. shareApp sends a plain-text message naming the app through a chooser.
 */
package com.velsanex.mathsncertsolution;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The about dialog and sharing the app.
 */
public final class AppActions {

    private AppActions() {
    }

    public static void showAbout(Activity activity) {
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.version, version))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, activity.getString(R.string.app_name)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
