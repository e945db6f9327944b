/*
 * Shows a list of YouTube playlists whose ids arrive in the launching intent, and opens the video
 * screen for the one tapped. onCreate reads the ids, builds a YouTube client into a static field,
 * sets up the toolbar and, when the network is up, starts loadPlaylistItems. That method runs
 * requestVideoList on an IO thread and delivers the response on the main thread. There each
 * playlist is appended to playlistItems, the same list that backs the RecyclerView adapter. A tap
 * builds a PlaylistVideos for the chosen playlist and passes it and the shared client to
 * Youtube12_video_Activity's companion before starting that screen.
 */
package com.velsanex.mathsncertsolution.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.PlaylistListResponse;
import com.google.api.services.youtube.model.PlaylistSnippet;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;

import com.velsanex.mathsncertsolution.AppUtils;
import com.velsanex.mathsncertsolution.IntentExtras;
import com.velsanex.mathsncertsolution.R;
import com.velsanex.mathsncertsolution.adapter.PlaylistAdapter;
import com.velsanex.mathsncertsolution.model.PlaylistVideos;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import app.exercise.ViewIds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Display the list of an Youtube playlist
 */
public final class Youtube12_playlist_Activity extends AppCompatActivity {

  /**
   * Set on each tap to a fresh PlaylistVideos for the tapped playlist; getPlaylist throws if it is
   * read before any tap.
   */
  private PlaylistVideos playlist;
  private  PlaylistAdapter adapter;
  private Disposable subscription;
  private Disposable extraSubscription;
  /**
   * Filled in onNext and handed to the adapter as the same list, so a click position indexes
   * straight into it; it is never cleared.
   */
  private final ArrayList<Playlist> playlistItems = new ArrayList<>();
  /**
   * Static so getYouTube can hand it on without an instance; each onCreate replaces it with a
   * newly built client.
   */
  private static YouTube youTube;
  private String videoIds[];
  private HashMap viewCache;
  /**
   * Makes the toolbar the action bar, makes its navigation button finish the activity, and titles
   * it with the intent's title extra.
   */
  private void setupToolbar() {
    Toolbar toolbar = (Toolbar) getViewById(ViewIds.toolbar);
    setSupportActionBar(toolbar);
    ((Toolbar) getViewById(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v) { Youtube12_playlist_Activity.this.finish(); }
    });
        ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowHomeEnabled(true);
    }

    toolbar = (Toolbar) getViewById(ViewIds.toolbar);
    Intrinsics.checkNotNullExpressionValue(toolbar, e.a.a.a_2.a(-16437234036534L));
    toolbar.setTitle((CharSequence)this.getIntent().getStringExtra(IntentExtras.Companion.getTitleKey()));
  }

  /**
   * Fetches the playlists named by videoIds off the main thread and, on success, fills
   * playlistItems and installs the adapter; both completion paths hide the progress bar.
   */
  private final void loadPlaylistItems() {
    Observable observable = Observable.fromCallable(new Callable<PlaylistListResponse>() {
      @Override
      public final PlaylistListResponse call() {
        // Runs on an IO thread because of subscribeOn below. In RxJava 2, fromCallable does not
        // accept a null return, so a null from requestVideoList reaches onError as a
        // NullPointerException.
        return Youtube12_playlist_Activity.this.requestVideoList(Youtube12_playlist_Activity.getVideoIds(Youtube12_playlist_Activity.this));
      }
    });
    Intrinsics.checkNotNullExpressionValue(observable, e.a.a.a_2.a(-16175241031478L));
    if (observable == null) {
      AppUtils.showMessage(Youtube12_playlist_Activity.this, e.a.a.a_2.a(-16394284363574L));
    } else {
      DisposableObserver<PlaylistListResponse> observer = new DisposableObserver<PlaylistListResponse>() {
        @Override
        public void onNext(final PlaylistListResponse response) {
          Intrinsics.checkNotNullParameter(response, e.a.a.a_2.a(-14878160908086L));
          // Every returned playlist is appended before the adapter is built; a playlist without a
          // snippet, thumbnails or default thumbnail makes one of the null checks below throw.
          for (final Playlist item: response.getItems()) {
            getPlaylistItems(Youtube12_playlist_Activity.this).add(item);
            String tag = e.a.a.a_2.a(-14968355221302L);
            Intrinsics.checkNotNullExpressionValue(item, e.a.a.a_2.a(-15007009926966L));
            PlaylistSnippet details = item.getSnippet();
            Intrinsics.checkNotNullExpressionValue(details, e.a.a.a_2.a(-15045664632630L));
            ThumbnailDetails thumbnails = details.getThumbnails();
            Intrinsics.checkNotNullExpressionValue(thumbnails, e.a.a.a_2.a(-15118679076662L));
            Thumbnail thumbnail = thumbnails.getDefault();
            Intrinsics.checkNotNullExpressionValue(thumbnail, e.a.a.a_2.a(-15238938160950L));
            Log.d(tag, thumbnail.getUrl());
          }
          Context applicationContext = getApplicationContext();
          // A new layout manager and adapter are set for each response, so the list matches
          // playlistItems as it then stands.
          LinearLayoutManager layoutManager = new LinearLayoutManager(applicationContext);
          ((RecyclerView) getViewById(ViewIds.recyclerView)).setLayoutManager(layoutManager);
          ((RecyclerView) getViewById(ViewIds.recyclerView)).setHasFixedSize(true);
          Youtube12_playlist_Activity activity = Youtube12_playlist_Activity.this;
          ArrayList items = getPlaylistItems(activity);
          Context appContext = getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(appContext, e.a.a.a_2.a(-15380672081718L));
          Context ctxt = appContext;
          // The adapter was given playlistItems itself, so the clicked position indexes that list
          // directly.
          PlaylistAdapter.OnItemClickListener onItemClickListener = (PlaylistAdapter.OnItemClickListener)(new PlaylistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
              // The id comes from the clicked item, as the response may omit or reorder requested ids.
              Youtube12_playlist_Activity.this.playlist = new PlaylistVideos(Youtube12_playlist_Activity.getPlaylistItems(Youtube12_playlist_Activity.this).get(position).getId());
              Context postcontext = getApplicationContext();
              final Intent intent = new Intent(postcontext, Youtube12_video_Activity.class);
              IntentExtras extras = IntentExtras.Companion;
              Object obj = Youtube12_playlist_Activity.getPlaylistItems(Youtube12_playlist_Activity.this).get(position);
              Intrinsics.checkNotNullExpressionValue(obj, e.a.a.a_2.a(-16956925079350L));
              PlaylistSnippet details = ((Playlist) obj).getSnippet();
              Intrinsics.checkNotNullExpressionValue(details, e.a.a.a_2.a(-17038529457974L));
              intent.putExtra(extras.getTitleKey(), details.getTitle());

              // hand the selected playlist and the client over to the video screen
              Youtube12_video_Activity.PlaylistState videoCompanion = Youtube12_video_Activity.companion;
              // getPlaylist reads the field set at the top of this handler, so its uninitialised
              // check cannot fire here.
              videoCompanion.cachePlaylist(Youtube12_playlist_Activity.getPlaylist(Youtube12_playlist_Activity.this));
              YouTube youTubeInstance = Youtube12_playlist_Activity.getYouTube();
              Intrinsics.checkNotNull(youTubeInstance);
              videoCompanion.setClient(youTubeInstance);

              startActivity(intent);
            }
          });
          // setAdapter2 stores the adapter so the next line can read it back through getAdapter.
          setAdapter2(activity, new PlaylistAdapter(items, ctxt, onItemClickListener));
          ((RecyclerView) getViewById(ViewIds.recyclerView)).setAdapter(getAdapter(Youtube12_playlist_Activity.this));
        }

        @Override
        public void onError(Throwable error) {
          // Hides the progress bar as onComplete does, so it does not stay visible after a failure.
          Intrinsics.checkNotNullParameter(error, e.a.a.a_2.a(-15513816067894L));
          ProgressBar progressBar = (ProgressBar) getViewById(ViewIds.progressBar);
          Intrinsics.checkNotNullExpressionValue(progressBar, e.a.a.a_2.a(-15522406002486L));
          progressBar.setVisibility(View.INVISIBLE);
          // The error is logged and shown as a short toast unless the activity is finishing. For
          // example, a missing ids extra makes requestVideoList return null, and the resulting
          // NullPointerException text is what appears.
          Log.d(e.a.a.a_2.a(-15573945610038L), error.toString());
          if (!isFinishing()) {
            Toast.makeText(getApplicationContext(), (CharSequence)error.toString(), Toast.LENGTH_SHORT).show();
          }

        }

        @Override
        public void onComplete() {
          // On success this runs after onNext, so the list is in place before the progress bar
          // hides.
          ProgressBar progressBar = (ProgressBar) getViewById(ViewIds.progressBar);
          Intrinsics.checkNotNullExpressionValue(progressBar, e.a.a.a_2.a(-15462276460342L));
          progressBar.setVisibility(View.INVISIBLE);
        }
      };
      // subscribeOn puts the callable on the IO scheduler wherever it sits in the chain; observeOn
      // moves every callback to the main thread, where views may be touched.
      observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
      // The observer is kept as the subscription so onDestroy can dispose it.
      subscription = observer;
    }
  }

  /**
   * Builds a playlists.list request whose id parameter is every given id joined by the separator
   * string, and executes it synchronously on the calling thread.
   */
  private final PlaylistListResponse requestVideoList(String[] videoIds) {
    // Request the videos for the given ids.
    String partString = e.a.a.a_2.a(-16471593774902L);
    PlaylistListResponse response = null;
       try {
      YouTube client = youTube;
      Intrinsics.checkNotNull(client);
      // onNext reads each item's snippet, which the response carries only if the part string
      // requests it.
      YouTube.Playlists.List request = client.playlists().list(partString);
      String separator = e.a.a.a_2.a(-16570378022710L);
      // A null array throws here inside the try, so the generic catch turns it into a null
      // response.
      Intrinsics.checkNotNull(videoIds);
      request.setId(TextUtils.join(separator, videoIds));
      // execute blocks until the HTTP reply is parsed, which is why this method must not run on
      // the main thread.
      response = request.setKey(e.a.a.a_2.a(-16578967957302L)).execute();
    } catch (IOException e) {
      e.printStackTrace();
      // An I/O failure returns null; fromCallable then reports that through onError.
      return null;
    } catch (Exception e) {
      // any other failure leaves the response null
      e.printStackTrace();
    }

    return response;
  }

  /**
   * Looks views up through viewCache so repeat calls skip findViewById; a view that is not found
   * is cached as null and searched for again on the next call.
   */
  public View getViewById(int i) { if (this.viewCache == null)  this.viewCache = new HashMap();
     View view = (View)this.viewCache.get(i);
    if (view == null) { view = findViewById(i);
       this.viewCache.put(i, view); }

    return view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activityclass_youtube);
    videoIds = getIntent().getStringArrayExtra(IntentExtras.Companion.getIdsKey());
    // The root URL is YouTube's unless the setting youtube.root names another server.
    youTube = new YouTube.Builder(new NetHttpTransport(), JacksonFactory.getDefaultInstance(), null)
        .setRootUrl(System.getProperty("youtube.root", YouTube.DEFAULT_ROOT_URL)).build();

    setupToolbar();

    // Without a network no request is made: the progress bar is hidden and a snackbar carries the
    // message instead.
    if (AppUtils.isNetworkAvailable(this)) {
      loadPlaylistItems();
    } else {
      ProgressBar progressBar = (ProgressBar)getViewById( ViewIds.progressBar);
      Intrinsics.checkNotNullExpressionValue(progressBar, e.a.a.a_2.a(-15853118484278L));
      progressBar.setVisibility(View.INVISIBLE);
      CoordinatorLayout layout = (CoordinatorLayout)getViewById(ViewIds.coordinatorLayout);
      Intrinsics.checkNotNullExpressionValue(layout, e.a.a.a_2.a(-15904658091830L));
      AppUtils.showSnackbar(this,layout,e.a.a.a_2.a(-16012032274230L));
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
      // Disposing stops a pending response from reaching onNext or onError after the activity is
      // gone.
      if (subscription != null) {
        subscription.dispose();
        if (extraSubscription != null) {
          extraSubscription.dispose();
        }
      }
  }

  /**
   * These static accessors let the anonymous callbacks reach this activity's private fields and
   * methods.
   */
  public static final String[] getVideoIds(Youtube12_playlist_Activity activity) {
    return activity.videoIds;
  }

  /**
   * Throws Kotlin's uninitialised-property exception rather than returning null when no playlist
   * has been tapped yet.
   */
  public static final PlaylistVideos getPlaylist(Youtube12_playlist_Activity activity) {
    PlaylistVideos accessToSet = activity.playlist;
    if (accessToSet == null)
       { Intrinsics.throwUninitializedPropertyAccessException(e.a.a.a_2.a(-16750766649142L));
         throw null;
    }
    return accessToSet;
  }

  public static YouTube getYouTube() { return youTube; }

  public static final PlaylistAdapter getAdapter(Youtube12_playlist_Activity activity) { return activity.adapter; }
  public static final ArrayList<Playlist> getPlaylistItems(Youtube12_playlist_Activity activity) {
    return activity.playlistItems;
  }

  public static final PlaylistListResponse fetchVideoList(Youtube12_playlist_Activity activity, String[] videoIds) {
    return activity.requestVideoList(videoIds);
  }

  public static final void setPlaylist(Youtube12_playlist_Activity activity, PlaylistVideos playlist) { activity.playlist = playlist; }
  public static final void setAdapter2(Youtube12_playlist_Activity activity, PlaylistAdapter adapter) { activity.adapter = adapter; }


}
