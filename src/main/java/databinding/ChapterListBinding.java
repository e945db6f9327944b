/*
 * Wraps the chapter_list layout, whose root is a LinearLayout, and exposes its RecyclerView found
 * by id. inflate passes the parent and the attach flag straight to LayoutInflater.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanex.mathsncertsolution.R;

/**
 * View binding for layout/chapter_list.xml.
 */
public final class ChapterListBinding {

    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private ChapterListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChapterListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // ExerciseActivity passes a null parent and false, then sets the root as its content view.
        return new ChapterListBinding((LinearLayout) inflater.inflate(R.layout.chapter_list, parent, attachToParent));
    }
}
