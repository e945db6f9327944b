/*
 * Appends one chapter's exercise entries to a caller's list, each with a display name and a PDF
 * path under maths_8/chN/. It then walks the whole list to set a running number, the "maths/"
 * folder and, except in chapter 1, the chapter's tag array from MathsResources. Every
 * addChapterNExercises method follows the same two steps, add then renumber. The loop covers every
 * index, not just the new ones, so entries already in the list are renumbered (and retagged), and
 * numbers start at 1 for a chapter only if the list arrives empty. Only the singleton INSTANCE is
 * reachable, and the builder keeps no fields, so calls share no state.
 */
package app.exercise;

import java.util.ArrayList;

import app.model.Chapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a list with the exercises of one chapter, then numbers every entry
 * and sets its folder (and, for most chapters, its tags).
 */
public final class ExerciseListBuilder {

	/**
	 * Sole instance; the private constructor blocks others, and with no fields it carries nothing
	 * from one call to the next.
	 */
	public static final ExerciseListBuilder INSTANCE = new ExerciseListBuilder();

	/**
	 * Adds exercises 1.1 and 1.2. Unlike the other chapters, the tags go into the constructor
	 * here, next to a different trailing int (8188 rather than 16380), so the loop below sets only
	 * number and folder.
	 */
	public  final void addChapter1Exercises(ArrayList<Chapter> list) {
		// Fails fast on a null list, before any entry has been added.
		Intrinsics.checkNotNullParameter(list, "list");
		MathsResources resources = MathsResources.INSTANCE;
		list.add(new Chapter("Exercise 1.1", "maths_8/ch1/1.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0,
				0, resources.getChapter1Tags(), 8188, null));
		// Re-reading the singleton changes nothing: both entries get the same chapter 1 tag array
		// object.
		resources = MathsResources.INSTANCE;
		list.add(new Chapter("Exercise 1.2", "maths_8/ch1/1.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0,
				0, resources.getChapter1Tags(), 8188, null));
		// size is taken once after the adds; the loop adds nothing, so it stays equal to
		// list.size() throughout.
		int i = 0; int size = list.size();

		// Visits indices 0 to size-1 once each, advancing i through index.
		while(i < size) {
			Chapter exercise =  list.get(i);
			// The number is the 1-based list position, not the exercise id: on an empty list the
			// two entries get "1." and "2.", but if three entries were already present they get
			// "4." and "5.".
			int index = i + 1;
			exercise.setNumber(index + ".");
			// Overwrites any folder an earlier entry in the list already had.
			list.get(i).setFolder("maths/");
			i = index;
		}

	}

