/*
 * Collects view ids as public static ints: forty numeric literals, then fourteen ids copied from
 * the generated R.id class, such as toolbar and recycler view. The fields are not final, so
 * callers read them at run time instead of inlining them as compile-time constants.
 */
package app.exercise;

import com.velsanex.mathsncertsolution.R;

public final class ViewIds {

	/**
	 * These literal values stay fixed as written; if the app's resources are regenerated with
	 * different ids, only the R-based entries below follow.
	 */
	public static int viewIdAa = 2131362196;
	public static int viewIdAb = 2131362199;
	public static int viewIdAc = 2131362200;
	public static int viewIdAd = 2131362201;
	public static int viewIdAe = 2131362240;
	public static int viewIdAf = 2131362307;
	public static int viewIdAg = 2131362313;
	public static int viewIdAh = 2131362314;
	public static int viewIdAi = 2131362326;
	public static int viewIdAj = 2131362333;
	public static int viewIdAk = 2131362334;
	public static int viewIdAl = 2131362335;
	public static int viewIdAm = 2131362336;
	public static int viewIdAn = 2131362356;
	public static int viewIdA = 2131361851;
	public static int viewIdB = 2131361861;
	public static int viewIdC = 2131361862;
	public static int viewIdD = 2131361866;
	public static int viewIdE = 2131361879;
	public static int viewIdF = 2131361894;
	public static int viewIdG = 2131361923;
	public static int viewIdH = 2131361924;
	public static int viewIdI = 2131361929;
	public static int viewIdJ = 2131361941;
	public static int viewIdK = 2131361942;
	public static int viewIdL = 2131361951;
	public static int viewIdM = 2131361972;
	public static int viewIdN = 2131361999;
	public static int viewIdO = 2131362015;
	public static int viewIdP = 2131362017;
	public static int viewIdQ = 2131362068;
	public static int viewIdR = 2131362069;
	public static int viewIdS = 2131362105;
	public static int viewIdT = 2131362132;
	public static int viewIdU = 2131362133;
	public static int viewIdV = 2131362181;
	public static int viewIdW = 2131362185;
	public static int viewIdX = 2131362190;
	public static int viewIdY = 2131362191;
	public static int viewIdZ = 2131362192;
	/**
	 * Read from R.id when this class initialises, so they track the ids the build generates for
	 * those resource names.
	 */
	public static int navInfoPrimary = R.id.nav_info_primary;
	public static int navInfoSecondary = R.id.nav_info_secondary;
	public static int navContact = R.id.nav_contact;
	public static int navWebPage = R.id.nav_web_page;
	public static int navAbout = R.id.nav_about;
	public static int navExternalLink = R.id.nav_external_link;
	public static int navTheme = R.id.nav_theme;
	public static int fragmentContainer = R.id.fragment_container;
	public static int actionShare = R.id.action_share;
	public static int toolbar = R.id.toolbar;
	public static int recyclerView = R.id.recycler_view;
	public static int progressBar = R.id.progress_bar;
	public static int coordinatorLayout = R.id.coordinator_layout;
	public static int loadMoreProgressBar = R.id.load_more_progress_bar;
}
