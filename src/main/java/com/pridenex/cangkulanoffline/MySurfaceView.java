package com.pridenex.cangkulanoffline;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

public class MySurfaceView extends SurfaceView implements
		SurfaceHolder.Callback {

    public static int ttotal_card[] = new int[52];
    public static int playedCard[] = new int[53];
    public static int player1[] = new int[14];
    public static int player2[] = new int[14];
    public static int player3[] = new int[14];
    public static int player4[] = new int[14];
    public static int cvalue = 0;
    public static String userName = "YOU";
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
    public ArrayList<String> resultArray = new ArrayList<String>();

	public MySurfaceThread thread;

    Bitmap scoreSelected, you, left, right, top, middle, score, backCard;
    MainActivity parent;

    boolean isTablet;
    int scoreSheetLength = 15;
    int WIDTH, HEIGHT;
    int CARD_WIDTH, CARD_HEIGHT;
    int CENTER_X, CENTER_Y;
    int TOP_MIDLE_X, TOP_MIDLE_Y;
    int RIGHT_MIDLE_X, RIGHT_MIDLE_Y;
    int DOWN_MIDLE_X, DOWN_MIDLE_Y;
    int LEFT_MIDLE_X, LEFT_MIDLE_Y;

    int playButtonEnd_X;
    int playButtonEnd_Y;
    int playButtonStart_X;
    int playButtonStart_Y;
    int scoreButtonStart_X;
    int scoreButtonStart_Y;
    int scoreButtonEnd_X;
    int scoreButtonEnd_Y;
    int resumeButtonEnd_X;
    int resumeButtonEnd_Y;
    int resumeButtonStart_X;
    int resumeButtonStart_Y;

    int LEFT_AND_RIGHT_CARD_GAP;
    int LEFT_AND_RIGHT_CARD_UP_GAP;
    int UPPER_CARD_GAP;
    int DOWN_CARD_LEFT_RIGHT_GAP;
    int DOWN_CARD_GAP;
    int UPPER_CARD_LEFT_RIGHT_GAP;
    int TO_CORNER = 1;
    int TO_MIDDLE = 2;

	final int NOT_VISIBLE = 0;
	final int STATIC = 1;
	final int TOUCHED = 2;
	final int TOUCH_MOVE = 3;
	final int MOVING = 4;
	final int MIDDLE_MOVING = 5;

	final int CARD_DISTRIBUTE_SOUND = 1;
	final int CARD_PLAYING_SOUND = 2;;
	final int CARDS_TAKING_SOUND = 3;
	final int CARD_OUT_SOUND = 4;
	final int CARD_IN_SOUND = 5;
	final int USER_CARD_SHOW_SOUND = 6;

	final int STARTING_GAME = -1;
	final int CARD_DISTRIBUTING = 0;
	final int USER_CARD_SHOWING = 1;
	final int WILL_USER_CARD_SHOW = 101;
	final int WILL_TAKE_CALL = 2;
	final int TAKING_CALL = 3;
	final int USER_PLAYING = 4;
	final int USER_PLAYED = 5;
	final int RIGHT_PLAYING = 6;
	final int TOP_PLAYING = 7;
	final int LEFT_PLAYING = 8;
	final int WILL_COMPARE_CARD = 9;
	final int COMPARING_CARD = 10;
	final int WILL_PLAY_AFTER_GAIN = 11;
	final int PLAYING_AFTER_GAIN = 12;
	final int WILL_PLAY_NEXT_ROUND = 13;
	final int PLAYING_NEXT_ROUND = 14;
	final int RESETTING = 15;
	final int WILL_PLAY_AFTER_DELAY = 16;

    final int DELAY_AFTER_A_GAIN = 500;
    final int DELAY_AFTER_ALL_PLAYED = 1000;
    final int DELAY_AFTER_A_PLAYED = 250;
    final int DELAY_AFTER_DISTRIBUTE = 600;
    final int DELAY_AFTER_USER_CARD_SHOWING = 1000;

    public int GAME_STATE = STARTING_GAME;

    DisplayMetrics metrics;
    float fdensity;
	int Top_Down_Speed;
	int Left_Right_Speed;
	int Card_Taking_Speed;
	int Card_Distribution_Speed;
    final int MINIMUM_FULL_WIDTH;
    final int MINIMUM_FULL_HEIGHT;
    float lastTouchedX, lastTouchedY, currentTouchedX, currentTouchedY,
	touchDx, touchDy;
    boolean isUpAndDownCardShowFullScreen, isLeftAndRightCardShowFullScreen, isFirstRoundPlaying = true,
            isStartedPlaying = false, isResumeable = false, isPause = false,
            isWaitingForPlayButtonClicked = true, isPlayButtonClicked = false,
            isResumeButtonClicked = false, isUserTouchedCardPlayable = false,
            isScoreButtonClicked = false, isScoreShowingOnButtonClick = false,
            isNewGameStartedAfterGameOver = false;
    int RESULT_SHEET_FONT_SIZE = 16;

	int numberOfCardDistributed = 0;

	int numberOfPlayerCardDistributedEnd = 0;
    int scoreButtonClickedCount = 0;
    int numberOfUserCardShowed = 0;


	private ArrayList<Card> Top_card_list  = new ArrayList<Card>();
	private ArrayList<Card> Right_card_list  = new ArrayList<Card>();
	private ArrayList<Card> Down_card_list  = new ArrayList<Card>();
	private ArrayList<Card> Left_card_list  = new ArrayList<Card>();
	private ArrayList<Card> Middle_card_list  = new ArrayList<Card>();
	Card touchedCard;

    public int gameLength = 30;
    public boolean isSoundOn = true, isCallHintOn = true;
    public String place;

    public String playerNames = " YOU     LEFT     TOP   RIGHT";
    int gainedPlayer = 1;

    final float USER_PLAYING_TOP_SWIPE;
    final int INVALID_PLAYNG_CARD_BLACK_COLOR_ALPHA = 100;
    private ArrayList<Bitmap> cardBitmapArray = new ArrayList<Bitmap>();

	/**
	 * Constructor for when we create this view in xml or java
	 *
	 * @param context
	 */
	public MySurfaceView(Context context) {
		super(context);

		metrics = getResources().getDisplayMetrics();
		fdensity = metrics.density;

		Top_Down_Speed = (int) (15 * fdensity);
		Left_Right_Speed = (int) (15 * fdensity);
		Card_Taking_Speed = (int) (10 * fdensity); // for take all card at
													// start

		Card_Distribution_Speed = (int) (50 * fdensity); // for animating card
															// distribution

		MINIMUM_FULL_WIDTH = (int) (120 * fdensity);
		MINIMUM_FULL_HEIGHT = (int) (100 * fdensity);

		USER_PLAYING_TOP_SWIPE = 5 * fdensity;

		init();
	}

	public MySurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);

		metrics = getResources().getDisplayMetrics();
		fdensity = metrics.density;

		Top_Down_Speed = (int) (15 * fdensity);
		Left_Right_Speed = (int) (15 * fdensity);
		Card_Taking_Speed = (int) (10 * fdensity); // for take all card at
													// start
		Card_Distribution_Speed = (int) (50 * fdensity); // for animating card
															// distribution

		MINIMUM_FULL_WIDTH = (int) (120 * fdensity);
		MINIMUM_FULL_HEIGHT = (int) (100 * fdensity);

		USER_PLAYING_TOP_SWIPE = 5 * fdensity;

		init();
	}

	public MySurfaceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		metrics = getResources().getDisplayMetrics();
		fdensity = metrics.density;

		Top_Down_Speed = (int) (15 * fdensity);
		Left_Right_Speed = (int) (15 * fdensity);
		Card_Taking_Speed = (int) (10 * fdensity); // for take all card at
													// start

		Card_Distribution_Speed = (int) (50 * fdensity); // for animating card
															// distribution

		MINIMUM_FULL_WIDTH = (int) (120 * fdensity);
		MINIMUM_FULL_HEIGHT = (int) (100 * fdensity);

		USER_PLAYING_TOP_SWIPE = 5 * fdensity;

		init();
	}

	/**
	 * @param p
	 */
	public void getParentReference(MainActivity p) {
		parent = p;
	}

	private void init() {
		System.out.println("init start");

		// register our interest in hearing about changes to our surface
		getHolder().addCallback(this);

		// create the game loop thread
		thread = new MySurfaceThread(getHolder(), this);

		// make the view focusable so it can handle events
		setFocusable(true);
	}

}
