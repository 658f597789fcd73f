/*
 * Adds the helpers the start, dashboard and charts tests share on top of AppTestBase. It provides
 * back presses at key-event level, tapping the toolbar's navigation button and idling the main
 * looper. It also fetches expected items from the API server at server.apiUrl() and reads API
 * titles or row texts in order. The UI helpers run the looper after acting, so callers can check
 * the resulting destination straight away.
 */
package com.cydadex.musicplayer.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.AppTestBase;
import com.cydadex.musicplayer.ui.MainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Helpers for the start, dashboard and charts tests: back, the toolbar and the stand-in's answers. */
public abstract class HomeTestBase extends AppTestBase {

    /** The device's back key, as the window delivers it. */
    public static void pressBack(MainActivity activity) {
        // Sending a down and an up event through the decor view gives the key the path a real key
        // takes through the views and the activity. This is what lets an expanded search view
        // collapse before any navigation happens.
        View decor = activity.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Taps the toolbar's navigation icon (the side menu on the dashboard, back elsewhere). */
    public static void tapToolbarIcon(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Toolbar offers no getter for its navigation button, so the child ImageButton is found by
        // checking whether its drawable is the very object getNavigationIcon returns.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no navigation icon");
    }

    /** Lets animations and delayed posts run. */
    public static void settle() {
        // Advancing the main looper's clock by a second runs every task posted with a delay of up
        // to a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The items the YouTube API stand-in answers to a query, e.g. "videos?id=a,b". */
    public static JsonArray standIn(String query) {
        // The query is appended directly to server.apiUrl(), and the reply is read as UTF-8 with
        // only its "items" array kept. An IOException becomes an AssertionError, so tests fail
        // without declaring checked exceptions.
        try (InputStreamReader in = new InputStreamReader(new URL(server.apiUrl() + query).openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("items");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Keeps the item order; an item without a snippet or title fails the test with an exception.
     */
    public static List<String> titles(JsonArray items) {
        List<String> out = new ArrayList<>();
        for (JsonElement item : items) {
            out.add(item.getAsJsonObject().getAsJsonObject("snippet").get("title").getAsString());
        }
        return out;
    }

    /** The text of a view id in every row of a list, in order. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Walks every adapter position, not just the attached children, so row() must supply a
        // view for positions that are off screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
