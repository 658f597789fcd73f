/*
 * Runs a full app start as a single Robolectric test and prints what it finds. One wait covers
 * both data sources: the pager has children once new releases are bound, and artists are counted
 * on the dashboard adapter's items rather than on laid-out rows, since they sit below the first
 * screen. All printing reads the adapters after that wait. Native graphics mode lets the final
 * draw into a bitmap render real pixels.
 */
package com.cydadex.musicplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.featured.FeaturedPagerAdapter;
import com.cydadex.musicplayer.ui.featured.HomeAdapter;
import com.cydadex.musicplayer.ui.home.items.ArtistItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): launches MusicApp and MainActivity under
 * Robolectric against the YouTube API stand-in, waits for the dashboard's data, prints the texts the
 * screen shows and the dashboard's data, and writes a screenshot to target/start-screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("YouTube API stand-in: " + server.apiUrl());
        MainActivity activity = launch();
        View root = activity.getWindow().getDecorView();
        ViewPager newReleases = activity.findViewById(ViewIds.viewPager);
        RecyclerView dashboard = list(shown(activity));
        // Waits for exactly six ArtistItems in the adapter, so artists that are off screen count
        // as well.
        waitUntil("the new releases and the six artists", () -> newReleases.getChildCount() > 0
                && ((HomeAdapter) dashboard.getAdapter()).getItems().stream().filter(item -> item instanceof ArtistItem).count() == 6);
        System.out.println("== the dashboard shows ==");
        List<String> shown = texts(root);
        shown.forEach(System.out::println);
        System.out.println("== new releases (pager) ==");
        ((FeaturedPagerAdapter) newReleases.getAdapter()).getItems()
                .forEach(track -> System.out.println(track.getTitle() + "  " + track.formatDuration()));
        System.out.println("== artists (further down) ==");
        ((HomeAdapter) dashboard.getAdapter()).getItems().stream().filter(item -> item instanceof ArtistItem)
                .forEach(item -> System.out.println(((ArtistItem) item).getArtist().getName()));

        // The bitmap takes the decor view's laid-out size. 411dp by 891dp at xxhdpi's 3x scale is
        // 1233 by 2673 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode is what makes this draw render real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target directory must already exist,
        // or opening the stream throws FileNotFoundException.
        File png = new File("target/start-screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
