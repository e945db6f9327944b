package app.exercise;

/**
 * The fields are not final, so callers read the current values instead of inlined constants.
 */
public final class StringIds {

	public static int stringA = 2131951644;
	public static int stringB = 2131951656;
	public static int stringC = 2131951821;
}
