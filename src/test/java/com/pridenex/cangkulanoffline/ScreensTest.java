package com.pridenex.cangkulanoffline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The dialogs and the help screen that MainActivity and the table start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    private static Host playing() {
        Host host = Host.launch();
        host.tapPlay();
        host.framesUntil(() -> host.table.GAME_STATE == host.table.USER_PLAYING, 300);
        return host;
    }

    @Test
    public void newGameCancelledLeavesTheGameAndConfirmedRestartsTheDeal() {
        Host host = playing();
        int[] yours = MySurfaceView.player1.clone();
        host.main.findViewById(R.id.newBtn).performClick();
        assertTrue(host.table.isPause);
        ResetActivity reset = host.next(ResetActivity.class);
        host.click(reset, R.id.button1);
        host.handBack(reset);
        assertEquals(host.table.USER_PLAYING, host.table.GAME_STATE);
        assertArrayEquals(yours, MySurfaceView.player1);
        assertFalse(host.table.isPause);

        host.main.findViewById(R.id.newBtn).performClick();
        reset = host.next(ResetActivity.class);
        host.click(reset, R.id.button);
        host.handBack(reset);
        assertEquals(host.table.CARD_DISTRIBUTING, host.table.GAME_STATE);
        assertEquals(1, host.table.numberOfCardDistributed);
        assertEquals(13, MySurfaceView.palyer1CardInHand);
    }

    @Test
    public void backAsksBeforeLeavingTheGame() {
        Host host = playing();
        host.main.onBackPressed();
        ExitActivity exit = host.next(ExitActivity.class);
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        host.click(exit, R.id.button1);
        host.handBack(exit);
        assertFalse(host.main.isFinishing());

        host.main.onBackPressed();
        exit = host.next(ExitActivity.class);
        host.click(exit, R.id.button);
        host.handBack(exit);
        assertTrue(host.main.isFinishing());
    }

    @Test
    public void rateNowFromTheButtonIsRememberedAndOpensTheStorePage() {
        Host host = Host.launch();
        host.main.findViewById(R.id.rateBtn).performClick();
        RateActivity rate = host.next(RateActivity.class);
        host.click(rate, R.id.button);
        host.handBack(rate);
        assertTrue(host.main.getSharedPreferences("enter", 0).getBoolean("isRated", false));
        Intent store = shadowOf(host.main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pridenex.cangkulanoffline", store.getDataString());
    }

    @Test
    public void gameOverYesStartsANewGameThatOffersRatingAfterTheDeal() {
        Host host = playing();
        host.table.showGameOverAlert();
        GameOverActivity gameOver = host.next(GameOverActivity.class);
        assertEquals(gameOver.getIntent().getStringExtra("message"), ((TextView) gameOver.findViewById(R.id.textView)).getText().toString());
        assertFalse(host.main.getPreferences(0).getBoolean("isResumePresent", true));
        host.click(gameOver, R.id.button);
        host.handBack(gameOver);
        assertEquals(host.table.CARD_DISTRIBUTING, host.table.GAME_STATE);

        host.framesUntil(() -> shadowOf(host.main).peekNextStartedActivityForResult() != null, 300);
        host.next(RateActivity.class);
        assertTrue(host.table.isPause);
    }

    @Test
    public void gameOverNoWaitsForPlayAndOffersRatingWhenNotRated() {
        Host host = playing();
        host.table.showGameOverAlert();
        GameOverActivity gameOver = host.next(GameOverActivity.class);
        host.click(gameOver, R.id.button1);
        host.handBack(gameOver);
        assertTrue(host.table.isWaitingForPlayButtonClicked);
        host.next(RateActivity.class);
    }

    @Test
    public void helpShowsTheRulesAndBackReturnsToTheTable() {
        Host host = playing();
        host.main.findViewById(R.id.helpBtn).performClick();
        assertTrue(host.table.isPause);
        Intent started = shadowOf(host.main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
        host.controller.pause();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
        TextView rules = (TextView) ((ViewGroup) shadowOf(help).getContentView()).getChildAt(0);
        assertTrue(rules.getText().toString().contains("Spades are trumps"));
        help.onBackPressed();
        assertTrue(help.isFinishing());
        host.controller.resume();
        assertFalse(host.table.isPause);
    }
}
