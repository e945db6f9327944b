/*
 * Fills a RecyclerView from the chapter_list binding with the exercises of one chapter. The intent
 * carries the title and the chapter's zero-based position, as a string, under keys from
 * MathsResources. The title becomes the window title. The parsed position picks which
 * ExerciseListBuilder method appends to the exercises list, and that list is then given to a
 * ChapterAdapter.
 */
package com.velsanex.mathsncertsolution;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import adapter.ChapterAdapter;
import app.exercise.ExerciseListBuilder;
import app.exercise.MathsResources;
import app.model.Chapter;
import databinding.ChapterListBinding;

/**
 * Lists the exercises of the chapter that MathsChaptersFragment opened, under its title.
 */
public final class ExerciseActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate before the adapter is created, so the adapter sees the complete list
     * from its first layout.
     */
    private final ArrayList<Chapter> exercises = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChapterListBinding binding = ChapterListBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        MathsResources resources = MathsResources.INSTANCE;
        setTitle(getIntent().getStringExtra(resources.getTitleKey()));
        // The position extra is a string, not an int; if it is absent, parseInt gets null and
        // throws NumberFormatException.
        addExercises(Integer.parseInt(getIntent().getStringExtra(resources.getPositionKey())));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click listener does nothing, so tapping an exercise row has no effect on this
        // screen.
        binding.recyclerView.setAdapter(new ChapterAdapter(exercises, this, position -> { }));
    }

    /**
     * Position 0 is chapter 1.
     */
    private void addExercises(int position) {
        ExerciseListBuilder builder = ExerciseListBuilder.INSTANCE;
        // A position outside 0 to 15 matches no case and leaves the list empty. Example: position
        // 2 calls addChapter3Exercises.
        switch (position) {
            case 0: builder.addChapter1Exercises(exercises); break;
            case 1: builder.addChapter2Exercises(exercises); break;
            case 2: builder.addChapter3Exercises(exercises); break;
            case 3: builder.addChapter4Exercises(exercises); break;
            case 4: builder.addChapter5Exercises(exercises); break;
            case 5: builder.addChapter6Exercises(exercises); break;
            case 6: builder.addChapter7Exercises(exercises); break;
            case 7: builder.addChapter8Exercises(exercises); break;
            case 8: builder.addChapter9Exercises(exercises); break;
            case 9: builder.addChapter10Exercises(exercises); break;
            case 10: builder.addChapter11Exercises(exercises); break;
            case 11: builder.addChapter12Exercises(exercises); break;
            case 12: builder.addChapter13Exercises(exercises); break;
            case 13: builder.addChapter14Exercises(exercises); break;
            case 14: builder.addChapter15Exercises(exercises); break;
            case 15: builder.addChapter16Exercises(exercises); break;
        }
    }
}
