package com.pridenex.cangkulanoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.lang.reflect.Field;
import java.util.List;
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
    ShadowActivity.IntentForResult started;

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

    /** Leaves the table: Android destroys the surface. */
    void destroySurface() {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(table).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
            callback.surfaceDestroyed(holder);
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

    /** Starts the last screen that MainActivity asked for, as Android would, MainActivity pausing behind it. */
    <T extends Activity> T next(Class<T> type) {
        started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        controller.pause();
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the closed screen's result back to MainActivity, which then resumes. */
    void handBack(Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controller.resume();
        idle();
    }

    /** The table's cards of one hand, or of the trick: Down, Right, Top, Left or Middle. */
    @SuppressWarnings("unchecked")
    List<Card> cards(String hand) {
        try {
            Field field = MySurfaceView.class.getDeclaredField(hand + "_card_list");
            field.setAccessible(true);
            return (List<Card>) field.get(table);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Deals the given hands instead of the shuffled ones, once the cards have flown out. */
    void deal(int[]... hands) {
        framesUntil(() -> table.GAME_STATE == table.WILL_USER_CARD_SHOW, 300);
        int[][] players = {MySurfaceView.player1, MySurfaceView.player2, MySurfaceView.player3, MySurfaceView.player4};
        for (int p = 0; p < 4; p++) {
            System.arraycopy(hands[p], 0, players[p], 0, 13);
        }
    }

    /** Drags a card of your hand up past the line and lets it go. */
    void drag(Card card) {
        float x = card.current_X + 2;
        float y = card.current_Y + table.CARD_HEIGHT / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x, y - 20);
        touch(MotionEvent.ACTION_MOVE, x, y - table.CARD_HEIGHT * 2);
        touch(MotionEvent.ACTION_UP, x, y - table.CARD_HEIGHT * 2);
    }

    /** Plays your first playable card on each of your turns until the condition holds. */
    void playUntil(BooleanSupplier condition) {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            if (table.GAME_STATE == table.USER_PLAYING) {
                for (Card card : cards("Down")) {
                    if (card.state == table.STATIC && card.isPlayAble) {
                        drag(card);
                        break;
                    }
                }
            }
            frame();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Plays the round until its score sheet opens. */
    ResultActivity playRound() {
        playUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        return next(ResultActivity.class);
    }

    void click(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
    }
}
