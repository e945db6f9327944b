/*
 * Holds a single colour resource id as a non-final static int.
 */
package app.exercise;

public final class ColorIds {

	public static int COLOR_PRIMARY = 2131099699;
}
