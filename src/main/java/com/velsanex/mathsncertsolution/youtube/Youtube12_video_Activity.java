/*
 * Shows the videos of one YouTube playlist as a list, loading them in batches through a YouTube
 * Data API client kept in a static field. Other code stores the client and the playlist through
 * the companion PlaylistState, and onCreate starts loading only if a playlist is stored.
 * loadVideos runs loadPage on an IO thread and hands its pair of next-page token and videos to
 * PlaylistSubscriber on the main thread. That subscriber builds the adapter with a PageLoader,
 * which subscribes to the same Observable again for each further batch, and PageSubscriber appends
 * those batches. Both subscriptions are kept in fields so onDestroy can dispose them.
 */
package com.velsanex.mathsncertsolution.youtube;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.PlaylistItemSnippet;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import com.velsanex.mathsncertsolution.AppUtils;
import com.velsanex.mathsncertsolution.IntentExtras;
import com.velsanex.mathsncertsolution.R;
import com.velsanex.mathsncertsolution.adapters.VideoListAdapter;
import com.velsanex.mathsncertsolution.model.PlaylistVideos;

import e.a.a.a_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import app.exercise.ViewIds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class Youtube12_video_Activity extends AppCompatActivity
{

    /**
     * Number of playlist items asked for per request; loadPage makes up to two such requests, so
     * one batch holds at most 20 video ids.
     */
    private static final long PAGE_SIZE = 10L;
    private VideoListAdapter adapter;
    /**
     * Shared by every instance and set only through PlaylistState.setClient; while it is null
     * every request in loadPage is skipped, the first page stays null and loadPage returns null.
     */
    private static YouTube youTubeClient;
    /**
     * Playlist that onCreate loads into; it outlives the activity, so a reopened screen keeps
     * appending to the same PlaylistVideos and continues from its stored next-page token unless
     * another playlist is stored.
     */
    private static PlaylistVideos playlistCache;
    /**
     * Subscription for the first batch; onDestroy disposes it and, only when it is set, the
     * pending one too.
     */
    private Disposable playlistSubscription;
    /**
     * Subscription for the latest further batch; each request overwrites it through
     * setPendingSubscription, so only the most recent one is disposed in onDestroy.
     */
    private Disposable pendingSubscription;
    /**
     * Single instance through which other code writes the static client and playlist.
     */
    public static final PlaylistState companion = new PlaylistState();
    /**
     * Views found by findViewCached, keyed by boxed resource id; the map is created on first use.
     */
    private HashMap viewCache;

    /**
     * Filled once from a_2.a when the class loads; ITEMS_KEY and PART_KEY go to the playlist-items
     * requests, VIDEOS_RESOURCE and VIDEOS_PART to the videos request.
     */
    private static final String TAG;
    private static final String ITEMS_KEY;
    private static final String PART_KEY;
    private static final String VIDEOS_RESOURCE;
    private static final String VIDEOS_PART;

    static {
        TAG = a_2.a(-19349221863222L);
        ITEMS_KEY = a_2.a(-19439416176438L);
        PART_KEY = a_2.a(-19473775914806L);
        VIDEOS_RESOURCE = a_2.a(-19735768919862L);
        VIDEOS_PART = a_2.a(-19834553167670L);
    }


    /**
     * setSupportActionBar must run first so the getSupportActionBar calls below return this
     * toolbar; the navigation button finishes the activity. The fixed title is set on the action
     * bar, then the toolbar title is replaced by the intent's title extra, so the extra is what
     * shows.
     */
    private final void setupToolbar() {
        this.setSupportActionBar((Toolbar)this.findViewCached(ViewIds.toolbar));
        ((Toolbar)this.findViewCached(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Youtube12_video_Activity.this.finish();
            }
        });
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(a_2.a(-17708544356150L));
        }

        Toolbar toolbar = (Toolbar)this.findViewCached(ViewIds.toolbar);
        toolbar.setTitle(this.getIntent().getStringExtra(IntentExtras.Companion.getTitleKey()));
    }

    // Loads the requested playlist page (and the following one, if any) and then the details of their videos.
    private final Pair<String, List<Video>> loadPage(String playlistId, String pageToken) {
        // A null anywhere along the builder chain, a null client or a non-IO exception leaves
        // firstPage null and ends in the log-and-return-null branch below, while an IOException
        // returns null straight away.
        PlaylistItemListResponse firstPage;
        try {
            firstPage = null;
            YouTube client = youTubeClient;
            if (client != null) {
                YouTube.PlaylistItems playlistItems = client.playlistItems();
                if (playlistItems != null) {
                    YouTube.PlaylistItems.List request = playlistItems.list(ITEMS_KEY);
                    if (request != null) {
                        request.setPlaylistId(playlistId);
                        request.setPageToken(pageToken);
                        YouTube.PlaylistItems.List partRequest = request.setPart(PART_KEY);
                        if (partRequest != null) {
                            partRequest.setMaxResults(PAGE_SIZE);
                            YouTube.PlaylistItems.List finalRequest = partRequest.setKey(a_2.a(-18086501478198L));
                            if (finalRequest != null) {
                                firstPage = finalRequest.execute();
                            }
                        }
                    }
                }
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
            return null;
        } catch (Exception exception) {
            firstPage = null;
        }
        if (firstPage == null) {
            Log.e(TAG, a_2.a(-18258300170038L));
            return null;
        }

        // Collects the video id of each item in the order the API returns them; the videos request
        // later gets these ids joined with the string from a_2.a.
        ArrayList videoIds = new ArrayList();
        for (PlaylistItem item : firstPage.getItems()) {
            PlaylistItemSnippet snippet = item.getSnippet();
            ResourceId resourceId = snippet.getResourceId();
            videoIds.add(resourceId.getVideoId());
        }

        PlaylistItemListResponse secondPage;
        // The following page is fetched only when the first carries a next-page token; its ids go
        // after the first page's, so one batch spans up to two pages.
        if (firstPage.getNextPageToken() != null) {
            try {
                secondPage = null;
                YouTube client = youTubeClient;
                if (client != null) {
                    YouTube.PlaylistItems playlistItems = client.playlistItems();
                    if (playlistItems != null) {
                        YouTube.PlaylistItems.List request = playlistItems.list(ITEMS_KEY);
                        if (request != null) {
                            request.setPlaylistId(playlistId);
                            request.setPageToken(firstPage.getNextPageToken());
                            YouTube.PlaylistItems.List partRequest = request.setPart(PART_KEY);
                            if (partRequest != null) {
                                partRequest.setMaxResults(PAGE_SIZE);
                                YouTube.PlaylistItems.List finalRequest = partRequest.setKey(a_2.a(-18717861670710L));
                                if (finalRequest != null) {
                                    secondPage = finalRequest.execute();
                                }
                            }
                        }
                    }
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
                return null;
            } catch (Exception exception) {
                secondPage = null;
            }

            // A failed second page is logged but not fatal: the batch holds only the first page's
            // ids and the token returned is the first page's, so the next batch asks for that
            // second page again.
            if (secondPage == null) {
                Log.e(TAG, a_2.a(-18889660362550L));
            } else {
                for (PlaylistItem item : secondPage.getItems()) {
                    PlaylistItemSnippet snippet = item.getSnippet();
                    ResourceId resourceId = snippet.getResourceId();
                    videoIds.add(resourceId.getVideoId());
                }
            }
        } else {
            secondPage = null;
        }

        // All gathered ids are looked up in one videos call; any failure here makes loadPage
        // return null and drops the whole batch, though the playlist pages were read.
        VideoListResponse videoResult;
        try {
            videoResult = null;
            YouTube client = youTubeClient;
            if (client != null) {
                YouTube.Videos videos = client.videos();
                if (videos != null) {
                    YouTube.Videos.List request = videos.list(VIDEOS_RESOURCE);
                    if (request != null) {
                        YouTube.Videos.List partRequest = request.setPart(VIDEOS_PART);
                        if (partRequest != null) {
                            YouTube.Videos.List finalRequest = partRequest.setKey(a_2.a(-19168833236790L));
                            if (finalRequest != null) {
                                finalRequest.setId(TextUtils.join(a_2.a(-19340631928630L), videoIds));
                                videoResult = finalRequest.execute();
                            }
                        }
                    }
                }
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
            videoResult = null;
        } catch (Exception exception) {
            videoResult = null;
        }

        // The token returned is the one after the last page read. Example: first page gives token
        // "P2" and the second page, read with it, gives "P3", so the result is ("P3", videos); if
        // the second page failed, it is ("P2", videos).
        return videoResult != null ?
                (secondPage != null ?
                        new Pair<>(secondPage.getNextPageToken(), videoResult.getItems()) :
                        new Pair<>(firstPage.getNextPageToken(), videoResult.getItems())) :
                null;
    }

    /**
     * A null page is ignored. The size is taken before adding so the adapter is told exactly which
     * rows are new: with 20 videos held and 10 returned, the insert is reported at position 20
     * with count 10. The token is stored so the next fetch continues after this batch.
     */
    private final void appendPage(PlaylistVideos videos, Pair<String, List<Video>> page) {
        if (page != null) {
            int oldSize = videos.size();
            videos.setNextPageToken(page.first);
            videos.addAll(page.second);
            VideoListAdapter videoListAdapter = this.adapter;
            if (videoListAdapter != null) {
                videoListAdapter = this.adapter;
                if (videoListAdapter != null) {
                    videoListAdapter.notifyItemRangeInserted(oldSize, page.second.size());
                }
            }
        }
    }

    /**
     * Hides the load-more bar before the first batch; all further work is gated by forceReload,
     * and the only caller shown passes true.
     */
    private final void loadVideos(final PlaylistVideos videos, boolean forceReload) {

        ProgressBar progressBar = (ProgressBar) findViewCached(ViewIds.loadMoreProgressBar);
        progressBar.setVisibility(View.INVISIBLE);

        if (forceReload) {
            // The callable reads the playlist's next-page token when it runs, not when it is
            // built. If loadPage returns null, RxJava 2's fromCallable signals a
            // NullPointerException, so the subscriber gets onError instead of onNext.
            Observable observable = Observable.fromCallable(new Callable<Pair<String, List<Video>>>() {
                @Override
                public final Pair<String, List<Video>> call() {
                    Youtube12_video_Activity activity = Youtube12_video_Activity.this;
                    String playlistId = videos.playlistId;
                    return fetchPage(activity, playlistId, videos.getNextPageToken());
                }
            });
            if (observable == null) {
                AppUtils.showMessage(this, a_2.a(-18043551805238L));
                return;
            }
            // subscribeOn moves loadPage's network calls off the main thread and observeOn brings
            // results back to it, where the subscribers touch views. The unscheduled observable is
            // handed to the subscriber so PageLoader can reuse it.
            Observable scheduled = observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            PlaylistSubscriber subscriber = new PlaylistSubscriber(this, videos, observable);
            scheduled.subscribe(subscriber);
            playlistSubscription = subscriber;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Loads only when the network is available and a playlist is stored; with network but no
        // stored playlist nothing is requested and the progress bar is left as the layout set it.
        // Offline, the bar is hidden and a snackbar is shown.
        super.onCreate(bundle);
        setContentView(R.layout.activityclass_youtube);
        setupToolbar();
        if (AppUtils.isNetworkAvailable(this)) {
            PlaylistVideos videos = playlistCache;
            if (videos != null) {
                loadVideos(videos, true);
                return;
            }
        } else {
            ((ProgressBar) findViewCached(ViewIds.progressBar)).setVisibility(View.INVISIBLE);
            AppUtils.showSnackbar(this, (CoordinatorLayout) this.findViewCached(ViewIds.coordinatorLayout), a_2.a(-17545335598902L));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops delivery to the subscribers, which would otherwise touch views of the
        // destroyed activity. A pending subscription can only exist after the first batch's
        // subscriber has run, so it is disposed inside the check on playlistSubscription.
        super.onDestroy();
        Disposable subscription = playlistSubscription;
        if (subscription != null) {
            if (subscription != null) {
                subscription.dispose();
            }

            subscription = pendingSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
        }

    }

    /**
     * Called by PageLoader for each further batch; it replaces the previous pending subscription
     * without disposing it.
     */
    public final void setPendingSubscription(Disposable pendingSubscription) {
        this.pendingSubscription = pendingSubscription;
    }

    /**
     * Looks each view up once and reuses it. A missing view stores null, which reads as absent, so
     * its lookup repeats on every call; callers cast the result to the type they expect for that
     * id.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


    /**
     * Its only instance is companion. setPlaylist and cachePlaylist both write the same static
     * playlist field, and setClient writes the client that loadPage uses.
     */
    public static final class PlaylistState {

        private PlaylistState() {
        }

        public final void setPlaylist(PlaylistVideos playlist) {
            Youtube12_video_Activity.setCachedPlaylist(playlist);
        }
        public final void setClient(YouTube client) {
            Youtube12_video_Activity.setYouTubeClient(client);
        }
        public final void cachePlaylist(PlaylistVideos playlist) {
            this.setPlaylist(playlist);
        }

    }

    /**
     * Receives the first batch and keeps the activity, the playlist and the unscheduled source, so
     * PageLoader can subscribe to the same source for later batches.
     */
    private static final class PlaylistSubscriber extends DisposableObserver {
        final Youtube12_video_Activity activity;
        final PlaylistVideos videos;
        final Observable source;

        PlaylistSubscriber(Youtube12_video_Activity activity, PlaylistVideos videos, Observable source) {
            super();
            this.activity = activity;
            this.videos = videos;
            this.source = source;
        }

        @Override
        public void onError(Throwable throwable) {
            // When the first batch fails, the main progress bar is hidden and no adapter is
            // created, so the list stays empty.
            Log.d(a_2.a(-15775809072950L), throwable.toString());
            ProgressBar pBar = (ProgressBar) activity.findViewCached(ViewIds.progressBar);
            pBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onComplete() {
            // Runs after the single emission and hides the main progress bar.
            Log.d(a_2.a(-15604010381110L), a_2.a(-15629780184886L));
            ProgressBar pBar = (ProgressBar) activity.findViewCached(ViewIds.progressBar);
            pBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onNext(Object result) {
            onPlaylistLoaded((Pair) result);
        }

        public void onPlaylistLoaded(Pair<String, List<Video>> result) {
            // Runs once, for the first batch. The adapter is stored before appendPageResult so the
            // insert notice reaches it, and is then attached to the RecyclerView, which reads all
            // rows at that point.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
            ((RecyclerView) activity.findViewCached(ViewIds.recyclerView)).setLayoutManager(layoutManager);
            ((RecyclerView) activity.findViewCached(ViewIds.recyclerView)).setHasFixedSize(true);
            Youtube12_video_Activity.setAdapter(activity, new VideoListAdapter(videos, new PageLoader(this)));

            Youtube12_video_Activity.appendPageResult(activity, videos, result);
            ((RecyclerView) activity.findViewCached(ViewIds.recyclerView)).setAdapter(Youtube12_video_Activity.getAdapter(activity));
        }

    }


    /**
     * PageCallback handed to the adapter; each call starts one further batch from the shared
     * source.
     */
    private static final class PageLoader implements PageCallback {

        final PlaylistSubscriber playlistSubscriber;

        PageLoader(PlaylistSubscriber playlistSubscriber) {
            this.playlistSubscriber = playlistSubscriber;
        }

        @Override
        public void onPageLoaded(int position, String token) {
            // The load-more bar is shown here and hidden again in PageSubscriber.onComplete or onError.
            ProgressBar progressBar = (ProgressBar) this.playlistSubscriber.activity.findViewCached(ViewIds.loadMoreProgressBar);
            progressBar.setVisibility(View.VISIBLE);
            // The position and token passed in are not used.
            PlaylistSubscriber subscriber = this.playlistSubscriber;
            Youtube12_video_Activity activity = subscriber.activity;
            // Subscribing again runs the callable with the playlist's current next-page token.
            Observable scheduled = subscriber.source.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            // Registered as pending so onDestroy can dispose it.
            PageSubscriber pageSubscriber = new PageSubscriber(this);
            scheduled.subscribe(pageSubscriber);
            activity.setPendingSubscription(pageSubscriber);
        }

    }


    /**
     * Receives each further batch and appends it through the adapter that is already attached.
     */
    private static final class PageSubscriber extends DisposableObserver {

        final PageLoader pageLoader;

        PageSubscriber(PageLoader pageLoader) {
            super();
            this.pageLoader = pageLoader;
        }

        // A failed further page hides the load-more bar as onComplete does; the token is kept, so the
        // page is asked for again when the last row is shown.
        @Override
        public void onError(Throwable throwable) {
            Log.d(a_2.a(-15775809072950L), throwable.toString());
            onComplete();
        }

        @Override
        public void onComplete() {
            ProgressBar progressBar = (ProgressBar)this.pageLoader.playlistSubscriber.activity.findViewCached(ViewIds.loadMoreProgressBar);
            progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onNext(Object result) {
            onPagesLoaded((Pair) result);
        }

        /**
         * appendPage stores the new token, so the next PageLoader call continues from here; a null
         * batch never reaches this method because it arrives as onError.
         */
        public void onPagesLoaded(Pair<String, List<Video>> result) {
            PlaylistSubscriber subscriber = this.pageLoader.playlistSubscriber;
            Youtube12_video_Activity.appendPageResult(subscriber.activity, subscriber.videos, result);
        }

    }

    /**
     * Callback the adapter is given for asking for more items; PageLoader is the only
     * implementation here.
     */
    public interface PageCallback {

        public void onPageLoaded(int position, String token);

    }

    /**
     * These static accessors let the nested static classes read and write the activity's private
     * adapter and call its private methods.
     */
    public static final VideoListAdapter getAdapter(Youtube12_video_Activity parentReference) {
        return parentReference.adapter;
    }

    public static final void appendPageResult(Youtube12_video_Activity parentReference, PlaylistVideos videos, Pair result) {
        parentReference.appendPage(videos, result);
    }

    public static final Pair<String, List<Video>> fetchPage(Youtube12_video_Activity parentReference, String playlistId, String pageToken) {
        return parentReference.loadPage(playlistId, pageToken);
    }

    public static final void setAdapter(Youtube12_video_Activity parentReference, VideoListAdapter value) {
        parentReference.adapter = value;
    }

    /**
     * Writes a static field shared by all instances; reached through PlaylistState.
     */
    public static final void setCachedPlaylist(PlaylistVideos value) {
        playlistCache = value;
    }

    public static final void setYouTubeClient(YouTube value) {
        youTubeClient = value;
    }

}
