/*
 * Shows a fixed list of sixteen maths chapters in a RecyclerView and opens ExerciseActivity for
 * the tapped one. The binding is created in onCreateView, used in onViewCreated to attach a
 * vertical layout manager and a ChapterAdapter, and cleared in onDestroyView, so getBinding works
 * only between those callbacks. A click reports a position, and openExercise reads that chapter's
 * title and file path from the same list into the launch intent.
 */
package app.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velsanex.mathsncertsolution.ExerciseActivity;

import java.util.ArrayList;

import adapter.ChapterAdapter;
import databinding.ChapterListBinding;
import app.model.Chapter;

public final class MathsChaptersFragment extends Fragment {

    /**
     * Companion has no members and a private constructor, so this static field is its only
     * instance.
     */
    public static final Companion companion = new Companion();
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private ChapterListBinding binding;

    /**
     * Belongs to the fragment rather than its view, so it survives view recreation; empty until
     * populateChapters runs.
     */
    private final ArrayList<Chapter> chapters = new ArrayList<>();

    /**
     * No null check here, so a call before onCreateView or after onDestroyView returns null and
     * the caller's dereference throws.
     */
    private ChapterListBinding getBinding() {
        ChapterListBinding chapterListBinding = this.binding;
        return chapterListBinding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy while the fragment instance stays alive.
        this.binding = null;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        this.binding = ChapterListBinding.inflate(layoutInflater, viewGroup, false);
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    /**
     * Precondition: i must be a valid index into arrayList or get throws; the position travels as
     * a string, so index 3 is sent as "3".
     */
    private final void openExercise(ArrayList<Chapter> arrayList, int i) {
        Intent intent = new Intent(getContext(), ExerciseActivity.class);
        intent.putExtra(MathsResources.INSTANCE.getTitleKey(), arrayList.get(i).getTitle());
        intent.putExtra(MathsResources.INSTANCE.getFilePathKey(), arrayList.get(i).getFilePath());
        intent.putExtra(MathsResources.INSTANCE.getPositionKey(), String.valueOf(i));
        startActivity(intent);
    }

    private final void populateChapters() {
        // Only the title and asset path differ between these sixteen entries; every other
        // constructor argument is identical.
        this.chapters.add(new Chapter("Rational Numbers ", "maths_8/ch1.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Linear Equations in One Variable  ", "maths_8/ch2.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Understanding Quadrilaterals", "maths_8/ch3.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Practical Geometry", "maths_8/ch4.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Data Handling", "maths_8/ch5.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Squares and Square Roots", "maths_8/ch6.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Cubes and Cube Roots", "maths_8/ch7.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Comparing Quantities", "maths_8/ch8.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Algebraic Expressions and Identities ", "maths_8/ch9.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Visualising Solid Shapes", "maths_8/ch10.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Mensuration", "maths_8/ch11.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Exponents and Powers", "maths_8/ch12.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Direct and Inverse Proportions", "maths_8/ch13.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Factorisation", "maths_8/ch14.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Introduction to Graphs ", "maths_8/ch15.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        this.chapters.add(new Chapter("Playing with Numbers  ", "maths_8/ch16.pdf", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
        int size = this.chapters.size();
        // Number the chapters from 1 and point them at the maths folder
        for (int i = 0; i < size; i++) {
            // The label keeps a trailing period, so index 9 becomes "10.".
            this.chapters.get(i).setNumber((i + 1) + ".");
            this.chapters.get(i).setFolder("maths/");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Replaces the process-wide StrictMode VM policy with one built with no checks enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        if (isAdded()) {
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            getBinding().recyclerView.setHasFixedSize(true);
            Context context = getContext();
            // Without a context no adapter is set and the list stays blank.
            if (context != null) {
                getBinding().recyclerView.setAdapter(new ChapterAdapter(this.chapters, context, new ChapterAdapter.OnChapterClickListener() {
                    @Override
                    public void onChapterClick(int i) {
                        // The adapter's position is used directly as the index into chapters.
                        openExercise(chapters, i);
                    }
                }));
            }
            // Filling only when empty stops a later onViewCreated on the same fragment from
            // appending a duplicate set of chapters.
            if (this.chapters.isEmpty()) {
                populateChapters();
            }
        }
    }
}
