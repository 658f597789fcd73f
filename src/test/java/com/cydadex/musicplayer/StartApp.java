package com.cydadex.musicplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cydadex.musicplayer.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): launches MusicApp and MainActivity under
 * Robolectric against the YouTube API stand-in, waits for the dashboard's data, prints the texts the
 * screen shows and writes a screenshot to target/start-screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("YouTube API stand-in: " + server.apiUrl());
        MainActivity activity = launch();
        View root = activity.getWindow().getDecorView();
        waitUntil("the dashboard's data", () -> texts(root).size() > 20);
        System.out.println("== the dashboard shows ==");
        List<String> shown = texts(root);
        shown.forEach(System.out::println);

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
