/*
 * Holds two literal integer resource ids and one menu id read from R.menu.
 */
package app.exercise;

import com.velsanex.mathsncertsolution.R;

public final class IntegerIds {

	public static int integerA = 2131689473;
	public static int integerB = 2131689474;
	public static int mainMenu = R.menu.main_menu;
}
