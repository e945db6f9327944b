/*
 * Robolectric tests that start ExerciseActivity with a title and a string position in its intent.
 * They then read the row text from the RecyclerView to check which chapter's exercises were listed
 * and how they are numbered. One test also calls ExerciseListBuilder directly to check the tags
 * and folder stored on each built Chapter.
 */
package com.velsanex.mathsncertsolution;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.exercise.ExerciseListBuilder;
import app.exercise.MathsResources;
import app.model.Chapter;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    private static ExerciseActivity start(String title, String position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtra(MathsResources.INSTANCE.getTitleKey(), title)
                .putExtra(MathsResources.INSTANCE.getPositionKey(), position);
        // setup takes the activity through create, start and resume. Idling the main looper then
        // lets the pending layout run, so view holders exist for the visible rows.
        ExerciseActivity activity = Robolectric.buildActivity(ExerciseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // rows on screen can be read this way.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chapterThreeListsItsFourExercises() {
        ExerciseActivity activity = start("Understanding Quadrilaterals", "2");
        assertEquals("Understanding Quadrilaterals", activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // Example: row 0 must show 1. and Exercise 3.1, and row 3 must show 4. and Exercise
            // 3.4.
            assertEquals((i + 1) + ".", text(list, i, R.id.number));
            assertEquals("Exercise 3." + (i + 1), text(list, i, R.id.title));
        }
    }

    @Test
    public void chapterOneListsTwoExercisesWithTheTagsGivenAtConstruction() {
        // The title keeps its trailing space, the same text the main screen shows for chapter one;
        // this screen only displays it.
        RecyclerView list = start("Rational Numbers ", "0").findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Exercise 1.2", text(list, 1, R.id.title));

        ArrayList<Chapter> exercises = new ArrayList<>();
        ExerciseListBuilder.INSTANCE.addChapter1Exercises(exercises);
        for (Chapter exercise : exercises) {
            // assertArrayEquals compares contents, so an equal array passes even if it is a
            // separate object; the loop checks every built exercise, not only the rows on screen.
            assertArrayEquals(MathsResources.INSTANCE.getChapter1Tags(), exercise.getTags());
            assertEquals("maths/", exercise.getFolder());
        }
    }

    @Test
    public void lastChapterListsItsExercises() {
        // Position 15 is the highest case in addExercises, chapter 16.
        RecyclerView list = start("Playing with Numbers  ", "15").findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Exercise 16.1", text(list, 0, R.id.title));
    }
}
