/*
 * Holds the maths app's named string constants and per-chapter tag arrays, each string resolved
 * through StringLookup.lookup when the class is first initialised. ExerciseListBuilder reads the
 * chapter tag getters to label its entries, while the other getters hand out preference, key and
 * name strings. The singleton INSTANCE carries no fields of its own: every getter returns a static
 * field, so all callers see the same values and the same array objects.
 */
package app.exercise;

import app.text.StringLookup;

public final class MathsResources {

	/**
	 * Public constants read straight from the class without a getter; like every string here, each
	 * is resolved once at class initialisation from its numeric key.
	 */
	public static final String bookFolder = StringLookup.lookup(-3675819886608L);
	public static final String bookExtension = StringLookup.lookup(-3701589690384L);
	/**
	 * Created after the two public constants above; the empty constructor reads none of the
	 * fields, so its place in the initialisation order has no effect.
	 */
	public static final MathsResources INSTANCE = new MathsResources();
	private static final String preferencesName = StringLookup.lookup(-3723064526864L);
	private static final String darkThemeKey = StringLookup.lookup(-3770309167120L);
	private static final String mathsFolder = StringLookup.lookup(-3817553807376L);
	private static final String subjectName = StringLookup.lookup(-3856208513040L);
	private static final String imageFolder = StringLookup.lookup(-4023712237584L);
	private static final String videoFolder = StringLookup.lookup(-4191215962128L);
	/**
	 * Unlike the constants around them, currentLanguage, positionKey, countryCode and enabled are
	 * not final, but nothing in this class assigns them after their initialisers.
	 */
	private static String currentLanguage = StringLookup.lookup(-4332949882896L);
	private static String positionKey = StringLookup.lookup(-4358719686672L);
	private static String countryCode = StringLookup.lookup(-4375899555856L);
	private static boolean enabled = true;
	private static final String defaultName = StringLookup.lookup(-4427439163408L);
	private static final String titleKey = StringLookup.lookup(-4448913999888L);
	private static final String filePathKey = StringLookup.lookup(-4470388836368L);
	/**
	 * Public and non-final, so code outside the class can replace this value directly.
	 */
	public static String brandName = StringLookup.lookup(-4509043542032L);
	private static final String homeUrl = StringLookup.lookup(-4539108313104L);

	/**
	 * Each chapter's tags are a one-element array holding a single looked-up string, created once
	 * and shared by every caller of the matching getter.
	 */
	private static final String[] chapter1Tags = new String[] {StringLookup.lookup(-4629302626320L)};
	private static final String[] chapter2Tags = new String[] {StringLookup.lookup(-4779626481680L)};
	private static final String[] chapter3Tags = new String[] {StringLookup.lookup(-4929950337040L)};
	private static final String[] chapter4Tags = new String[] {StringLookup.lookup(-5080274192400L)};
	private static final String[] chapter5Tags = new String[] {StringLookup.lookup(-5230598047760L)};
	private static final String[] chapter6Tags = new String[] {StringLookup.lookup(-5380921903120L)};
	private static final String[] chapter7Tags = new String[] {StringLookup.lookup(-5531245758480L)};
	private static final String[] chapter8Tags = new String[] {StringLookup.lookup(-5681569613840L)};
	private static final String[] chapter9Tags = new String[] {StringLookup.lookup(-5831893469200L)};
	private static final String[] chapter10Tags = new String[] {StringLookup.lookup(-5982217324560L)};
	private static final String[] chapter11Tags = new String[] {StringLookup.lookup(-6132541179920L)};
	private static final String[] chapter12Tags = new String[] {StringLookup.lookup(-6282865035280L)};
	private static final String[] chapter13Tags = new String[] {StringLookup.lookup(-6433188890640L)};
	private static final String[] chapter14Tags = new String[] {StringLookup.lookup(-6583512746000L)};
	private static final String[] chapter15Tags = new String[] {StringLookup.lookup(-6733836601360L)};
	private static final String[] chapter16Tags = new String[] {StringLookup.lookup(-6884160456720L)};


	public  final String getHomeUrl() {
		return homeUrl;
	}

	/**
	 * Returns the stored array itself, not a copy, so every caller holds the same object and a
	 * change to its element shows through all those references.
	 */
	public  final String[] getChapter1Tags() {
		return MathsResources.chapter1Tags;
	}

	public  final String[] getChapter10Tags() {
		return MathsResources.chapter10Tags;
	}

	public  final String[] getChapter11Tags() {
		return MathsResources.chapter11Tags;
	}

	public  final String[] getChapter12Tags() {
		return MathsResources.chapter12Tags;
	}

	public  final String[] getChapter13Tags() {
		return MathsResources.chapter13Tags;
	}

	public  final String[] getChapter14Tags() {
		return MathsResources.chapter14Tags;
	}

	public  final String[] getChapter15Tags() {
		return MathsResources.chapter15Tags;
	}

	public  final String[] getChapter16Tags() {
		return MathsResources.chapter16Tags;
	}

	public  final String[] getChapter2Tags() {
		return MathsResources.chapter2Tags;
	}

	public  final String[] getChapter3Tags() {
		return MathsResources.chapter3Tags;
	}

	public  final String[] getChapter4Tags() {
		return MathsResources.chapter4Tags;
	}

	public  final String[] getChapter5Tags() {
		return MathsResources.chapter5Tags;
	}

	public  final String[] getChapter6Tags() {
		return MathsResources.chapter6Tags;
	}

	public  final String[] getChapter7Tags() {
		return MathsResources.chapter7Tags;
	}

	public  final String[] getChapter8Tags() {
		return MathsResources.chapter8Tags;
	}

	public  final String[] getChapter9Tags() {
		return MathsResources.chapter9Tags;
	}


	public  final String getSubjectName() {
		return MathsResources.subjectName;
	}

	public  final String getTitleKey() {
		return MathsResources.titleKey;
	}

	public  final String getFilePathKey() {
		return MathsResources.filePathKey;
	}

	public  final String getDarkThemeKey() {
		return MathsResources.darkThemeKey;
	}

	public  final String getPreferencesName() {
		return MathsResources.preferencesName;
	}

	public  final String getDefaultName() {
		return MathsResources.defaultName;
	}

	public  final String getPositionKey() {
		return MathsResources.positionKey;
	}

	/**
	 * Returns whatever currentLanguage holds at call time; within this class it keeps its initial
	 * looked-up value.
	 */
	public  final String getCurrentLanguage() {
		return MathsResources.currentLanguage;
	}

	/**
	 * Private so INSTANCE is the only object; it does no work because all state is static.
	 */
	private MathsResources() {
	}
}
