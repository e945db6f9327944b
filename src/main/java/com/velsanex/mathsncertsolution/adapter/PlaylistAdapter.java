/*
 * Adapts a list of YouTube API Playlist objects to rows from the platform's simple_list_item_1
 * layout, with each playlist's snippet title in the row's single text view. The list is held by
 * reference, so each call counts its current size. A tap passes the row's current adapter position
 * to the listener.
 */
package com.velsanex.mathsncertsolution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Playlist;

import java.util.List;

/**
 * Shows each playlist's title and reports the tapped position.
 */
public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<Playlist> playlists;
    private final Context context;
    private final OnItemClickListener listener;

    public PlaylistAdapter(List<Playlist> playlists, Context context, OnItemClickListener listener) {
        this.playlists = playlists;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title is read through the playlist's snippet part, so the playlists given here need
        // that part filled for getSnippet to return a value.
        holder.title.setText(playlists.get(position).getSnippet().getTitle());
        holder.itemView.setOnClickListener(view -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // android.R.id.text1 is the only TextView in simple_list_item_1.
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
