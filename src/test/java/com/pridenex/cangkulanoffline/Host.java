package com.pridenex.cangkulanoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Plays the part of Android that Robolectric leaves out: it starts MainActivity, creates the
 * table's surface, draws its frames on a Canvas over a Bitmap, touches it, and carries the
 * screens that MainActivity starts for a result back to it.
 */
final class Host {

    final ActivityController<MainActivity> controller;
    final MainActivity main;
    final MySurfaceView table;
    private ShadowActivity.IntentForResult started;

    private Host() {
        // rateAllertByAsync's background step runs at once; its onPostExecute waits for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        table = main.surfaceView;
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(table).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
            callback.surfaceCreated(holder);
        }
    }

    static Host launch() {
        return new Host();
    }

    /** Draws one frame, as MySurfaceThread does, and lets the main looper run what it posted. */
    Bitmap frame() {
        Bitmap bitmap = Bitmap.createBitmap(table.getWidth(), table.getHeight(), Bitmap.Config.ARGB_8888);
        table.render(new Canvas(bitmap));
        idle();
        return bitmap;
    }

    /** Draws frames until the condition holds, failing after max frames. */
    void framesUntil(BooleanSupplier condition, int max) {
        for (int i = 0; i < max && !condition.getAsBoolean(); i++) {
            frame();
        }
        assertTrue("the table did not get there in " + max + " frames", condition.getAsBoolean());
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        table.dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the Play (or New) button where the last frame drew it. */
    void tapPlay() {
        frame();
        tap((table.playButtonStart_X + table.playButtonEnd_X) / 2f, (table.playButtonStart_Y + table.playButtonEnd_Y) / 2f);
    }

    /** Starts the last screen that MainActivity asked for, as Android would. */
    <T extends Activity> T next(Class<T> type) {
        started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the closed screen's result back to MainActivity. */
    void handBack(Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    void click(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
    }
}
