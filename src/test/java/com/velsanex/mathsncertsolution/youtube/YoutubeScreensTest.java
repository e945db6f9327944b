/*
 * Robolectric tests of the YouTube playlist and video screens against a local YouTubeServer.
 * RxJava's io scheduler is replaced with a TestScheduler, so requests run only when respond
 * triggers it, and tests can check a screen before and after each answer. The server's root URL
 * goes both into the youtube.root system property and into the client built by client(). Some
 * tests point youtube.catalogue at a file that does not exist so that requests fail. The video
 * screen takes its playlist and client from static companion fields, which startVideos sets before
 * starting it.
 */
package com.velsanex.mathsncertsolution.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.YouTube;
import com.velsanex.mathsncertsolution.IntentExtras;
import com.velsanex.mathsncertsolution.R;
import com.velsanex.mathsncertsolution.model.PlaylistVideos;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import youtube.YouTubeServer;

@RunWith(RobolectricTestRunner.class)
public class YoutubeScreensTest {

    private final TestScheduler io = new TestScheduler();

    private YouTubeServer server;

    @Before
    public void setUp() throws IOException {
        // Must come before any screen subscribes, because the handler only affects io scheduler
        // lookups made after it is set.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        server = new YouTubeServer();
        System.setProperty("youtube.root", server.rootUrl());
    }

    @After
    public void tearDown() {
        // reset restores the real schedulers; the properties are cleared so that a missing
        // catalogue set by one test does not reach the next.
        RxJavaPlugins.reset();
        System.clearProperty("youtube.catalogue");
        System.clearProperty("youtube.root");
        server.close();
    }

    private static <T extends Activity> T start(Class<T> screen, String title, String... ids) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(IntentExtras.Companion.getTitleKey(), title)
                .putExtra(IntentExtras.Companion.getIdsKey(), ids);
        // The ids extra is a String array, empty when no ids are passed.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the requests waiting on the io scheduler and delivers their results. */
    private void respond() {
        // triggerActions runs every task queued on the test scheduler at its current time; the
        // looper idle then runs what those tasks posted to the main thread, which updates the
        // views.
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private YouTube client() {
        // No request initializer and the local root URL, so every call from this client goes to
        // the test server.
        return new YouTube.Builder(new NetHttpTransport(), JacksonFactory.getDefaultInstance(), null).setRootUrl(server.rootUrl()).build();
    }

    /** The video screen on that playlist, with its first load answered. */
    private Youtube12_video_Activity startVideos(String playlistId) {
        // Set on the static companion before the start, so the new screen finds them.
        Youtube12_video_Activity.companion.setPlaylist(new PlaylistVideos(playlistId));
        Youtube12_video_Activity.companion.setClient(client());
        Youtube12_video_Activity screen = start(Youtube12_video_Activity.class, "Rational Numbers");
        respond();
        return screen;
    }

    private static String title(RecyclerView list, int position) {
        // Scrolling and idling first lays the row out; binding the last row this way also triggers
        // VideoListAdapter's next-page request.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // -1 tells a screen that never set an adapter apart from one that shows an empty list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void playlistScreenListsPlaylistsAndOpensTheTappedOne() {
        // The ids are passed as 00003 then 00001, and the rows must come back in that order.
        Youtube12_playlist_Activity screen = start(Youtube12_playlist_Activity.class, "Playlists", "PLmaths00003", "PLmaths00001");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        respond();
        assertEquals("Mensuration", title(list, 0));
        assertEquals("Rational Numbers", title(list, 1));
        // The progress bar must become INVISIBLE, not GONE, once the answer arrives.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.progress_bar).getVisibility());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Youtube12_video_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Rational Numbers", intent.getStringExtra(IntentExtras.Companion.getTitleKey()));

        // The intent from the tap alone is enough for the video screen to load the first page of
        // the tapped playlist.
        Youtube12_video_Activity videos = Robolectric.buildActivity(Youtube12_video_Activity.class, intent).setup().get();
        RecyclerView videoList = videos.findViewById(R.id.recycler_view);
        respond();
        assertEquals("Rational Numbers part 1", title(videoList, 0));
    }

    @Test
    public void videoScreenShowsTwoPagesThenLoadsTheRestAtTheEnd() {
        Youtube12_video_Activity screen = startVideos("PLmaths00001");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // 20 rows after the first answer, with the load-more bar still hidden.
        assertEquals(20, count(list));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.progress_bar).getVisibility());
        View loadMore = screen.findViewById(R.id.load_more_progress_bar);
        assertEquals(View.INVISIBLE, loadMore.getVisibility());

