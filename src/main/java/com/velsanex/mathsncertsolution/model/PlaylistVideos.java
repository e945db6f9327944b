/*
 * Holds a list of Video objects together with a playlist id and a page token, and lets the object
 * pass between Android components as a Parcelable.
 */
package com.velsanex.mathsncertsolution.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;

public class PlaylistVideos extends ArrayList<Video> implements Parcelable {

  /**
   * Fixed at construction; the playlist screen creates one per tap, with the tapped Playlist's id.
   */
  public final String playlistId;
  public String getNextPageToken() {
    return mNextPageToken;
  }

  public void setNextPageToken(String nextPageToken) {
    mNextPageToken = nextPageToken;
  }

  private String mNextPageToken;

  public PlaylistVideos(String newPlaylistId) {
    this.playlistId = newPlaylistId;
  }

  /**
   * Reads the fields in the order writeToParcel wrote them, id then token. Swapping the order on
   * either side would put the token into playlistId.
   */
  protected PlaylistVideos(Parcel in) {
    playlistId = in.readString();
    mNextPageToken = in.readString();
  }

  public static final Creator<PlaylistVideos> CREATOR = new Creator<PlaylistVideos>() {
    @Override
    public PlaylistVideos createFromParcel(Parcel in) {
      return new PlaylistVideos(in);
    }

    @Override
    public PlaylistVideos[] newArray(int size) {
      return new PlaylistVideos[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(playlistId);
    dest.writeString(mNextPageToken);
  }
}
