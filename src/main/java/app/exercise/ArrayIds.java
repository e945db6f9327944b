/*
 * Holds a single array resource id as a non-final static int.
 */
package app.exercise;

public final class ArrayIds {

	public static int THEME_OPTIONS = 2130903040;
}