        // Reading row 19 binds the last row and asks for the next page; the load-more bar stays
        // visible until that request is answered.
        assertEquals("Rational Numbers part 20", title(list, 19));
        assertEquals(View.VISIBLE, loadMore.getVisibility());
        respond();
        // The same list then holds 25 rows in order, so the new page was appended, and the bar is
        // hidden again.
        assertEquals(25, count(list));
        for (int i = 0; i < 25; i++) {
            assertEquals("Rational Numbers part " + (i + 1), title(list, i));
        }
        assertEquals(View.INVISIBLE, loadMore.getVisibility());
    }

    @Test
    public void playlistWithNoVideosShowsAnEmptyList() {
        Youtube12_video_Activity screen = startVideos("PLempty");
        // The adapter is set even for a playlist with no videos, so the count is 0, not -1.
        assertEquals(0, count(screen.findViewById(R.id.recycler_view)));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void failedFurtherPageHidesTheLoadMoreBar() {
        Youtube12_video_Activity screen = startVideos("PLmaths00001");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Pointing at the missing catalogue only after the first page has loaded makes just the
        // next-page request fail.
        System.setProperty("youtube.catalogue", "target/no-such-catalogue.tsv");
        title(list, 19);
        View loadMore = screen.findViewById(R.id.load_more_progress_bar);
        assertEquals(View.VISIBLE, loadMore.getVisibility());
        respond();
        assertEquals(View.INVISIBLE, loadMore.getVisibility());
        // The failed page leaves the 20 loaded rows in place.
        assertEquals(20, count(list));
    }

    @Test
    public void offlineScreensRequestNothingAndShowTheSnackbar() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes AppUtils.isNetworkAvailable return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Youtube12_video_Activity.companion.setPlaylist(new PlaylistVideos("PLmaths00001"));
        Youtube12_video_Activity.companion.setClient(client());
        Class<?>[] screenClasses = {Youtube12_playlist_Activity.class, Youtube12_video_Activity.class};
        // The expected snackbar texts are whatever e.a.a.a_2.a returns for these keys; index i
        // pairs with screenClasses[i].
        long[] keys = {-16012032274230L, -17545335598902L};
        Activity[] screens = new Activity[2];
        for (int i = 0; i < screens.length; i++) {
            screens[i] = start(screenClasses[i].asSubclass(Activity.class), "Title", "PLmaths00001");
            respond();
            assertEquals(View.INVISIBLE, screens[i].findViewById(R.id.progress_bar).getVisibility());
            // A null adapter after respond shows that no request was made or answered.
            assertNull(((RecyclerView) screens[i].findViewById(R.id.recycler_view)).getAdapter());
            TextView snackbar = screens[i].findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals(e.a.a.a_2.a(keys[i]), snackbar.getText().toString());
            // the snackbar manager shows the next screen's snackbar once this one has timed out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
    }

    @Test
    public void failedPlaylistRequestHidesProgressAndShowsTheError() {
        // Set before the start, so the very first playlist request fails.
        System.setProperty("youtube.catalogue", "target/no-such-catalogue.tsv");
        Youtube12_playlist_Activity screen = start(Youtube12_playlist_Activity.class, "Playlists", "PLmaths00001");
        View progress = screen.findViewById(R.id.progress_bar);
        respond();
        assertEquals(View.INVISIBLE, progress.getVisibility());
        // The failure reaches the user as a toast of the exception's string form, and the list
        // gets no adapter.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.lang.NullPointerException"));
        assertNull(((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void playlistVideosSurvivesAParcel() {
        PlaylistVideos videos = new PlaylistVideos("PLmaths00001");
        videos.setNextPageToken("20");
        Parcel parcel = Parcel.obtain();
        // The parcel is rewound to position 0 before reading, because createFromParcel reads from
        // the current position.
        videos.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PlaylistVideos read = PlaylistVideos.CREATOR.createFromParcel(parcel);
        assertEquals("PLmaths00001", read.playlistId);
        assertEquals("20", read.getNextPageToken());
    }
}
