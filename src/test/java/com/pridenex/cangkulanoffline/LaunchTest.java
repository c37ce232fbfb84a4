/*
 * Launches the game, draws three table frames and checks that the table waits for Play. View.draw
 * leaves out what is rendered on a SurfaceView, so the window's decor view is drawn first and the
 * last frame is laid over it at the table's offset. The result is saved as a PNG, and two of its
 * pixels are compared with expected colours.
 */
package com.pridenex.cangkulanoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Launching shows the table and its Play button; the screen is saved as target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launchShowsTheTableAndItsPlayButton() throws Exception {
        Host host = Host.launch();
        Bitmap frame = null;
        for (int i = 0; i < 3; i++) {
            frame = host.frame();
        }
        assertTrue(host.table.isWaitingForPlayButtonClicked);

        View window = host.main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        window.draw(canvas);
        int[] at = new int[2];
        // at receives the table's x and y in the window, and every table coordinate below adds it.
        host.table.getLocationInWindow(at);
        canvas.drawBitmap(frame, at[0], at[1], null);
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Four pixels inside the button's top-left corner, away from its edge.
        int x = at[0] + host.table.playButtonStart_X + 4;
        int y = at[1] + host.table.playButtonStart_Y + 4;
        assertEquals(Color.rgb(40, 150, 60), screen.getPixel(x, y));
        assertEquals(Color.rgb(20, 40, 110), screen.getPixel(at[0] + host.table.CENTER_X, at[1] + host.table.CENTER_Y));
    }
}
