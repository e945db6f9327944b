package app.exercise;

/**
 * The field is not final, so it is read at each use rather than inlined into callers as a
 * constant.
 */
public final class LayoutIds {

	public static int LAYOUT_MAIN = 2130903040;
}
