/*
 * Holds nine drawable resource ids as non-final static ints, written as literal numbers rather
 * than read from the generated R class.
 */
package app.exercise;

public final class DrawableIds {

	public static int drawableA = 2131558428;
	public static int drawableB = 2131558429;
	public static int drawableC = 2131558430;
	public static int drawableD = 2131558431;
	public static int drawableE = 2131558434;
	public static int drawableF = 2131558453;
	public static int drawableG = 2131558454;
	public static int drawableH = 2131558527;
	public static int drawableI = 2131558528;
}
