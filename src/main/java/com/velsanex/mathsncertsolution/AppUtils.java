/*
 * Stateless static helpers for the screens. They cover two alert variants with a single OK button,
 * one of them titled as an error, and a long snackbar on a given view. They also cover a
 * connectivity check and a mapping from a stored boolean to a nullable list index.
 */
package com.velsanex.mathsncertsolution;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

/**
 * Dialogs, the snackbar and the checks shared by the screens.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static void showMessage(Context context, String message) {
        new MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showError(Context context, String error) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.error)
                .setMessage(error)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The index of a stored boolean choice: the given index when it is set, null otherwise.
     */
    public static Integer preferenceToIndex(boolean stored, int index) {
        // Example: (true, 1) gives 1, and (false, 1) gives null, never 0.
        return stored ? Integer.valueOf(index) : null;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, and that counts as
        // offline here; the screen tests set it to null to get this case.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void showSnackbar(Activity activity, View view, String message) {
        // Snackbar.make walks up from the given view to find a parent to show in.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
