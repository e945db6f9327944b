package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One entry of a list: a chapter or an exercise. The constructor takes the fourteen values in
 * order, then a mask whose set bits (bit 0 for the first value) mean "use the default for that
 * value", then an unused marker. The app reads and writes the title, file path, number, folder
 * and tags; the other values are accepted and not kept.
 */
public final class Chapter {

	private final String title;
	private final String filePath;
	private String number;
	private String folder;
	private String[] tags;

	public Chapter(String title, String filePath,
			String number, boolean flag3, boolean flag4, boolean flag5,
			String folder, String text7, boolean flag8,
			String text9, int value10, int value11,
			int value12, String[] tags, int defaults, DefaultConstructorMarker marker) {
		this.title = (defaults & 1) != 0 ? "" : title;
		this.filePath = (defaults & 2) != 0 ? "" : filePath;
		this.number = (defaults & 4) != 0 ? "" : number;
		this.folder = (defaults & 64) != 0 ? "" : folder;
		this.tags = (defaults & 8192) != 0 ? new String[0] : tags;
	}

	public String getTitle() {
		return title;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public String[] getTags() {
		return tags;
	}

	public void setTags(String[] tags) {
		this.tags = tags;
	}
}
