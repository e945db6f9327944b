/*
 * Binds a list of Chapter values into rows inflated from the chapter_item layout, putting each
 * chapter's number and title into the two text views its ViewHolder looks up once. The constructor
 * stores the list itself rather than a copy, so the item count follows the list's current size. A
 * tap passes the row's position at the moment of the tap, not at binding, to the listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanex.mathsncertsolution.R;

import java.util.List;

import app.model.Chapter;

/**
 * Shows each entry's number and title and reports the tapped position.
 */
public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    public interface OnChapterClickListener {
        void onChapterClick(int position);
    }

    private final List<Chapter> chapters;
    private final Context context;
    private final OnChapterClickListener listener;

    public ChapterAdapter(List<Chapter> chapters, Context context, OnChapterClickListener listener) {
        this.chapters = chapters;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, but attachToRoot is false because the
        // RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.chapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Chapter chapter = chapters.get(position);
        holder.number.setText(chapter.getNumber());
        holder.title.setText(chapter.getTitle());
        // The position is read inside the handler, so a row that moved after binding reports where
        // it is now; during adapter updates getAdapterPosition can give RecyclerView.NO_POSITION
        // (-1), and that value reaches the listener unchanged.
        holder.itemView.setOnClickListener(view -> listener.onChapterClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.number);
            title = itemView.findViewById(R.id.title);
        }
    }
}
