/*
 * Drives whole games through Host: tapping Play, drawing frames until the table reaches a state,
 * dragging cards, and carrying the screens MainActivity starts for a result to and from it. The
 * tests cover the deal, a trick, the score sheet between rounds, both call dialogs, the score
 * button, the settings, saving and resuming a game, and the sounds. MySurfaceView keeps the game
 * in static fields, so tests read and set them directly, and a relaunch in the same test sees what
 * an earlier Host left. Settings live in the preferences named "enter".
 */
package com.pridenex.cangkulanoffline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/** The game at the table, driven through MainActivity as Android drives it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TableTest {

    /**
     * Builds the consecutive values from to to, both included; cards(1, 12) is twelve cards.
     */
    private static int[] cards(int from, int to) {
        int[] hand = new int[to - from + 1];
        for (int i = 0; i < hand.length; i++) {
            hand[i] = from + i;
        }
        return hand;
    }

    /**
     * Adds one card and sorts, since dealt hands are sorted: with(cards(1, 12), 52) is a 13-card
     * hand.
     */
    private static int[] with(int[] hand, int card) {
        int[] all = Arrays.copyOf(hand, hand.length + 1);
        all[hand.length] = card;
        Arrays.sort(all);
        return all;
    }

    @Test
    public void playDealsThirteenSortedCardsToEachPlayerAndTheFirstRoundHasNoCall() {
        Host host = Host.launch();
        host.tapPlay();
        assertFalse(host.table.isWaitingForPlayButtonClicked);
        host.framesUntil(() -> host.table.GAME_STATE == host.table.WILL_USER_CARD_SHOW, 300);

        int[] all = new int[0];
        for (int[] hand : new int[][] {MySurfaceView.player1, MySurfaceView.player2, MySurfaceView.player3, MySurfaceView.player4}) {
            // Only the first 13 of the 14 slots are dealt.
            int[] thirteen = Arrays.copyOf(hand, 13);
            int[] sorted = thirteen.clone();
            Arrays.sort(sorted);
            assertArrayEquals(sorted, thirteen);
            // Multiples of 13 are the aces, and no hand may hold all four.
            assertFalse(Arrays.stream(thirteen).filter(c -> c % 13 == 0).count() == 4);
            all = java.util.stream.IntStream.concat(Arrays.stream(all), Arrays.stream(thirteen)).toArray();
        }
        Arrays.sort(all);
        // Together the four hands hold each card of 1 to 52 exactly once.
        assertArrayEquals(cards(1, 52), all);

        int[] yours = Arrays.copyOf(MySurfaceView.player1, 13);
        host.framesUntil(() -> host.table.GAME_STATE == host.table.USER_PLAYING, 300);
        // Your cards at the table are built from player1, in the same order.
        assertArrayEquals(yours, host.cards("Down").stream().mapToInt(c -> c.value).toArray());
        assertNull(shadowOf(host.main).peekNextStartedActivityForResult());
        assertEquals(0, MySurfaceView.call1);
    }

    @Test
    public void aTrickIsAnsweredByTheComputersAndTakenByTheHighestCard() {
        Host host = Host.launch();
        host.tapPlay();
        // the right player leads a card of 14 to 26, which you lack; you hold the highest spade
        host.deal(with(cards(1, 12), 52), cards(14, 26), cards(27, 39), with(cards(40, 51), 13));
        host.framesUntil(() -> host.table.GAME_STATE == host.table.USER_PLAYING, 300);
        assertEquals("Your Turn", ShadowToast.getTextOfLatestToast());
        // The other three have played before your turn.
        assertEquals(3, host.cards("Middle").size());

        Bitmap frame = host.frame();
        List<Card> hand = host.cards("Down");
        Card low = hand.get(0);
        Card spade = hand.get(12);
        assertFalse(low.isPlayAble);
        assertTrue(spade.isPlayAble);
        // Near its left edge the unplayable card is drawn dimmed, with its red under 200, while
        // the playable one keeps the undimmed face colour.
        int dimmed = frame.getPixel(low.current_X + 2, low.current_Y + 20);
        assertTrue(Color.red(dimmed) < 200);
        assertEquals(Color.rgb(236, 240, 250), frame.getPixel(spade.current_X + 30, spade.current_Y + 20));

        // Touching an unplayable card does not pick it up; it stays STATIC.
        host.touch(MotionEvent.ACTION_DOWN, low.current_X + 2, low.current_Y + 40);
        assertEquals(host.table.STATIC, low.state);
        host.touch(MotionEvent.ACTION_UP, low.current_X + 2, low.current_Y + 40);

        host.drag(spade);
        // The trick is taken and your turn comes back, since the winner of the trick leads the
        // next.
        host.framesUntil(() -> MySurfaceView.numberOfCardPlayed == 1 && host.table.GAME_STATE == host.table.USER_PLAYING, 300);
        assertEquals(1, MySurfaceView.gain1);
        assertEquals(0, MySurfaceView.gain2 + MySurfaceView.gain3 + MySurfaceView.gain4);
        // Your 52 beat every spade played, so only you gained, your hand is down to 12, and the
        // middle is cleared.
        assertEquals(12, MySurfaceView.palyer1CardInHand);
        assertEquals(0, host.cards("Middle").size());
    }

    @Test
    public void afterThirteenTricksTheScoreSheetOpensAndOkDealsTheNextRound() {
        Host host = Host.launch();
        host.tapPlay();
        // playRound plays your first playable card on each of your turns until the sheet is asked
        // for.
        ResultActivity sheet = host.playRound();
        assertEquals("SCORE :   " + host.table.place, sheet.getTitle().toString());
        // All 13 tricks went to someone, and the first round's result is the tricks taken.
        assertEquals(13, MySurfaceView.gain1 + MySurfaceView.gain2 + MySurfaceView.gain3 + MySurfaceView.gain4);
        assertEquals(MySurfaceView.gain3, MySurfaceView.result3);
        // One round so far gives one row on the sheet.
        assertEquals(1, ((LinearLayout) sheet.findViewById(R.id.resultContainer)).getChildCount());

        host.click(sheet, R.id.button);
        host.handBack(sheet);
        // OK deals the next round at once, with call1 at -1 while no call has been taken.
        assertEquals(3, MySurfaceView.firstCallingPlayer);
        assertEquals(host.table.CARD_DISTRIBUTING, host.table.GAME_STATE);
        assertEquals(-1, MySurfaceView.call1);
    }

    @Test
    public void okOnTheSheetBringsGameOverOnceAScoreReachesTheGameLength() {
        Host host = Host.launch();
        host.tapPlay();
        ResultActivity sheet = host.playRound();
        // A score reaching gameLength makes the handed-back OK end the game and start
        // GameOverActivity.
        MySurfaceView.result4 = host.table.gameLength;
        host.click(sheet, R.id.button);
        host.handBack(sheet);
        GameOverActivity gameOver = host.next(GameOverActivity.class);
        assertTrue(gameOver.getIntent().getStringExtra("message").startsWith("You became "));
    }

    /** Plays the first round and deals the second, until its call dialog is asked for. */
    private static void reachSecondRoundCall(Host host) {
        host.tapPlay();
        ResultActivity sheet = host.playRound();
        host.click(sheet, R.id.button);
        host.handBack(sheet);
        // Up to 400 frames for the deal to end and the call dialog to be asked for.
        host.framesUntil(() -> shadowOf(host.main).peekNextStartedActivityForResult() != null, 400);
        assertEquals(host.table.TAKING_CALL, host.table.GAME_STATE);
    }

    @Test
    public void onAPhoneTheCallIsPickedWithANumberPickerAndHintPicksTheSuggestedCall() {
        Host host = Host.launch();
        reachSecondRoundCall(host);
        CallActivity2 dialog = host.next(CallActivity2.class);
        // The dialog gets the suggested call through its intent.
        assertEquals(MySurfaceView.suggestedCall, dialog.getIntent().getIntExtra("suggestedCall", 0));
        NumberPicker picker = dialog.findViewById(R.id.numberPicker);
        // The picker spans the same 2 to 8 as the computers' calls.
        assertEquals(2, picker.getMinValue());
        assertEquals(8, picker.getMaxValue());
        // button1 is the hint: it moves the picker to the suggested call and shows it in a toast.
        host.click(dialog, R.id.button1);
        assertEquals(MySurfaceView.suggestedCall, picker.getValue());
        assertEquals("Suggested Call: " + MySurfaceView.suggestedCall, ShadowToast.getTextOfLatestToast());

        picker.setValue(7);
        host.click(dialog, R.id.button);
        host.handBack(dialog);
        assertEquals(7, MySurfaceView.call1);
        assertNotEquals(host.table.TAKING_CALL, host.table.GAME_STATE);

        // With the hint turned off, a dialog built from the same intent hides its hint button.
        host.main.getSharedPreferences("enter", 0).edit().putBoolean("isCallHintOn", false).commit();
        CallActivity2 again = Robolectric.buildActivity(CallActivity2.class, host.started.intent).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.button1).getVisibility());
    }

    @Test
    @Config(qualifiers = "large")
    public void onALargeScreenTheCallIsPickedWithRadioButtonsAndOneMustBeChosen() {
        Host host = Host.launch();
        reachSecondRoundCall(host);
        CallActivity dialog = host.next(CallActivity.class);
        // OK with nothing checked only shows a toast, and the dialog stays open.
        host.click(dialog, R.id.button);
        assertEquals("Select Your Call", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());

        host.click(dialog, R.id.button1);
        RadioGroup group = dialog.findViewById(R.id.radioGroup);
        // The first radio button is call 2, so the hint checks index suggestedCall - 2; a
        // suggestion of 5 checks index 3.
        assertEquals(MySurfaceView.suggestedCall - 2, group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())));
        host.click(dialog, R.id.button);
        host.handBack(dialog);
        assertEquals(MySurfaceView.suggestedCall, MySurfaceView.call1);
    }

    @Test
    public void theScoreButtonShowsTheSheetSoFarAndOkGoesBackToTheGame() {
        Host host = Host.launch();
        reachSecondRoundCall(host);
        CallActivity2 dialog = host.next(CallActivity2.class);
        // OK on the untouched picker takes its starting value, 2, which call1 shows below.
        host.click(dialog, R.id.button);
        host.handBack(dialog);
        // The frame sets where the score button is drawn before it is tapped.
        host.frame();
        int state = host.table.GAME_STATE;

        // A tap inside the score button pauses the table and opens the sheet.
        host.tap(host.table.scoreButtonStart_X + 4, host.table.scoreButtonStart_Y + 4);
        assertTrue(host.table.isPause);
        ResultActivity sheet = host.next(ResultActivity.class);
        assertEquals("SCORE :   " + host.table.place, sheet.getTitle().toString());
        host.click(sheet, R.id.button);
        host.handBack(sheet);
        assertFalse(host.table.isPause);
        // Handing the sheet back unpauses the table in the state it left.
        assertEquals(state, host.table.GAME_STATE);
        assertEquals(2, MySurfaceView.call1);
    }

    @Test
    public void settingsAreKeptAndAppliedOnResumeAndTheGameLengthDecidesTheEnd() {
        Host host = Host.launch();
        host.main.findViewById(R.id.settingsBtn).performClick();
        SettingsActivity settings = host.next(SettingsActivity.class);
        // The two boxes turn sound and the call hint off, and radioButton2 sets the game length to
        // 50, as the assertions show.
        settings.findViewById(R.id.checkBox).performClick();
        settings.findViewById(R.id.checkBox2).performClick();
        settings.findViewById(R.id.radioButton2).performClick();
        host.click(settings, R.id.button);
        host.handBack(settings);
        assertEquals(50, host.table.gameLength);
        assertFalse(host.table.isSoundOn);
        assertFalse(host.table.isCallHintOn);
        assertEquals(50, host.main.getSharedPreferences("enter", 0).getInt("gameLength", 0));

        host.tapPlay();
        ResultActivity sheet = host.playRound();
        // 30 is under the length of 50, so OK deals a new round rather than ending the game.
        MySurfaceView.result1 = 30;
        host.click(sheet, R.id.button);
        host.handBack(sheet);
        assertEquals(host.table.CARD_DISTRIBUTING, host.table.GAME_STATE);
    }

    /**
     * A launch after a saved game offers Resume, and a tap at the centre of its button restores
     * the game.
     */
    private static Host relaunchAndResume() {
        Host again = Host.launch();
        assertTrue(again.table.isResumeable);
        again.frame();
        again.tap((again.table.resumeButtonStart_X + again.table.resumeButtonEnd_X) / 2f, (again.table.resumeButtonStart_Y + again.table.resumeButtonEnd_Y) / 2f);
        again.idle();
        return again;
    }

    @Test
    public void leavingMidRoundSavesTheGameAndTheNextLaunchResumesItOrStartsOver() {
        Host host = Host.launch();
        host.tapPlay();
        // Stops after two tricks, on your turn.
        host.playUntil(() -> MySurfaceView.numberOfCardPlayed == 2 && host.table.GAME_STATE == host.table.USER_PLAYING);
        int[] yours = MySurfaceView.player1.clone();
        int[] right = MySurfaceView.player2.clone();
        int[] gains = {MySurfaceView.gain1, MySurfaceView.gain2, MySurfaceView.gain3, MySurfaceView.gain4};
        int playCount = MySurfaceView.playCount;
        // Leaving the table saves the game; the statics are then zeroed so the values below can
        // only come back from the save.
        host.destroySurface();
        host.controller.pause().stop().destroy();
        Arrays.fill(MySurfaceView.player1, 0);
        Arrays.fill(MySurfaceView.player2, 0);
        MySurfaceView.gain1 = MySurfaceView.gain2 = MySurfaceView.gain3 = MySurfaceView.gain4 = 0;
        MySurfaceView.playCount = MySurfaceView.numberOfCardPlayed = 0;

        Host again = relaunchAndResume();
        assertEquals(again.table.USER_PLAYING, again.table.GAME_STATE);
        assertArrayEquals(yours, MySurfaceView.player1);
        assertArrayEquals(right, MySurfaceView.player2);
        assertArrayEquals(gains, new int[] {MySurfaceView.gain1, MySurfaceView.gain2, MySurfaceView.gain3, MySurfaceView.gain4});
        assertEquals(playCount, MySurfaceView.playCount);
        assertEquals(2, MySurfaceView.numberOfCardPlayed);
        assertEquals("Your Turn", ShadowToast.getTextOfLatestToast());

        // The third launch taps Play rather than Resume, and a fresh deal starts.
        again.destroySurface();
        Host third = Host.launch();
        third.tapPlay();
        assertFalse(third.table.isWaitingForPlayButtonClicked);
        assertEquals(third.table.CARD_DISTRIBUTING, third.table.GAME_STATE);
    }

    @Test
    public void aResumedGameReopensTheScoreSheetOrTheCallDialogItWaitedFor() {
        Host host = Host.launch();
        host.tapPlay();
        // The round ends with the sheet asked for and not yet shown when the table is left.
        host.playRound();
        host.destroySurface();

        Host again = relaunchAndResume();
        ResultActivity sheet = again.next(ResultActivity.class);
        assertEquals("SCORE :   " + again.table.place, sheet.getTitle().toString());
        host.click(sheet, R.id.button);
        again.handBack(sheet);
        // The next round is dealt until its call dialog is asked for, and then the table is left
        // again.
        again.framesUntil(() -> shadowOf(again.main).peekNextStartedActivityForResult() != null, 400);
        int suggested = MySurfaceView.suggestedCall;
        again.destroySurface();
        // suggestedCall is zeroed so that the dialog's value must come from the save.
        MySurfaceView.suggestedCall = 0;

        Host third = relaunchAndResume();
        assertEquals(third.table.TAKING_CALL, third.table.GAME_STATE);
        assertEquals(suggested, third.next(CallActivity2.class).getIntent().getIntExtra("suggestedCall", 0));
    }

    /**
     * SoundPlayer keeps its SoundPool in the static field soundPool, read here by reflection to
     * reach its shadow.
     */
    private static ShadowSoundPool sounds() throws ReflectiveOperationException {
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(null));
    }

    private static void playFirstTrick(Host host) {
        host.tapPlay();
        host.playUntil(() -> MySurfaceView.numberOfCardPlayed == 1);
    }

    @Test
    public void withSoundOnTheDealAPlayedCardAndATakenTrickAreHeard() throws Exception {
        Host host = Host.launch();
        playFirstTrick(host);
        // Each of s1, s2 and s3 was heard by the end of the first trick.
        assertTrue(sounds().wasResourcePlayed(R.raw.s1));
        assertTrue(sounds().wasResourcePlayed(R.raw.s2));
        assertTrue(sounds().wasResourcePlayed(R.raw.s3));
    }

    @Test
    public void withSoundOffNothingIsHeard() throws Exception {
        // The preference is set before launch, so the table starts with sound off.
        RuntimeEnvironment.getApplication().getSharedPreferences("enter", Context.MODE_PRIVATE).edit().putBoolean("isSoundOn", false).commit();
        Host host = Host.launch();
        playFirstTrick(host);
        // None of the six sounds is heard.
        for (int sound : new int[] {R.raw.s1, R.raw.s2, R.raw.s3, R.raw.s4, R.raw.s5, R.raw.s6}) {
            assertFalse(sounds().wasResourcePlayed(sound));
        }
    }
}
