/*
 * Checks the rules of play by writing MySurfaceView's static fields and calling the table's rule
 * methods directly, with no drawing or touching. Each test launches a fresh Host only so that a
 * table exists, then overwrites the statics it needs. The fields are static, so what one step
 * leaves behind carries into the next step of the same test, and several assertions rely on that
 * order.
 */
package com.pridenex.cangkulanoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that play at the table rests on, with made hands. Cards 1-13, 14-26, 27-39 and
 * 40-52 are the four suits, ace highest; 40-52 are the spades, the trumps.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private MySurfaceView table;

    @Before
    public void setUp() {
        // Only the table is kept, and the game is reached through its static fields.
        table = Host.launch().table;
    }

    /** Puts the cards, sorted, into a player's 14 slots. */
    private static void give(int[] player, int... cards) {
        // The zero fill clears slots the new cards do not reach, so a shorter hand leaves nothing
        // behind from an earlier give. More than 14 cards would overrun the array.
        java.util.Arrays.fill(player, 0);
        System.arraycopy(cards, 0, player, 0, cards.length);
    }

    /** A trick in play: the highest card of the led suit so far and the highest spade, if any. */
    private static void trick(int playCount, int highestOfLed, int highestSpade) {
        // playCount 1 means the player leads. play and trump hold the cards the next card is
        // measured against, and 0 means none yet.
        MySurfaceView.playCount = playCount;
        MySurfaceView.play = highestOfLed;
        MySurfaceView.trump = highestSpade;
    }

    /**
     * play1 holds the card being tried; isPlayable weighs it against player1 and the trick's
     * statics.
     */
    private boolean playable(int card) {
        MySurfaceView.play1 = card;
        return table.isPlayable();
    }

    /**
     * check reads the same play1 and returns 1 when the card is accepted, 0 when it is refused.
     */
    private int check(int card) {
        MySurfaceView.play1 = card;
        return table.check();
    }

    @Test
    public void theLeaderMayPlayAnyCardAndTheOthersMustFollowTheLedSuit() {
        // Leading, any card goes, and the 30 becomes play, the card to follow.
        give(MySurfaceView.player1, 2, 15, 30, 45);
        trick(1, 0, 0);
        assertTrue(playable(30));
        assertEquals(1, check(30));
        assertEquals(30, MySurfaceView.play);

        // Second to play on a led 10 of 1-13: the hand holds the 2, so 15 and the spade 45 are
        // refused. The accepted 2 is lower, so play stays 10, and playedCard, indexed by card
        // value, marks the 2.
        trick(2, 10, 0);
        assertFalse(playable(15));
        assertFalse(playable(45));
        assertEquals(0, check(15));
        assertTrue(playable(2));
        assertEquals(1, check(2));
        assertEquals(10, MySurfaceView.play);
        assertEquals(1, MySurfaceView.playedCard[2]);

        // 12 beats the led 10 in its own suit, so it becomes the highest.
        give(MySurfaceView.player1, 12, 15);
        trick(2, 10, 0);
        assertEquals(1, check(12));
        assertEquals(12, MySurfaceView.play);
    }

    @Test
    public void whenVoidASpadeBeatingTheHighestSpadeMustBePlayedIfHeld() {
        // The hand has nothing of 1-13, so it must play a spade: 41 is accepted and becomes trump.
        give(MySurfaceView.player1, 15, 30, 41, 45);
        trick(2, 10, 0);
        assertFalse(playable(15));
        assertTrue(playable(41));
        assertEquals(1, check(41));
        assertEquals(41, MySurfaceView.trump);

        // Against spade 43, only 45 of the held spades beats it, so 41 and 15 are refused.
        trick(3, 10, 43);
        assertFalse(playable(15));
        assertFalse(playable(41));
        assertTrue(playable(45));

        // Against 50 no held spade can win, so any card goes, and trump stays 50.
        trick(3, 10, 50);
        assertTrue(playable(15));
        assertTrue(playable(41));
        assertEquals(1, check(41));
        assertEquals("a spade that cannot win counts for nothing", 0, MySurfaceView.play1);
        assertEquals(50, MySurfaceView.trump);

        // Holding 40 as the only spade still bars the off-suit 15.
        give(MySurfaceView.player1, 15, 30, 40);
        trick(2, 10, 0);
        assertFalse("the lowest spade is a spade too", playable(15));
        assertEquals(0, check(15));

        // With neither the led suit nor a spade in hand, any card goes.
        give(MySurfaceView.player1, 15, 30);
        trick(2, 10, 0);
        assertTrue(playable(30));
        assertEquals(1, check(30));
        assertEquals("a card off the led suit counts for nothing", 0, MySurfaceView.play1);
    }

    /**
     * play1 to play4 are the cards of players 1 to 4, and 0 counts for nothing. Gains are cleared
     * so that only this trick's point shows. Every call must reset playCount and make the winner
     * lead next.
     */
    private void compare(int play1, int play2, int play3, int play4) {
        MySurfaceView.play1 = play1;
        MySurfaceView.play2 = play2;
        MySurfaceView.play3 = play3;
        MySurfaceView.play4 = play4;
        MySurfaceView.gain1 = MySurfaceView.gain2 = MySurfaceView.gain3 = MySurfaceView.gain4 = 0;
        MySurfaceView.playCount = 4;
        table.compare();
        assertEquals(0, MySurfaceView.playCount);
        assertEquals(MySurfaceView.nextPlayer, MySurfaceView.firstPlayer);
    }

    @Test
    public void theHighestOfTheLedSuitTakesTheTrickUnlessSpadesWerePlayed() {
        // 5, 10 and 3 of the led suit: player 2's 10 wins.
        compare(5, 10, 0, 3);
        assertEquals(2, MySurfaceView.nextPlayer);
        assertEquals(1, MySurfaceView.gain2);

        // Player 3's spade 41 beats every card of the led suit.
        compare(5, 10, 41, 0);
        assertEquals(3, MySurfaceView.nextPlayer);
        assertEquals(1, MySurfaceView.gain3);

        // Between two spades the higher, 47, wins.
        compare(5, 10, 41, 47);
        assertEquals(4, MySurfaceView.nextPlayer);
        assertEquals(1, MySurfaceView.gain4);

        // Player 1's 52, the highest spade, beats 47.
        compare(52, 10, 41, 47);
        assertEquals(1, MySurfaceView.nextPlayer);
        assertEquals(1, MySurfaceView.gain1);
    }

    @Test
    public void theComputersCallIsAlwaysTwoToEight() {
        int[] hand = new int[14];
        give(hand, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13);
        // One whole suit with no spade gives the floor, 2.
        assertEquals(2, table.takeCallFromPc(hand));
        // Kings and aces of three suits with seven high spades give the ceiling, 8.
        give(hand, 12, 13, 25, 26, 38, 39, 46, 47, 48, 49, 50, 51, 52);
        assertEquals(8, table.takeCallFromPc(hand));
        // A spread of low cards without an ace falls back to 2.
        give(hand, 1, 3, 5, 14, 16, 18, 20, 27, 29, 31, 33, 40, 42);
        assertEquals(2, table.takeCallFromPc(hand));
    }

    @Test
    public void aComputerFollowsTheLedSuitWhenItCan() {
        int[] hand = new int[14];
        // The hand is given again for each seat because computerPlayer zeroes the slot of the card
        // it plays. The played card is both returned and left in cvalue. With 5 led, only 3 or 7
        // follow suit; 3 sits in slot 0 and 7 in slot 1.
        for (int seat = 2; seat <= 4; seat++) {
            give(hand, 3, 7, 20, 30, 41, 52);
            MySurfaceView.play = 5;
            MySurfaceView.trump = 0;
            int card = table.computerPlayer(seat, hand);
            assertTrue("seat " + seat + " played " + MySurfaceView.cvalue, MySurfaceView.cvalue == 3 || MySurfaceView.cvalue == 7);
            assertEquals(MySurfaceView.cvalue, card);
            assertEquals(0, hand[MySurfaceView.cvalue == 3 ? 0 : 1]);
        }
    }

    /**
     * playedCard is cleared so that no card counts as already out, and seat 2 answers with no
     * spade on the table.
     */
    private int answer(int led, int... cards) {
        int[] hand = new int[14];
        give(hand, cards);
        java.util.Arrays.fill(MySurfaceView.playedCard, 0);
        MySurfaceView.play = led;
        MySurfaceView.trump = 0;
        return table.computerPlayer(2, hand);
    }

    @Test
    public void aComputerWithoutTheAceAnswersWithItsBestCardOfTheLedSuit() {
        assertEquals("clubs: below the king, the jack over the led eight", 23, answer(20, 16, 23, 25));
        assertEquals("hearts: below the king, the jack over the led eight", 36, answer(33, 28, 36, 38));
        // In the 14 slots the hand 5, 44, 52 puts 52 at index 2, with zeros after it.
        assertEquals("spades: the ace, though not in the last slot", 52, answer(45, 5, 44, 52));
    }

    @Test
    public void aRoundScoresTheCallWhenTheTricksReachItElseLosesIt() {
        // In the first round showResult scores the tricks taken, since there was no call.
        // resultArray is cleared so that its size counts only these rounds. Player 4's 5 tops
        // player 1's 4, hence second place.
        table.isFirstRoundPlaying = true;
        table.resultArray.clear();
        MySurfaceView.gain1 = 4;
        MySurfaceView.gain2 = 2;
        MySurfaceView.gain3 = 2;
        MySurfaceView.gain4 = 5;
        table.showResult();
        assertEquals(4, MySurfaceView.result1);
        assertEquals(5, MySurfaceView.result4);
        assertEquals(1, table.resultArray.size());
        assertFalse(table.isFirstRoundPlaying);
        assertEquals("Second place", table.place);

        // The gains of players 1 to 3 stay from before. A player whose tricks reach the call adds
        // it, otherwise subtracts it: 4 + 3 = 7, 2 − 5 = −3, 2 + 2 = 4, and 5 − 4 = 1, since 3
        // tricks fall short of 4.
        MySurfaceView.call1 = 3;
        MySurfaceView.call2 = 5;
        MySurfaceView.call3 = 2;
        MySurfaceView.call4 = 4;
        MySurfaceView.gain4 = 3;
        table.showResult();
        assertEquals(7, MySurfaceView.result1);
        assertEquals(-3, MySurfaceView.result2);
        assertEquals(4, MySurfaceView.result3);
        assertEquals(1, MySurfaceView.result4);
        assertEquals(2, table.resultArray.size());
        assertEquals("First place", table.place);
    }

    @Test
    public void aDealWithAllFourAcesInOneHandIsRejected() {
        // Player 4 holds 13, 26, 39 and 52, every ace, so the deal is refused with 0. Moving 13 to
        // player 3 and 51 to player 4 splits the aces, and the deal is accepted with 1.
        give(MySurfaceView.player1, 1, 2, 3, 14, 15, 16, 27, 28, 29, 40, 41, 42, 43);
        give(MySurfaceView.player2, 4, 5, 6, 17, 18, 19, 30, 31, 32, 44, 45, 46, 47);
        give(MySurfaceView.player3, 7, 8, 9, 20, 21, 22, 33, 34, 35, 48, 49, 50, 51);
        give(MySurfaceView.player4, 10, 11, 12, 13, 23, 24, 25, 26, 36, 37, 38, 39, 52);
        assertEquals(0, table.shuffleCheck());
        give(MySurfaceView.player4, 10, 11, 12, 23, 24, 25, 26, 36, 37, 38, 39, 51, 52);
        give(MySurfaceView.player3, 7, 8, 9, 13, 20, 21, 22, 33, 34, 35, 48, 49, 50);
        assertEquals(1, table.shuffleCheck());
    }
}
