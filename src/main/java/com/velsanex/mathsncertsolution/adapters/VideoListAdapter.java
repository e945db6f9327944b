/*
 * Binds the entries of a PlaylistVideos collection to simple_list_item_1 rows and uses the binding
 * of the last row as the trigger for loading more. When that row is bound and the collection holds
 * a next-page token, the position and the token go to the activity's PageCallback, so it can fetch
 * that page. The collection is held, not copied, so rows the callback adds to it later are counted
 * by getItemCount.
 */
package com.velsanex.mathsncertsolution.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsanex.mathsncertsolution.model.PlaylistVideos;
import com.velsanex.mathsncertsolution.youtube.Youtube12_video_Activity;

/**
 * Shows the playlist's video titles. When the last one is shown and the playlist has a next-page
 * token, it asks the callback for that page.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    private final PlaylistVideos videos;
    private final Youtube12_video_Activity.PageCallback callback;

    public VideoListAdapter(PlaylistVideos videos, Youtube12_video_Activity.PageCallback callback) {
        this.videos = videos;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(videos.get(position).getSnippet().getTitle());
        String token = videos.getNextPageToken();
        // Example: with 20 videos and a token present, binding position 19 calls onPageLoaded(19,
        // token), and each later bind of that row with a token still present calls it again; with
        // a null token, on the last page, nothing is requested.
        if (position == videos.size() - 1 && token != null) {
            callback.onPageLoaded(position, token);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
