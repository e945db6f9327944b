/*
 * Holds six string resource ids: three written as literal numbers and three read from the
 * generated R.string class.
 */
package app.exercise;

import com.velsanex.mathsncertsolution.R;

public final class StringIds {

	public static int stringA = 2131951644;
	public static int stringB = 2131951656;
	public static int stringC = 2131951821;
	public static int rateMessage = R.string.rate_message;
	public static int contactText = R.string.contact_text;
	public static int drawerDescription = R.string.drawer_description;
}
