package com.pridenex.cangkulanoffline;
import android.content.SharedPreferences;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    // Cards' values 1 to 52  there are 52 cards
    public static int[] ttotal_card = new int[52];
    public static int[] playedCard = new int[53];

    //Hands of players 1 to 4
    public static int[] player1 = new int[14];
    public static int[] player2 = new int[14];
    public static int[] player3 = new int[14];
    public static int[] player4 = new int[14];

    public static int cvalue = 0;
    public static int play1 = 0;
    public static int play2 = 0;
    public static int play3 = 0;
    public static int play4 = 0;
    public static int play = 0;
    public static int palyer1CardInHand = 0;
    public static int palyer2CardInHand = 0;
    public static int palyer3CardInHand = 0;
    public static int palyer4CardInHand = 0;
    public static int suggestedCall = 0;
    public static int call1 = 0;
    public static int call2 = 0;
    public static int call3 = 0;
    public static int call4 = 0;
    public static int firstCallingPlayer = 1;
    public static int numberOfCardPlayed = 0;
    public static int nextPlayer = 1;
    public static int playCount = 0;
    public static int gain1 = 0;
    public static int gain2 = 0;
    public static int gain3 = 0;
    public static int gain4 = 0;
    public static int result1 = 0;
    public static int result2 = 0;
    public static int result3 = 0;
    public static int result4 = 0;
    public static int trump = 0;
    public static int playValue1 = 0;
    public static int playValue2 = 0;
    public static int playValue3 = 0;
    public static int playValue4 = 0;
    public static int firstPlayer = 1;
    int CARD_HEIGHT;
    int CARD_WIDTH;
    int CENTER_X;
    int CENTER_Y;
    int DOWN_CARD_GAP;
    int DOWN_CARD_LEFT_RIGHT_GAP;
    int DOWN_MIDLE_X;
    int DOWN_MIDLE_Y;
    int HEIGHT;
    int LEFT_AND_RIGHT_CARD_GAP;
    int LEFT_AND_RIGHT_CARD_UP_GAP;
    int LEFT_MIDLE_X;
    int LEFT_MIDLE_Y;
    int RIGHT_MIDLE_X;
    int RIGHT_MIDLE_Y;
    int TOP_MIDLE_X;
    int TOP_MIDLE_Y;
    public String place;
    public ArrayList<String> resultArray = new ArrayList<String>();
    int TO_CORNER = 1;
    public int GAME_STATE;
    float fdensity;
    int Top_Down_Speed;
    int Left_Right_Speed;
    int Card_Taking_Speed;
    boolean isFirstRoundPlaying;
    public boolean isWaitingForPlayButtonClicked;
    int numberOfCardDistributed;
    int numberOfPlayerCardDistributedEnd;
    int numberOfUserCardShowed;
    public MySurfaceThread thread;
    int UPPER_CARD_GAP;
    int UPPER_CARD_LEFT_RIGHT_GAP;
    int WIDTH;
    private ArrayList<Card> Top_card_list;
    private ArrayList<Card> Right_card_list;
    private ArrayList<Card> Down_card_list;
    private ArrayList<Card> Left_card_list;
    private ArrayList<Card> Middle_card_list;
    MainActivity parent;
    public boolean isSoundOn;
    int gainedPlayer;
    boolean isLeftAndRightCardShowFullScreen;
    boolean isUpAndDownCardShowFullScreen;

    public void getValuesFromSharedPreferences() {
        System.out.println("debug_new get 1");
        SharedPreferences mPrefs = parent.getPreferences(parent.MODE_PRIVATE);
        System.out.println("debug_new get 2");
        int resultArraySize = mPrefs.getInt("resultArraySize", 0);
        System.out.println("debug_new 3:" + resultArraySize);
        resultArray.clear();
        for (int i = 0; i < resultArraySize; i++) {
            String key = "resultArray" + String.valueOf(i);
            String savedResult = mPrefs.getString(key, "");
            System.out.println("debug_new savedResult:" + savedResult);
            resultArray.add(savedResult);
        }
        System.out.println("debug_new 4:" + resultArraySize);
        GAME_STATE = mPrefs.getInt("gameState", 0);
        call1 = mPrefs.getInt("call1", 0);
        call2 = mPrefs.getInt("call2", 0);
        call3 = mPrefs.getInt("call3", 0);
        call4 = mPrefs.getInt("call4", 0);

        gain1 = mPrefs.getInt("gain1", 0);
        gain2 = mPrefs.getInt("gain2", 0);
        gain3 = mPrefs.getInt("gain3", 0);
        gain4 = mPrefs.getInt("gain4", 0);

        result1 = mPrefs.getInt("result1", 0);
        result2 = mPrefs.getInt("result2", 0);
        result3 = mPrefs.getInt("result3", 0);
        result4 = mPrefs.getInt("result4", 0);
        System.out.println("degug_new 2:" + result4 + " " + Down_card_list.size());
        for (int i = 0; i < 13; i++) {
            String key = "p1Value" + String.valueOf(i);
            player1[i] = mPrefs.getInt(key, 0);

            key = "p1CardValue" + String.valueOf(i);
            Down_card_list.get(i).value = mPrefs.getInt(key, 0);
            key = "p1CardState" + String.valueOf(i);
            Down_card_list.get(i).state = mPrefs.getInt(key, 0);
            key = "p1CardDirection" + String.valueOf(i);
            Down_card_list.get(i).direction = mPrefs.getInt(key, 0);
            key = "p1CardCurrentX" + String.valueOf(i);
            Down_card_list.get(i).current_X = mPrefs.getInt(key, 0);
            key = "p1CardCurrentY" + String.valueOf(i);
            Down_card_list.get(i).current_Y = mPrefs.getInt(key, 0);
            key = "p1CornerX" + String.valueOf(i);
            Down_card_list.get(i).corner_X = mPrefs.getInt(key, 0);
            key = "p1CornerY" + String.valueOf(i);
            Down_card_list.get(i).corner_Y = mPrefs.getInt(key, 0);
            key = "isPlayable" + String.valueOf(i);
            Down_card_list.get(i).isPlayAble = mPrefs.getBoolean(key, false);

            key = "p2Value" + String.valueOf(i);
            player2[i] = mPrefs.getInt(key, 0);
            key = "p2CardValue" + String.valueOf(i);
            Right_card_list.get(i).value = mPrefs.getInt(key, 0);
            key = "p2CardState" + String.valueOf(i);
            Right_card_list.get(i).state = mPrefs.getInt(key, 0);
            key = "p2CardDirection" + String.valueOf(i);
            Right_card_list.get(i).direction = mPrefs.getInt(key, 0);
            key = "p2CardCurrentX" + String.valueOf(i);
            Right_card_list.get(i).current_X = mPrefs.getInt(key, 0);
            key = "p2CardCurrentY" + String.valueOf(i);
            Right_card_list.get(i).current_Y = mPrefs.getInt(key, 0);

            key = "p3Value" + String.valueOf(i);
            player3[i] = mPrefs.getInt(key, 0);
            key = "p3CardValue" + String.valueOf(i);
            Top_card_list.get(i).value = mPrefs.getInt(key, 0);
            key = "p3CardState" + String.valueOf(i);
            Top_card_list.get(i).state = mPrefs.getInt(key, 0);
            key = "p3CardDirection" + String.valueOf(i);
            Top_card_list.get(i).direction = mPrefs.getInt(key, 0);
            key = "p3CardCurrentX" + String.valueOf(i);
            Top_card_list.get(i).current_X = mPrefs.getInt(key, 0);
            key = "p3CardCurrentY" + String.valueOf(i);
            Top_card_list.get(i).current_Y = mPrefs.getInt(key, 0);

            key = "p4Value" + String.valueOf(i);
            player4[i] = mPrefs.getInt(key, 0);
            key = "p4CardValue" + String.valueOf(i);
            Left_card_list.get(i).value = mPrefs.getInt(key, 0);
            key = "p4CardState" + String.valueOf(i);
            Left_card_list.get(i).state = mPrefs.getInt(key, 0);
            key = "p4CardDirection" + String.valueOf(i);
            Left_card_list.get(i).direction = mPrefs.getInt(key, 0);
            key = "p4CardCurrentX" + String.valueOf(i);
            Left_card_list.get(i).current_X = mPrefs.getInt(key, 0);
            key = "p4CardCurrentY" + String.valueOf(i);
            Left_card_list.get(i).current_Y = mPrefs.getInt(key, 0);

        }
        System.out.println("degug_new 3:" + result4 + " " + Left_card_list.size());
        int Middle_card_list_size = mPrefs.getInt("NumberOfmidleCards", 0);
        Card card;

        for (int i = 0; i < Middle_card_list_size; i++) {
            String key = "midleCardValue" + String.valueOf(i);
            int value = mPrefs.getInt(key, 0);
            key = "midleCardCurrentX" + String.valueOf(i);
            int current_X = mPrefs.getInt(key, 0);
            key = "midleCardCurrentY" + String.valueOf(i);
            int current_Y = mPrefs.getInt(key, 0);

            card = new Card(value, TO_CORNER);
            card.current_X = current_X;
            card.current_Y = current_Y;
            card.speed = Card_Taking_Speed;
            key = "midleCardState" + String.valueOf(i);
            card.state = mPrefs.getInt(key, 1);
            key = "midleCardCornerX" + String.valueOf(i);
            card.corner_X = mPrefs.getInt(key, 0);
            key = "midleCardCornerY" + String.valueOf(i);
            card.corner_Y = mPrefs.getInt(key, 0);
            Middle_card_list.add(card);
        }
        System.out.println("degug_new 4:" + result4 + " " + Middle_card_list.size());
        for (int i = 0; i <= 52; i++) {
            String key = "playedCard" + String.valueOf(i);
            playedCard[i] = mPrefs.getInt(key, 0);
        }
        cvalue = mPrefs.getInt("cvalue", 0);
        play1 = mPrefs.getInt("play1", 0);
        play2 = mPrefs.getInt("play2", 0);
        play3 = mPrefs.getInt("play3", 0);
        play4 = mPrefs.getInt("play4", 0);
        play = mPrefs.getInt("play", 0);
        trump = mPrefs.getInt("trump", 0);
        palyer1CardInHand = mPrefs.getInt("palyer1CardInHand", 0);
        palyer2CardInHand = mPrefs.getInt("palyer2CardInHand", 0);
        palyer3CardInHand = mPrefs.getInt("palyer3CardInHand", 0);
        palyer4CardInHand = mPrefs.getInt("palyer4CardInHand", 0);
        System.out.println("degug_new 5:" + result4 + " " + palyer4CardInHand);
        playValue1 = mPrefs.getInt("playValue1", 0);
        playValue2 = mPrefs.getInt("playValue2", 0);
        playValue3 = mPrefs.getInt("playValue3", 0);
        playValue4 = mPrefs.getInt("playValue4", 0);
        numberOfCardDistributed = mPrefs.getInt("numberOfCardDistributed", 0);
        numberOfPlayerCardDistributedEnd = mPrefs.getInt("numberOfPlayerCardDistributedEnd", 0);
        numberOfUserCardShowed = mPrefs.getInt("numberOfUserCardShowed", 0);
        numberOfCardPlayed = mPrefs.getInt("numberOfCardPlayed", 0);
        firstCallingPlayer = mPrefs.getInt("firstCallingPlayer", 0);
        firstPlayer = mPrefs.getInt("firstPlayer", 0);
        gainedPlayer = mPrefs.getInt("gainedPlayer", 0);
        suggestedCall = mPrefs.getInt("suggestedCall", 0);
        playCount = mPrefs.getInt("playCount", 0);
        nextPlayer = mPrefs.getInt("nextPlayer", 0);
        isFirstRoundPlaying = mPrefs.getBoolean("isFirstRoundPlaying", true);
        System.out.println("degug_new 6 got from mPrefs");
    }

    public void surfaceRestart() {

        if (thread != null && thread.getState() == Thread.State.TERMINATED) {
            getHolder().addCallback(this);
            thread = new MySurfaceThread(getHolder(), this);
        }

    }

    void allocateCardLists() {

        int X;
        if (isLeftAndRightCardShowFullScreen) {
            X = 0;
        } else {
            X = -CARD_WIDTH / 2;
        }
        int Y = LEFT_AND_RIGHT_CARD_UP_GAP;
        for (int i = 0; i < 13; i++) {
            Card card = new Card(53, TO_CORNER);
            card.current_X = CENTER_X - CARD_WIDTH / 2;
            card.current_Y = CENTER_Y - CARD_HEIGHT / 2;
            card.middle_X = LEFT_MIDLE_X;
            card.middle_Y = LEFT_MIDLE_Y;
            card.corner_X = X;
            card.corner_Y = Y;
            card.speed = Left_Right_Speed;
            Left_card_list.add(card);
            Y = Y + LEFT_AND_RIGHT_CARD_GAP;
        }

        if (isLeftAndRightCardShowFullScreen) {
            X = WIDTH - CARD_WIDTH;
        } else {
            X = (WIDTH - CARD_WIDTH / 2);
        }
        Y = LEFT_AND_RIGHT_CARD_UP_GAP;
        for (int i = 0; i < 13; i++) {
            Card card = new Card(53, TO_CORNER);
            card.current_X = CENTER_X - CARD_WIDTH / 2;
            card.current_Y = CENTER_Y - CARD_HEIGHT / 2;
            card.middle_X = RIGHT_MIDLE_X;
            card.middle_Y = RIGHT_MIDLE_Y;
            card.corner_X = X;
            card.corner_Y = Y;
            card.speed = Left_Right_Speed;
            Right_card_list.add(card);
            Y = Y + LEFT_AND_RIGHT_CARD_GAP;
        }
        if (isUpAndDownCardShowFullScreen) {
            Y = (int) (5 * fdensity);
        } else {
            Y = -CARD_HEIGHT / 2;
        }
        X = UPPER_CARD_LEFT_RIGHT_GAP;
        for (int i = 0; i < 13; i++) {
            Card card = new Card(53, TO_CORNER);
            card.current_X = CENTER_X - CARD_WIDTH / 2;
            card.current_Y = CENTER_Y - CARD_HEIGHT / 2;
            card.middle_X = TOP_MIDLE_X;
            card.middle_Y = TOP_MIDLE_Y;
            card.corner_X = X;
            card.corner_Y = Y;
            card.speed = Top_Down_Speed;
            Top_card_list.add(card);
            X = X + UPPER_CARD_GAP;
        }
        if (isUpAndDownCardShowFullScreen) {
            Y = HEIGHT - CARD_HEIGHT;
        } else {
            Y = HEIGHT - CARD_HEIGHT / 2;
        }
        X = DOWN_CARD_LEFT_RIGHT_GAP;
        for (int i = 0; i < 13; i++) {
            Card card = new Card(53, TO_CORNER);
            card.current_X = CENTER_X - CARD_WIDTH / 2;
            card.current_Y = CENTER_Y - CARD_HEIGHT / 2;
            card.middle_X = DOWN_MIDLE_X;
            card.middle_Y = DOWN_MIDLE_Y;
            card.corner_X = X;
            card.corner_Y = Y;
            card.speed = Top_Down_Speed;
            Down_card_list.add(card);
            X = X + DOWN_CARD_GAP;
        }
    }

    void updateLeftCardLocation() {
        Card card;
        int extraTopSpace= (13 - palyer4CardInHand) * LEFT_AND_RIGHT_CARD_GAP / 2;
        int X;
        if (isLeftAndRightCardShowFullScreen) {
            X = 0;
        } else {
            X = -CARD_WIDTH / 2;
        }
        int Y = LEFT_AND_RIGHT_CARD_UP_GAP+extraTopSpace;
        for (int i = 0; i < Left_card_list.size(); i++) {
            card = Left_card_list.get(i);
            if (card.state == 1) {
                card.current_X = X;
                card.current_Y = Y;
                Y = Y + LEFT_AND_RIGHT_CARD_GAP;
            }
        }
    }

    void updateUpperCardLocation() {
        Card card;
        int extraLeftSpace=(13-palyer3CardInHand)* UPPER_CARD_GAP/2;
        int Y;
        if (isUpAndDownCardShowFullScreen) {
            Y = (int) (5 * fdensity);
        } else {
            Y = -CARD_HEIGHT / 2;
        }
        int X = UPPER_CARD_LEFT_RIGHT_GAP+extraLeftSpace;
        for (int i = 0; i < Top_card_list.size(); i++) {
            card = Top_card_list.get(i);
            if (card.state == 1) {
                card.current_X = X;
                card.current_Y = Y;
                X = X + UPPER_CARD_GAP;
            }
        }
    }

    void updateRightCardLocation() {
        Card card;
        int extraTopSpace=(13-palyer2CardInHand)* LEFT_AND_RIGHT_CARD_GAP/2;

        int X;
        if (isLeftAndRightCardShowFullScreen) {
            X = WIDTH - CARD_WIDTH;
        } else {
            X = WIDTH - CARD_WIDTH / 2;
        }
        int Y = LEFT_AND_RIGHT_CARD_UP_GAP+extraTopSpace;
        for (int i = 0; i < Right_card_list.size(); i++) {
            card = Right_card_list.get(i);
            if (card.state == 1) {
                card.current_X = X;
                card.current_Y = Y;
                Y = Y + LEFT_AND_RIGHT_CARD_GAP;
            }
        }
    }

    void updateUserCardLocation() {
        Card card;
        int extraLeftSpace=(13-palyer1CardInHand)* DOWN_CARD_GAP/2;
        int Y;
        if (isUpAndDownCardShowFullScreen) {
            Y = HEIGHT - CARD_HEIGHT;
        } else {
            Y = HEIGHT - CARD_HEIGHT / 2;
        }
        int X = DOWN_CARD_LEFT_RIGHT_GAP+extraLeftSpace;
        for (int i = 0; i < Down_card_list.size(); i++) {
            card = Down_card_list.get(i);
            if (card.state == 1) {
                card.current_X = X;
                card.current_Y = Y;
                card.corner_X = X;
                card.corner_Y = Y;
                X = X + DOWN_CARD_GAP;
            }
        }
    }

    public void reset() {
        new rateAllertByAsync().execute(new String[0]);
    }

    public void playSound(int soundId) {
        if (isSoundOn && !isWaitingForPlayButtonClicked) {
            SoundPlayer.playSound(parent, soundId);
        }
    }

    public void resume() {
        if (GAME_STATE == 4 || GAME_STATE == 3 || GAME_STATE == 14) {
            if (GAME_STATE == 14) {
                int k = 0;
                if (result1 >= result2) {
                    k++;
                }
                if (result1 >= result3) {
                    k++;
                }
                if (result1 >= result4) {
                    k++;
                }
                if (k == 3) {
                    place = "First place";
                } else if (k == 2) {
                    place = "Second place";
                } else if (k == 1) {
                    place = "Third Place";
                } else {
                    place = "Forth Place";
                }
            }
            new rateAllertByAsync().execute(new String[0]);
        }
    }


    public void initGame() {
        result4 = 0;
        result3 = 0;
        result2 = 0;
        result1 = 0;

        call4 = 0;
        call3 = 0;
        call2 = 0;
        call1 = 0;

        gain4 = 0;
        gain3 = 0;
        gain2 = 0;
        gain1 = 0;
        isFirstRoundPlaying = true;
        firstCallingPlayer = 1;
        Middle_card_list.clear();
        resultArray.clear();
        initializeRound();
    }

    /**
     * Initializes the values
     * before each round start
     * and initially
     */
    void initializeRound() {
        for (int i = 0; i < 52; i++) {
            ttotal_card[i] = (i + 1);
        }
        for (int i = 1; i <= 52; i++) {
            playedCard[i] = 0;
        }
        gain4 = 0;
        gain3 = 0;
        gain2 = 0;
        gain1 = 0;
        firstCallingPlayer++;
        if (firstCallingPlayer > 4) {
            firstCallingPlayer = 1;
        }
        numberOfCardPlayed = 0;
        nextPlayer = firstCallingPlayer;
        firstPlayer = firstCallingPlayer;
        playCount = 0;
        play = 0;
        trump = 0;
        distributeCardValues();
    }


}