	/**
	 * Adds exercises 10.1 to 10.3 with null tags, then numbers the whole list and gives every
	 * entry chapter 10's tags; on an empty list they read "1.", "2.", "3.".
	 */
	public  final void addChapter10Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 10.1", "maths_8/ch10/10.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 10.2", "maths_8/ch10/10.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 10.3", "maths_8/ch10/10.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			// Every entry receives the same array object from getChapter10Tags, and any entry from
			// another chapter already in the list is retagged as chapter 10 too.
			list.get(i).setTags(MathsResources.INSTANCE.getChapter10Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 11.1 to 11.4; on an empty list the loop numbers them "1." to "4." and tags
	 * each with chapter 11's array.
	 */
	public  final void addChapter11Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 11.1", "maths_8/ch11/11.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 11.2", "maths_8/ch11/11.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 11.3", "maths_8/ch11/11.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 11.4", "maths_8/ch11/11.4.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			// The getter is called on each pass but returns the same static array every time.
			list.get(i).setTags(MathsResources.INSTANCE.getChapter11Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 12.1 and 12.2, then numbers, files and tags the whole list as chapter 12 in
	 * one pass.
	 */
	public  final void addChapter12Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 12.1", "maths_8/ch12/12.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 12.2", "maths_8/ch12/12.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter12Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 13.1 and 13.2; on an empty list they become "1." and "2." with chapter 13's
	 * tags.
	 */
	public  final void addChapter13Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 13.1", "maths_8/ch13/13.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 13.2", "maths_8/ch13/13.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter13Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 14.1 to 14.4, then numbers them by list position and sets chapter 14's tags
	 * on every entry.
	 */
	public  final void addChapter14Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 14.1", "maths_8/ch14/14.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 14.2", "maths_8/ch14/14.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 14.3", "maths_8/ch14/14.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 14.4", "maths_8/ch14/14.4.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter14Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 15.1 to 15.3; numbering runs to "3." on an empty list, and all entries get
	 * chapter 15's tags.
	 */
	public  final void addChapter15Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 15.1", "maths_8/ch15/15.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 15.2", "maths_8/ch15/15.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 15.3", "maths_8/ch15/15.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise = list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter15Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 16.1 and 16.2, then numbers, files and tags every list entry as chapter 16.
	 */
	public  final void addChapter16Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 16.1", "maths_8/ch16/16.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 16.2", "maths_8/ch16/16.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise = list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter16Tags());
			i = index;
		}

	}

	/**
	 * Adds the six exercises 2.1 to 2.6; on an empty list the last one is numbered "6.", and all
	 * get chapter 2's tags.
	 */
	public  final void addChapter2Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 2.1", "maths_8/ch2/2.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 2.2", "maths_8/ch2/2.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 2.3", "maths_8/ch2/2.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 2.4", "maths_8/ch2/2.4.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 2.5", "maths_8/ch2/2.5.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 2.6", "maths_8/ch2/2.6.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter2Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 3.1 to 3.4, then renumbers the whole list from "1." and applies chapter 3's
	 * tags to each entry.
	 */
	public  final void addChapter3Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 3.1", "maths_8/ch3/3.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 3.2", "maths_8/ch3/3.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 3.3", "maths_8/ch3/3.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 3.4", "maths_8/ch3/3.4.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter3Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 4.1 to 4.5; on an empty list they read "1." to "5." with chapter 4's tags.
	 */
	public  final void addChapter4Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 4.1", "maths_8/ch4/4.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 4.2", "maths_8/ch4/4.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 4.3", "maths_8/ch4/4.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 4.4", "maths_8/ch4/4.4.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 4.5", "maths_8/ch4/4.5.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter4Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 5.1 to 5.3, then numbers by position and sets chapter 5's tags on every
	 * entry.
	 */
	public  final void addChapter5Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 5.1", "maths_8/ch5/5.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 5.2", "maths_8/ch5/5.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 5.3", "maths_8/ch5/5.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter5Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 6.1 to 6.4; numbering counts from the list start, so an empty list yields
	 * "1." to "4.".
	 */
	public  final void addChapter6Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 6.1", "maths_8/ch6/6.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 6.2", "maths_8/ch6/6.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 6.3", "maths_8/ch6/6.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 6.4", "maths_8/ch6/6.4.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter6Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 7.1 and 7.2, then numbers, files and tags every entry in the list as chapter
	 * 7.
	 */
	public  final void addChapter7Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 7.1", "maths_8/ch7/7.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 7.2", "maths_8/ch7/7.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter7Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 8.1 to 8.3; on an empty list they become "1." to "3." with chapter 8's tags.
	 */
	public  final void addChapter8Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 8.1", "maths_8/ch8/8.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 8.2", "maths_8/ch8/8.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 8.3", "maths_8/ch8/8.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter8Tags());
			i = index;
		}

	}

	/**
	 * Adds exercises 9.1 to 9.5. If the list already held chapter 8's three entries, these become
	 * "4." to "8.", and all eight end up with chapter 9's tags.
	 */
	public  final void addChapter9Exercises(ArrayList<Chapter> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		list.add(new Chapter("Exercise 9.1", "maths_8/ch9/9.1.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 9.2", "maths_8/ch9/9.2.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 9.3", "maths_8/ch9/9.3.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 9.4", "maths_8/ch9/9.4.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		list.add(new Chapter("Exercise 9.5", "maths_8/ch9/9.5.pdf",
				null, false, false, false,
				null, null, false,
				null, 0, 0, 0, null, 16380, null));
		int i = 0; int size = list.size();

		while(i < size) {
			Chapter exercise =  list.get(i);
			int index = i + 1;
			exercise.setNumber(index + ".");
			list.get(i).setFolder("maths/");
			list.get(i).setTags(MathsResources.INSTANCE.getChapter9Tags());
			i = index;
		}

	}

	/**
	 * Private so that INSTANCE stays the only builder.
	 */
	private  ExerciseListBuilder() {
	}
}
