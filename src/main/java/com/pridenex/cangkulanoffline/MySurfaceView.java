/*
 * Runs an offline four-seat trick-taking card game on a SurfaceView. It deals and sorts the hands,
 * lets the user drag cards upward to play them, picks the three computer seats' calls and cards by
 * fixed rules, scores each round and draws everything with per-frame animation. All methods share
 * one set of static and instance fields. GAME_STATE is a state machine that render advances each
 * frame: the WILL_* values hand control to startPlay, compare, takeCall or showResult, and touch
 * input reaches it through onTouchEvent. Dialogs and screens open from the rateAllertByAsync task
 * according to the state at that moment. The whole table is written to the activity's
 * SharedPreferences when the surface is destroyed and read back when the next game starts, so a
 * game can be resumed.
 */
package com.pridenex.cangkulanoffline;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Random;

/**
 * Seats are numbered 1 to 4 throughout. Seat 1 is the user at the bottom (Down_card_list,
 * player1), 2 is the right seat, 3 the top seat and 4 the left seat. startPlay passes the turn in
 * that order, and score rows list the seats as user, left, top, right.
 */
public class MySurfaceView extends SurfaceView implements
		SurfaceHolder.Callback {

    // Cards' values 1 to 52  there are 52 cards
    public static int ttotal_card[] = new int[52];
    /**
     * Indexed by card value 1..52 (index 0 is not a card) and set to 1 once that card has been
     * played this round. computerPlayer reads it to tell whether the higher cards of a block are
     * already gone; initializeRound clears entries 1..52 before each deal.
     */
    public static int playedCard[] = new int[53];
    //Hands of players 1 to 4
    public static int player1[] = new int[14];
    /**
     * Each hand array has 14 slots for 13 cards, and values are sorted ascending after sortCards.
     * Computer seats mark a played card by writing 0 into its slot. The user's player1 is instead
     * compacted left by movePlayer1Card, which uses slot 13 as the spare slot that stays 0.
     */
    public static int player2[] = new int[14];
    public static int player3[] = new int[14];
    public static int player4[] = new int[14];
    /**
     * Card most recently chosen by computerPlayer. It still names the real card when
     * computerPlayer returns 0 for a discard, so the move*Card animations and the playValue fields
     * take the card from here.
     */
    public static int cvalue = 0;
    public static String userName = "YOU";
    /**
     * play1..play4 hold each seat's value for the current trick as compare sees it: the card value
     * when the card can win, and 0 when it was a discard off the led block.
     */
    public static int play1 = 0;
    public static int play2 = 0;
    public static int play3 = 0;
    public static int play4 = 0;
    /**
     * Highest card of the led block in the current trick, starting with the leader's card. check,
     * isPlayable and computerPlayer use it to decide following and winning; compare resets it to 0
     * after every trick.
     */
    public static int play = 0;
    /**
     * Cards still held by each seat, set to 13 at every deal. They drive the centring offset in
     * the update*CardLocation methods, the hit test in cardTouched, and the random slot choice in
     * movePlayer2Card..movePlayer4Card.
     */
    public static int palyer1CardInHand = 0;
    public static int palyer2CardInHand = 0;
    public static int palyer3CardInHand = 0;
    public static int palyer4CardInHand = 0;
    /**
     * Call computed for the user's own hand by takeCallFromPc and passed to the call dialog as its
     * suggestion.
     */
    public static int suggestedCall = 0;
    /**
     * Calls per seat. takeCall sets call1 to -1 while the user's answer is pending, and render
     * shows --/-- in a seat's badge whenever its call is negative.
     */
    public static int call1 = 0;
    public static int call2 = 0;
    public static int call3 = 0;
    public static int call4 = 0;
    /**
     * Seat that leads a round. initializeRound advances it by one before every deal (4 wraps to
     * 1), so the value 1 set by initGame makes seat 2 lead the first round of a game.
     */
    public static int firstCallingPlayer = 1;
    /**
     * Tricks finished in the current round; compare adds one per trick. startPlay ends the round
     * when this reaches 13 and no card of a new trick has been played.
     */
    public static int numberOfCardPlayed = 0;
    /**
     * Seat whose turn startPlay handles next. startPlay moves it on after each turn, and compare
     * sets it to the trick winner.
     */
    public static int nextPlayer = 1;
    /**
     * Cards laid in the current trick, 0 to 4. startPlay increments it before each play, so
     * computerPlayer receives it as that seat's position in the trick (1 for the leader). compare
     * resets it to 0.
     */
    public static int playCount = 0;
    /**
     * Tricks taken in the current round per seat; they are reset by initializeRound and shown over
     * the call in each badge.
     */
    public static int gain1 = 0;
    public static int gain2 = 0;
    public static int gain3 = 0;
    public static int gain4 = 0;
    /**
     * Running scores across rounds. showResult updates them, and resume, showResult,
     * showGameOverAlert and the score button rank the user against them.
     */
    public static int result1 = 0;
    public static int result2 = 0;
    public static int result3 = 0;
    public static int result4 = 0;
    /**
     * Highest card from 40..52 laid in the current trick, or 0 if none has been laid. It is
     * compared against any later trump and reset by compare.
     */
    public static int trump = 0;
    /**
     * Actual card each seat laid in the current trick. The value is kept even when the matching
     * play field is 0 for a discard.
     */
    public static int playValue1 = 0;
    public static int playValue2 = 0;
    public static int playValue3 = 0;
    public static int playValue4 = 0;
    /**
     * Seat that led the last trick. initializeRound and compare set it, and it is saved and
     * restored with the game.
     */
    public static int firstPlayer = 1;
    /**
     * Score sheet rows as display strings, newest last. showResult appends to it, the result
     * screen receives it as an extra, and it is saved with one key per row plus a count.
     */
    public ArrayList<String> resultArray = new ArrayList<String>();

	/**
	 * Loop thread that drives this view. init creates it and surfaceCreated starts it;
	 * surfaceRestart replaces it once it has terminated, because a Java Thread cannot be started
	 * twice.
	 */
	public MySurfaceThread thread;

    /**
     * Decoded lazily by initializeVariable and render. The resources prefixed with t are used on
     * tablets.
     */
    Bitmap scoreSelected, you, left, right, top, middle, score, backCard;
    MainActivity parent;

    /**
     * Set from isTablet in initializeVariable; it selects card size, animation speeds, fonts and
     * every bitmap variant.
     */
    boolean isTablet;
    int scoreSheetLength = 15;
    /**
     * View size read in initializeVariable; every position in the layout is derived from it.
     */
    int WIDTH, HEIGHT;
    int CARD_WIDTH, CARD_HEIGHT;
    int CENTER_X, CENTER_Y;
    /**
     * Resting corners of played cards around CENTER_X and CENTER_Y. Each seat has its own offset,
     * so the four cards of a trick fan out around the centre instead of stacking.
     */
    int TOP_MIDLE_X, TOP_MIDLE_Y;
    int RIGHT_MIDLE_X, RIGHT_MIDLE_Y;
    int DOWN_MIDLE_X, DOWN_MIDLE_Y;
    int LEFT_MIDLE_X, LEFT_MIDLE_Y;

    /**
     * Hit boxes of the start-screen buttons. render rewrites them every frame from the size of the
     * bitmap it just drew, so onTouchEvent tests against what was last drawn.
     */
    int playButtonEnd_X;
    int playButtonEnd_Y;
    int playButtonStart_X;
    int playButtonStart_Y;
    /**
     * Score button hit box, set once in initializeVariable from the score bitmap's size.
     */
    int scoreButtonStart_X;
    int scoreButtonStart_Y;
    int scoreButtonEnd_X;
    int scoreButtonEnd_Y;
    int resumeButtonEnd_X;
    int resumeButtonEnd_Y;
    int resumeButtonStart_X;
    int resumeButtonStart_Y;

    /**
     * Spacing in pixels computed by initializeVariable. *_CARD_GAP is the step between overlapping
     * cards of a hand, and *_UP_GAP or *_LEFT_RIGHT_GAP is the margin before the first card.
     */
    int LEFT_AND_RIGHT_CARD_GAP;
    int LEFT_AND_RIGHT_CARD_UP_GAP;
    int UPPER_CARD_GAP;
    int DOWN_CARD_LEFT_RIGHT_GAP;
    int DOWN_CARD_GAP;
    int UPPER_CARD_LEFT_RIGHT_GAP;
    /**
     * Values of Card.direction: TO_CORNER sends a moving card to its corner_X/corner_Y slot in the
     * hand, and TO_MIDDLE sends it to its middle_X/middle_Y spot at the table centre.
     */
    int TO_CORNER = 1;
    int TO_MIDDLE = 2;

	/**
	 * Values of Card.state. NOT_VISIBLE cards are skipped, STATIC cards are drawn at rest, TOUCHED
	 * is a user card raised under the finger, TOUCH_MOVE is a user card being dragged, and MOVING
	 * cards are stepped toward their target by render each frame.
	 */
	final int NOT_VISIBLE = 0;
	final int STATIC = 1;
	final int TOUCHED = 2;
	final int TOUCH_MOVE = 3;
	final int MOVING = 4;
	final int MIDDLE_MOVING = 5;

	/**
	 * Sound ids passed to SoundPlayer through playSound.
	 */
	final int CARD_DISTRIBUTE_SOUND = 1;
	final int CARD_PLAYING_SOUND = 2;;
	final int CARDS_TAKING_SOUND = 3;
	final int CARD_OUT_SOUND = 4;
	final int CARD_IN_SOUND = 5;
	final int USER_CARD_SHOW_SOUND = 6;

	/**
	 * Values of GAME_STATE. Each WILL_* value is a request that render turns into its action on
	 * the next frame, which lets an animation end or a delay pass before startPlay, compare,
	 * takeCall or showResult runs. The *_PLAYING values mark a seat's card travelling to the
	 * centre.
	 */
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

    /**
     * Pause lengths given to the loop thread through delay; render skips DELAY_AFTER_A_GAIN when
     * the user took the trick.
     */
    final int DELAY_AFTER_A_GAIN = 500;
    final int DELAY_AFTER_ALL_PLAYED = 1000;
    final int DELAY_AFTER_A_PLAYED = 250;
    final int DELAY_AFTER_DISTRIBUTE = 600;
    final int DELAY_AFTER_USER_CARD_SHOWING = 1000;

    /**
     * Current step of the round. It starts as STARTING_GAME so that surfaceCreated lays out and
     * loads the table only on the first surface. It is saved with the game, so a resumed game
     * continues in the same step.
     */
    public int GAME_STATE = STARTING_GAME;

    DisplayMetrics metrics;
    float fdensity;
	/**
	 * Animation steps in pixels per frame. The constructors scale them by screen density, and
	 * initializeVariable raises them for tablets.
	 */
	int Top_Down_Speed;
	int Left_Right_Speed;
	int Card_Taking_Speed;
	int Card_Distribution_Speed;
    /**
     * Below these view sizes the side hands, or the top and bottom hands, are laid out half
     * off-screen instead of fully visible.
     */
    final int MINIMUM_FULL_WIDTH;
    final int MINIMUM_FULL_HEIGHT;
    /**
     * lastTouched* is the previous pointer position. touchDx and touchDy are the offset between
     * the dragged card's corner and the finger, kept while the card is in TOUCH_MOVE so it does
     * not jump to the finger.
     */
    float lastTouchedX, lastTouchedY, currentTouchedX, currentTouchedY,
	touchDx, touchDy;
    /**
     * isWaitingForPlayButtonClicked holds the start screen until Play or Resume is released.
     * isUserTouchedCardPlayable records whether the dragged card is above the drop line, so the
     * out and in sounds play once per crossing. isFirstRoundPlaying makes the first round skip
     * calls.
     */
    boolean isUpAndDownCardShowFullScreen, isLeftAndRightCardShowFullScreen, isFirstRoundPlaying = true,
            isStartedPlaying = false, isResumeable = false, isPause = false,
            isWaitingForPlayButtonClicked = true, isPlayButtonClicked = false,
            isResumeButtonClicked = false, isUserTouchedCardPlayable = false,
            isScoreButtonClicked = false, isScoreShowingOnButtonClick = false,
            isNewGameStartedAfterGameOver = false;
    int RESULT_SHEET_FONT_SIZE = 16;

	/**
	 * Number of deal waves launched so far, one card to each seat per wave; distributeCards
	 * advances it.
	 */
	int numberOfCardDistributed = 0;

	/**
	 * Counts seats whose thirteenth card has landed during the deal, then keeps counting frames in
	 * render until it reaches 6.
	 */
	int numberOfPlayerCardDistributedEnd = 0;
    /**
     * Times the score sheet has been opened since the last round result; an interstitial is shown
     * from the second opening on.
     */
    int scoreButtonClickedCount = 0;
    /**
     * Slot of the next user card to turn face up during USER_CARD_SHOWING, one card per frame.
     */
    int numberOfUserCardShowed = 0;


	/**
	 * Views of the four hands: 13 Card objects each, created once by allocateCardLists and reused
	 * every round. A played card is set NOT_VISIBLE rather than removed, so list index i always
	 * stays the i-th dealt slot.
	 */
	private ArrayList<Card> Top_card_list  = new ArrayList<Card>();
	private ArrayList<Card> Right_card_list  = new ArrayList<Card>();
	private ArrayList<Card> Down_card_list  = new ArrayList<Card>();
	private ArrayList<Card> Left_card_list  = new ArrayList<Card>();
	/**
	 * Cards lying in the centre for the current trick. render adds each played card as it lands
	 * and clears the list once the taken trick has flown off screen.
	 */
	private ArrayList<Card> Middle_card_list  = new ArrayList<Card>();
	/**
	 * User card currently raised or dragged, or null when none is.
	 */
	Card touchedCard;

    /**
     * Reported in the analytics event logged at game over.
     */
    public int gameLength = 30;
    public boolean isSoundOn = true, isCallHintOn = true;
    public String place;

    public String playerNames = " YOU     LEFT     TOP   RIGHT";
    int gainedPlayer = 1;

    /**
     * Upward drag in pixels that turns a raised card into a dragged one; smaller vertical moves
     * slide the selection sideways instead.
     */
    final float USER_PLAYING_TOP_SWIPE;
    /**
     * Alpha of the black overlay drawn over user cards that are not playable during the user's
     * turn.
     */
    final int INVALID_PLAYNG_CARD_BLACK_COLOR_ALPHA = 100;
    /**
     * Face images indexed by card value 0..52, filled on first use by cardBitmapFromValue.
     */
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

		// At density 2 the hands animate 30 px per frame, a taken trick starts at 20 px and
		// dealing moves 100 px; initializeVariable raises all of these on tablets.
		Top_Down_Speed = (int) (15 * fdensity);
		Left_Right_Speed = (int) (15 * fdensity);
		Card_Taking_Speed = (int) (10 * fdensity); // for take all card at
													// start

		Card_Distribution_Speed = (int) (50 * fdensity); // for animating card
															// distribution

		MINIMUM_FULL_WIDTH = (int) (120 * fdensity);
		// These two fields are final, so each of the three constructors must assign them itself.
		MINIMUM_FULL_HEIGHT = (int) (100 * fdensity);

		// At density 2 a raised card must be dragged up more than 10 px before it leaves the hand.
		USER_PLAYING_TOP_SWIPE = 5 * fdensity;

		init();
	}

	/**
	 * Constructor used when the view is inflated from a layout; it repeats the setup of the first
	 * constructor.
	 */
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

	/**
	 * Constructor with a style attribute; same setup as the other two.
	 */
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
		// Must be called before the surface is created, because surfaceCreated, the preferences,
		// the sounds and every screen this view opens go through parent.
		parent = p;
	}

	/**
	 * Registers this view for surface callbacks and creates the loop thread; the thread is only
	 * started in surfaceCreated.
	 */
	private void init() {
		System.out.println("init start");

		// register our interest in hearing about changes to our surface
		getHolder().addCallback(this);

		// create the game loop thread
		thread = new MySurfaceThread(getHolder(), this);

		// make the view focusable so it can handle events
		setFocusable(true);
	}

	
	
	/**
	 * Reads the view size and derives card size, hand spacing and centre positions from it.
	 * Example, a 1280x720 phone at density 2: cards are 120x160, the top hand starts at x 224 with
	 * a 59 px step, the side hands start at y 216 with a 10 px step, and the bottom hand starts at
	 * x 4 with a 96 px step.
	 */
	void initializeVariable() {
		// getWidth and getHeight return 0 until the view has been laid out, so this must run once
		// the surface exists, as surfaceCreated does.
		WIDTH = getWidth();
		HEIGHT = getHeight();
		resultArray.clear();
		System.out.println("debug2 WIDTH:" + WIDTH+" "+HEIGHT);
		isTablet=isTablet(this.getContext());
		// The score bitmap must be loaded here because the score button's hit box is taken from
		// its size.
		if(score==null){
			if(isTablet){
				score=BitmapFactory.decodeResource(getResources(), R.drawable.tscore);
				scoreSelected=BitmapFactory.decodeResource(getResources(), R.drawable.tscoreselected);
			}else{
				score=BitmapFactory.decodeResource(getResources(), R.drawable.score);
				scoreSelected=BitmapFactory.decodeResource(getResources(), R.drawable.scoreselected);				
			}
				
			}
		if(isTablet){		
			CARD_WIDTH=(int) (93*fdensity);
			CARD_HEIGHT=(int)(125*fdensity);
			RESULT_SHEET_FONT_SIZE=25;				
			scoreButtonStart_X=(int)(fdensity*8);
			scoreButtonStart_Y=(int)(fdensity*8);
			// On tablets the hit box is exactly the bitmap's bounds.
			scoreButtonEnd_X=scoreButtonStart_X+score.getWidth();
			scoreButtonEnd_Y=scoreButtonStart_Y+score.getHeight();
			System.out.println("tablet"); 
			Top_Down_Speed=(int)(22*fdensity);
			Left_Right_Speed=(int)(22*fdensity);
			Card_Taking_Speed=(int)(15*fdensity);
			Card_Distribution_Speed=(int)(75*fdensity);
		}else{
			
			scoreButtonStart_X=(int)(fdensity*6);
			scoreButtonStart_Y=(int)(fdensity*6);
			// On phones the hit box reaches 15 dp past the bitmap's right and bottom edges.
			scoreButtonEnd_X=(int)(fdensity*15)+scoreButtonStart_X+score.getWidth();
			scoreButtonEnd_Y=(int)(fdensity*15)+scoreButtonStart_Y+score.getHeight();
			
			
			CARD_WIDTH = (int) (60 * fdensity);
			CARD_HEIGHT = (int) (80 * fdensity);
			RESULT_SHEET_FONT_SIZE = 16;
			
			
		}
		
		int freeSpace;
		// The width test decides both whether the side hands are shown whole and how the top hand
		// is spaced. 80% of the width left beside the side cards is kept, and (freeSpace -
		// CARD_WIDTH) / 12 gives the step, so 12 steps plus one full card span it. Example: 1280
		// px wide gives (1040*8/10 - 120)/12 = 59.
		if (WIDTH < MINIMUM_FULL_WIDTH) {
			isLeftAndRightCardShowFullScreen = false;
			freeSpace = (WIDTH - CARD_WIDTH) * 8 / 10;
			UPPER_CARD_LEFT_RIGHT_GAP = (WIDTH - CARD_WIDTH) / 10 + CARD_WIDTH / 2;
			UPPER_CARD_GAP = (freeSpace - CARD_WIDTH) / 12;
		} else {
			isLeftAndRightCardShowFullScreen = true;
			freeSpace = (WIDTH - CARD_WIDTH * 2) * 8 / 10;
			UPPER_CARD_LEFT_RIGHT_GAP = (WIDTH - CARD_WIDTH * 2) / 10 + CARD_WIDTH;
			UPPER_CARD_GAP = (freeSpace - CARD_WIDTH) / 12;
		}
		
		// Same scheme vertically, with 70% of the height left after the top and bottom hands.
		// Example: 720 px tall with 160 px cards gives (400*7/10 - 160)/12 = 10 px between side
		// cards.
		if (HEIGHT < MINIMUM_FULL_HEIGHT) {
			isUpAndDownCardShowFullScreen = false;
			freeSpace = (HEIGHT - CARD_HEIGHT) * 7 / 10;
			LEFT_AND_RIGHT_CARD_UP_GAP = (HEIGHT - CARD_HEIGHT) / 10 + CARD_HEIGHT / 2;
			LEFT_AND_RIGHT_CARD_GAP = (freeSpace - CARD_HEIGHT) / 12;
		} else {
			isUpAndDownCardShowFullScreen = true;
			freeSpace = (HEIGHT - CARD_HEIGHT * 2) * 7 / 10;
			LEFT_AND_RIGHT_CARD_UP_GAP = (HEIGHT - CARD_HEIGHT) / 10 + CARD_HEIGHT;
			LEFT_AND_RIGHT_CARD_GAP = (freeSpace - CARD_HEIGHT) / 12;
		}
		// When 13 cards fit side by side, the bottom hand is laid out without overlap and centred.
		// Otherwise 12 equal steps plus one full card fill the width and the remainder is split
		// between both margins. Example: 1280 px gives a step of 96 and a margin of (1280 - 1152 -
		// 120)/2 = 4.
		if (CARD_WIDTH * 13 < WIDTH) {
			DOWN_CARD_GAP = CARD_WIDTH;
			DOWN_CARD_LEFT_RIGHT_GAP = (WIDTH - CARD_WIDTH * 13) / 2;
		} else {
			DOWN_CARD_GAP = (WIDTH - CARD_WIDTH) / 12;
			DOWN_CARD_LEFT_RIGHT_GAP = (WIDTH - DOWN_CARD_GAP * 12 - CARD_WIDTH) / 2;
		}
		// Each *_MIDLE_* point is the top-left corner of a played card. Example: the bottom seat's
		// card rests 7/12 of a card left of centre and slightly below it, and the left seat's card
		// rests further left and higher.
		CENTER_X = WIDTH / 2;
		CENTER_Y = HEIGHT / 2;
		TOP_MIDLE_X = CENTER_X - CARD_WIDTH / 2;
		TOP_MIDLE_Y = CENTER_Y - CARD_HEIGHT;
		RIGHT_MIDLE_X = CENTER_X + CARD_WIDTH / 6;
		RIGHT_MIDLE_Y = CENTER_Y - CARD_HEIGHT * 9 / 16;
		DOWN_MIDLE_X = CENTER_X - CARD_WIDTH * 7 / 12;
		DOWN_MIDLE_Y = CENTER_Y - CARD_HEIGHT / 16;
		LEFT_MIDLE_X = CENTER_X - CARD_WIDTH * 7 / 6;
		LEFT_MIDLE_Y = CENTER_Y - CARD_HEIGHT * 7 / 16;
	}

	/**
	 * Size changes are not acted on; the layout stays as initializeVariable computed it when the
	 * first surface was created.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}

	/**
	 * Starts the loop thread for every new surface. The table is laid out, the Card objects built
	 * and a game loaded or dealt only while GAME_STATE is still STARTING_GAME; later surfaces keep
	 * the existing state.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		System.out.println("surfaceCreated:"+GAME_STATE);
		SoundPlayer.initSounds(parent);
		// The thread must not have been started before. surfaceDestroyed lets the old thread end,
		// and surfaceRestart supplies a new one.
		thread.setRunning(true);
		thread.start();
		if(GAME_STATE==STARTING_GAME){
			initializeVariable();
			allocateCardLists();
			// isResumePresent is written as true by saveValuesTOSharedPreferences and as false by
			// showGameOverAlert.
			isResumeable=parent.getPreferences(Context.MODE_PRIVATE).getBoolean("isResumePresent", false);
			System.out.println("debug_new 3: surfaceCreated");
			if(isResumeable){
				
				// allocateCardLists must have run first, because restoring writes into the 13
				// existing Card objects of each list by index.
				getValuesFromSharedPreferences();	
			}else{
				// initGame sets up a deal with GAME_STATE at CARD_DISTRIBUTING, but render shows
				// only the start screen until Play or Resume is released.
				initGame();
			}
		}
		
		
	}

	/**
	 * Stops the loop and waits for the thread to end before the game is saved, and retries the
	 * join if it is interrupted.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
				System.out.println("debug1 InterruptedException");
			}
		}

		// Nothing is saved from the start screen, so an earlier saved game stays in the
		// preferences.
		if (!isWaitingForPlayButtonClicked)
			saveValuesTOSharedPreferences();

		System.out.println("debug1 surfaceDestroyed");

	}

	/**
	 * Writes the whole table to the activity's private preferences with one key per value. List
	 * entries use a prefix plus index (resultArray0, p1CardState5, and so on), and
	 * getValuesFromSharedPreferences reads back the same keys. Each hand list must hold 13 cards,
	 * since indices 0..12 are read.
	 */
	public void saveValuesTOSharedPreferences(){
		
		 SharedPreferences mPrefs = parent.getPreferences(Context.MODE_PRIVATE);
		    SharedPreferences.Editor prefsEditor = mPrefs.edit();
		    int i;
		    // The row count is stored so the loader knows how many resultArray keys to read back.
		    prefsEditor.putInt("resultArraySize", resultArray.size());
		    for (i = 0; i < resultArray.size(); i++) {
		    	 String prefix = "resultArray";
		    	 String index = String.valueOf(i);
		    	 String key = prefix.concat(index);
		    	 prefsEditor.putString(key, resultArray.get(i));
				
			}
		    prefsEditor.putInt("gameState", GAME_STATE);	
		    prefsEditor.putInt("call1", call1);
		    prefsEditor.putInt("call2", call2);
		    prefsEditor.putInt("call3", call3);
		    prefsEditor.putInt("call4", call4);
		    prefsEditor.putInt("gain1", gain1);
			prefsEditor.putInt("gain2", gain2);
		    prefsEditor.putInt("gain3", gain3);
		    prefsEditor.putInt("gain4", gain4);
		    prefsEditor.putInt("result1", result1);
			prefsEditor.putInt("result2", result2);
		    prefsEditor.putInt("result3", result3);
		    prefsEditor.putInt("result4", result4);


		    // Only the user's cards also store their corner and playable flag.
		    // updateUserCardLocation moves user corners during a round, while the computer seats'
		    // corners stay as allocateCardLists set them.
		    for(i=0 ;i<13;i++){
		    	String prefix = "p1Value";
		    	String index = String.valueOf(i);
		    	String key = prefix.concat(index);
		    	prefsEditor.putInt(key, player1[i]);
		    	prefix = "p1CardValue";
		    	index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key, Down_card_list.get(i).value);
				 prefix = "p1CardState";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key,  Down_card_list.get(i).state);
				 prefix = "p1CardDirection";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key,  Down_card_list.get(i).direction);
				 prefix = "p1CardCurrentX";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key,  Down_card_list.get(i).current_X);
				 prefix = "p1CardCurrentY";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key,  Down_card_list.get(i).current_Y);
				 prefix = "p1CornerX";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key,  Down_card_list.get(i).corner_X);
				 prefix = "p1CornerY";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key,  Down_card_list.get(i).corner_Y);				
				 prefix = "isPlayable";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putBoolean(key, Down_card_list.get(i).isPlayAble);
				
				 prefix = "p2Value";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, player2[i]);
				 prefix = "p2CardValue";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Right_card_list.get(i).value);
				 prefix = "p2CardState";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Right_card_list.get(i).state);
				 prefix = "p2CardDirection";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Right_card_list.get(i).direction);
				 prefix = "p2CardCurrentX";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Right_card_list.get(i).current_X);
				 prefix = "p2CardCurrentY";
				 index = String.valueOf(i);
				 key = prefix.concat(index);				
				prefsEditor.putInt(key, Right_card_list.get(i).current_Y);
				
				 prefix = "p3Value";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, player3[i]);
				 prefix = "p3CardValue";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Top_card_list.get(i).value);
				 prefix = "p3CardState";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Top_card_list.get(i).state);
				 prefix = "p3CardDirection";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Top_card_list.get(i).direction);
				 prefix = "p3CardCurrentX";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Top_card_list.get(i).current_X);
				 prefix = "p3CardCurrentY";
				 index = String.valueOf(i);
				 key = prefix.concat(index);				
				prefsEditor.putInt(key, Top_card_list.get(i).current_Y);
				
				 prefix = "p4Value";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, player4[i]);
				 prefix = "p4CardValue";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Left_card_list.get(i).value);
				 prefix = "p4CardState";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Left_card_list.get(i).state);
				 prefix = "p4CardDirection";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Left_card_list.get(i).direction);
				 prefix = "p4CardCurrentX";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				prefsEditor.putInt(key, Left_card_list.get(i).current_X);
				 prefix = "p4CardCurrentY";
				 index = String.valueOf(i);
				 key = prefix.concat(index);				
				prefsEditor.putInt(key, Left_card_list.get(i).current_Y);
			}
		    
		    
		    // Centre cards are saved with a count because their number changes during a trick.
		    prefsEditor.putInt("NumberOfmidleCards", Middle_card_list.size());			
			for (i = 0; i < Middle_card_list.size(); i++) {
				String prefix = "midleCardValue";
		    	String index = String.valueOf(i);
		    	String key = prefix.concat(index);
				 prefsEditor.putInt(key, Middle_card_list.get(i).value);
				 prefix = "midleCardCurrentX";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key, Middle_card_list.get(i).current_X);
				 prefix = "midleCardCurrentY";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key, Middle_card_list.get(i).current_Y);
				 prefix = "midleCardState";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key, Middle_card_list.get(i).state);
				 prefix = "midleCardCornerX";
				 index = String.valueOf(i);
				 key = prefix.concat(index);
				 prefsEditor.putInt(key, Middle_card_list.get(i).corner_X);
				 prefix = "midleCardCornerY";
				 index = String.valueOf(i);
				 key = prefix.concat(index);				
				prefsEditor.putInt(key, Middle_card_list.get(i).corner_Y);
			}
			
			
			// All 53 playedCard entries are written, including index 0, which is not a card.
			for(i = 0 ;i <=52;i++){
		    	String prefix = "playedCard";
		    	String index = String.valueOf(i);
		    	String key = prefix.concat(index);
		    	prefsEditor.putInt(key, playedCard[i]);
			}
			prefsEditor.putInt("cvalue", cvalue);
			prefsEditor.putInt("play1", play1);
		    prefsEditor.putInt("play2", play2);
		    prefsEditor.putInt("play3", play3);
		    prefsEditor.putInt("play4", play4);
		    prefsEditor.putInt("play", play);
		    prefsEditor.putInt("trump", trump);
		    prefsEditor.putInt("palyer1CardInHand", palyer1CardInHand);
		    prefsEditor.putInt("palyer2CardInHand", palyer2CardInHand);
		    prefsEditor.putInt("palyer3CardInHand", palyer3CardInHand);
		    prefsEditor.putInt("palyer4CardInHand", palyer4CardInHand);
		    prefsEditor.putInt("playValue1", playValue1);
		    prefsEditor.putInt("playValue2", playValue2);
		    prefsEditor.putInt("playValue3", playValue3);
		    prefsEditor.putInt("playValue4", playValue4);


		    prefsEditor.putInt("numberOfCardDistributed", numberOfCardDistributed);
		    prefsEditor.putInt("numberOfPlayerCardDistributedEnd",numberOfPlayerCardDistributedEnd);
		    prefsEditor.putInt("numberOfUserCardShowed", numberOfUserCardShowed);
		    prefsEditor.putInt("numberOfCardPlayed", numberOfCardPlayed);
		    prefsEditor.putInt("firstCallingPlayer", firstCallingPlayer);
		    prefsEditor.putInt("firstPlayer",firstPlayer);
		    prefsEditor.putInt("gainedPlayer",gainedPlayer);
		    prefsEditor.putInt("suggestedCall",suggestedCall);
		    prefsEditor.putInt("playCount",playCount);
		    prefsEditor.putInt("nextPlayer",nextPlayer);
		    prefsEditor.putBoolean("isFirstRoundPlaying", isFirstRoundPlaying);
		    
		    // marks a saved game that can be resumed on next start
		    prefsEditor.putBoolean("isResumePresent", true);

			
			// commit writes synchronously, so the saved game is on disk when this method returns.
			prefsEditor.commit();
			System.out.println("degug_new saved to prefsEditor");
	}


    /**
     * Restores every field written by saveValuesTOSharedPreferences into the existing Card objects
     * and static fields. Missing keys fall back to 0, except a centre card's state (STATIC),
     * isFirstRoundPlaying (true) and the playable flags (false). Centre cards are rebuilt as new
     * Card objects and appended to Middle_card_list.
     */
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
        // GAME_STATE is restored as saved, so render continues the step that was in progress.
        // resume then reopens any screen that step was waiting on.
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

            // Restored centre cards get TO_CORNER and the trick-taking speed, as compare gives
            // them when a trick is taken.
            card = new Card(value, TO_CORNER);
            card.current_X = current_X;
            card.current_Y = current_Y;
            card.speed = Card_Taking_Speed;
            key = "midleCardState" + String.valueOf(i);
            card.state = mPrefs.getInt(key, STATIC);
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


    /**
     * Prepares a new loop thread when the previous one has ended, so the next surfaceCreated can
     * start it; a terminated Thread cannot be started again.
     */
    public void surfaceRestart() {

        if (thread != null && thread.getState() == Thread.State.TERMINATED) {
            getHolder().addCallback(this);
            thread = new MySurfaceThread(getHolder(), this);
        }

    }


    /**
     * Creates 13 face-down Card objects (value 53) for each seat, all starting at the table
     * centre. Each card gets its resting corner in the hand and its seat's centre spot as the
     * middle target. Example with the 1280x720 layout: left corners run down x 0 from y 216 in 10
     * px steps, and bottom corners run along y 560 from x 4 in 96 px steps.
     */
    void allocateCardLists() {

        int X;
        if (isLeftAndRightCardShowFullScreen) {
            X = 0;
        } else {
            // A negative x leaves half of each left card off the screen when the view is narrower
            // than MINIMUM_FULL_WIDTH.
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
            // When the view is too narrow, half of each right card lies past the right edge.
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
            // The top hand sits 5 dp below the top edge when hands are shown whole; otherwise half
            // of each top card is above the screen.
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


    /**
     * Re-spaces the left hand after a card leaves it. STATIC cards are packed from the top margin
     * in LEFT_AND_RIGHT_CARD_GAP steps and shifted down half a step per missing card, so the hand
     * stays centred. Example: 10 cards with a 10 px step gives an extra 3*10/2 = 15 px. Only
     * current positions change; corners stay as allocated.
     */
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
            if (card.state == STATIC) {
                card.current_X = X;
                card.current_Y = Y;
                Y = Y + LEFT_AND_RIGHT_CARD_GAP;
            }
        }
    }


    /**
     * Same re-spacing for the top hand along x, shifted right half a step per card already played.
     * Example: 9 cards with a 59 px step add 4*59/2 = 118 px.
     */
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
            if (card.state == STATIC) {
                card.current_X = X;
                card.current_Y = Y;
                X = X + UPPER_CARD_GAP;
            }
        }
    }


    /**
     * Mirror of updateLeftCardLocation for the right hand, at the right edge.
     */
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
            if (card.state == STATIC) {
                card.current_X = X;
                card.current_Y = Y;
                Y = Y + LEFT_AND_RIGHT_CARD_GAP;
            }
        }
    }


    /**
     * Re-spaces the user's remaining STATIC cards along the bottom and moves their corners too. A
     * card released below the drop line animates back to its corner, and cardTouched assumes this
     * same centred layout. Example: 12 cards with a 96 px step start 1*96/2 = 48 px further right.
     */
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
            if (card.state == STATIC) {
                card.current_X = X;
                card.current_Y = Y;
                card.corner_X = X;
                card.corner_Y = Y;
                X = X + DOWN_CARD_GAP;
            }
        }
    }


    /**
     * Runs rateAllertByAsync. With GAME_STATE outside TAKING_CALL, PLAYING_NEXT_ROUND and
     * USER_PLAYING, this pauses the game and opens the rating screen.
     */
    public void reset() {
        new rateAllertByAsync().execute(new String[0]);
    }


    /**
     * Sounds are muted on the start screen even with sound on. This silences the deal that
     * initGame already starts behind the Play button.
     */
    public void playSound(int soundId) {
        if (isSoundOn && !isWaitingForPlayButtonClicked) {
            SoundPlayer.playSound(parent, soundId);
        }
    }


    /**
     * Called when Resume is released. If the restored step was waiting on a screen (the call
     * picker, the user's turn notice or the round result), it is reopened through
     * rateAllertByAsync. place is not saved, so it is recomputed before the result screen opens.
     */
    public void resume() {
        if (GAME_STATE == USER_PLAYING || GAME_STATE == TAKING_CALL || GAME_STATE == PLAYING_NEXT_ROUND) {
            if (GAME_STATE == PLAYING_NEXT_ROUND) {
                // The user's rank counts the opponents whose score is not above result1, so ties
                // count in the user's favour. Example: 5 against 3, 7 and 5 gives k = 2, which is
                // Second place.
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



    /**
     * Starts a new game. It clears scores, calls, tricks, the centre cards and the score sheet,
     * marks the first round (played without calls) and sets firstCallingPlayer to 1 before
     * initializeRound deals.
     */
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
        // Refills the working deck with values 1..52 in order; distributeCardValues then picks and
        // shuffles from it.
        for (int i = 0; i < 52; i++) {
            ttotal_card[i] = (i + 1);
        }
        // Index 0 of playedCard is not a card, so only 1..52 are cleared.
        for (int i = 1; i <= 52; i++) {
            playedCard[i] = 0;
        }
        gain4 = 0;
        gain3 = 0;
        gain2 = 0;
        gain1 = 0;
        // The leading seat rotates 1, 2, 3, 4 and back to 1 from round to round.
        firstCallingPlayer++;
        if (firstCallingPlayer > 4) {
            firstCallingPlayer = 1;
        }
        numberOfCardPlayed = 0;
        // The round's leader plays first in the first trick.
        nextPlayer = firstCallingPlayer;
        firstPlayer = firstCallingPlayer;
        playCount = 0;
        play = 0;
        trump = 0;
        distributeCardValues();
    }



    //Shuffle all the player's Cards and sets all their properties.
    public void distributeCardValues() {
        // Deals a random hand to each seat. The first four cards of every hand come from windows
        // of the ordered deck: player1[0] is one of the 13 lowest remaining values, player2[0] one
        // of the first 12 left after that, and so on. Later cards come from windows further into
        // the deck, so each hand gets one card from each of four overlapping ranges of values.
        Random rnd = new Random();
        int j;
        j = rnd.nextInt(13);
        // A pick is removed by shifting every later entry one place left. The duplicate this
        // leaves in the last used slot is beyond the range the later picks read.
        player1[0] = ttotal_card[j];
        for (; j <= 50; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(12);
        player2[0] = ttotal_card[j];
        for (; j <= 49; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(11);
        player3[0] = ttotal_card[j];
        for (; j <= 48; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(10);
        player4[0] = ttotal_card[j];
        for (; j <= 47; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        // Offsets of 9, 18 and 27 move the window further into the ordered deck for the second,
        // third and fourth cards. Each window shrinks by one per seat because the deck holds one
        // card fewer each time.
        j = rnd.nextInt(13) + 9;
        player1[1] = ttotal_card[j];
        for (; j <= 46; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(12) + 9;
        player2[1] = ttotal_card[j];
        for (; j <= 45; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(11) + 9;
        player3[1] = ttotal_card[j];
        for (; j <= 44; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(10) + 9;
        player4[1] = ttotal_card[j];
        for (; j <= 43; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(13) + 18;
        player1[2] = ttotal_card[j];
        for (; j <= 42; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(12) + 18;
        player2[2] = ttotal_card[j];
        for (; j <= 41; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(11) + 18;
        player3[2] = ttotal_card[j];
        for (; j <= 40; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(10) + 18;
        player4[2] = ttotal_card[j];
        for (; j <= 39; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(13) + 27;
        player1[3] = ttotal_card[j];
        for (; j <= 38; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(12) + 27;
        player2[3] = ttotal_card[j];
        for (; j <= 37; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(11) + 27;
        player3[3] = ttotal_card[j];
        for (; j <= 36; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        j = rnd.nextInt(10) + 27;
        player4[3] = ttotal_card[j];
        for (; j <= 35; j++)
            ttotal_card[j] = ttotal_card[j + 1];
        //re-arranging remaining 36 until no player holds all four aces
        do {
            // Only the 36 cards left in ttotal_card[0..35] are reshuffled and redealt on each
            // retry. The 16 cards picked above stay in slots 0..3 of the hands.
            shuffleAllCards();
            shuffleAllCards();
            shuffleAllCards();
            shuffleAllCards();
            shuffleAllCards();
            j = 4;
            // Deals the 36 cards round-robin into slots 4..12, nine per seat. Example:
            // ttotal_card[8] goes to player1[6] and ttotal_card[11] to player4[6].
            for (int i = 0; i < 36; i += 4) {
                player1[j] = ttotal_card[i];
                player2[j] = ttotal_card[i + 1];
                player3[j] = ttotal_card[i + 2];
                player4[j] = ttotal_card[i + 3];
                j++;
            }
            if (shuffleCheck() == 1) {
                break;
            }
        } while (true);

        palyer4CardInHand = 13;
        palyer3CardInHand = 13;
        palyer2CardInHand = 13;
        palyer1CardInHand = 13;
        //sorting players card
        sortCards();
        numberOfCardDistributed = 0;
        numberOfPlayerCardDistributedEnd = 0;

        int i;
        // Every hand view is reset face down at the centre and hidden until distributeCards
        // launches it toward its corner.
        for (i = 0; i < Down_card_list.size(); i++) {
            Down_card_list.get(i).current_X = WIDTH / 2 - CARD_WIDTH / 2;
            Down_card_list.get(i).current_Y = HEIGHT / 2 - CARD_HEIGHT / 2;
            Down_card_list.get(i).value = 53;
            Down_card_list.get(i).direction = TO_CORNER;
            Down_card_list.get(i).state = NOT_VISIBLE;

            Right_card_list.get(i).current_X = WIDTH / 2 - CARD_WIDTH / 2;
            Right_card_list.get(i).current_Y = HEIGHT / 2 - CARD_HEIGHT / 2;
            Right_card_list.get(i).value = 53;
            Right_card_list.get(i).direction = TO_CORNER;
            Right_card_list.get(i).state = NOT_VISIBLE;

            Top_card_list.get(i).current_X = WIDTH / 2 - CARD_WIDTH / 2;
            Top_card_list.get(i).current_Y = HEIGHT / 2 - CARD_HEIGHT / 2;
            Top_card_list.get(i).value = 53;
            Top_card_list.get(i).direction = TO_CORNER;
            Top_card_list.get(i).state = NOT_VISIBLE;

            Left_card_list.get(i).current_X = WIDTH / 2 - CARD_WIDTH / 2;
            Left_card_list.get(i).current_Y = HEIGHT / 2 - CARD_HEIGHT / 2;
            Left_card_list.get(i).value = 53;
            Left_card_list.get(i).direction = TO_CORNER;
            Left_card_list.get(i).state = NOT_VISIBLE;
        }

        // User corners are recomputed for a full hand, because updateUserCardLocation shifted them
        // while cards were played in the last round.
        int Y;
        if (isUpAndDownCardShowFullScreen) {
            Y = HEIGHT - CARD_HEIGHT;
        } else {
            Y = HEIGHT - CARD_HEIGHT / 2;
        }
        int X = DOWN_CARD_LEFT_RIGHT_GAP;
        for (i = 0; i < Down_card_list.size(); i++) {
            Card card = Down_card_list.get(i);
            card.corner_X = X;
            card.corner_Y = Y;
            X += DOWN_CARD_GAP;
        }

        System.out.println("degug4 distributeCardValues");
        // The deal animation is chained: distributeCards launches the first wave here, and render
        // launches each next wave when the user's card of the previous wave lands.
        GAME_STATE = CARD_DISTRIBUTING;
        numberOfCardDistributed = 0;
        numberOfPlayerCardDistributedEnd = 0;
        distributeCards();
    }

    
    /**
     * Fisher-Yates shuffle of ttotal_card[0..35], the part still undealt after the first 16 picks.
     * Each index from 35 down swaps with a random index at or below it.
     */
    public void shuffleAllCards() {
		Random rnd = new Random();
		for(int i=35; i>0; i--)
		{
			int index = rnd.nextInt(i+1);
			int a = ttotal_card[index];
			ttotal_card[index] = ttotal_card[i];
			ttotal_card[i] = a;
		}
    }

    

	/**
	 * Bubble-sorts all four hands ascending, so each hand's values rise with the slot number. The
	 * user's cards are turned face up in this order, and computerPlayer's forward scans find a
	 * block's lowest card first because of it.
	 */
	void sortCards() {
		for (int i = 0; i < 12; i++)
			for (int j = 0; j < 12 - i; j++) {
				if (player1[j] > player1[j + 1]) {
					int temp = player1[j];
					player1[j] = player1[j + 1];
					player1[j + 1] = temp;
				}
				if (player2[j] > player2[j + 1]) {
					int temp = player2[j];
					player2[j] = player2[j + 1];
					player2[j + 1] = temp;
				}
				if (player3[j] > player3[j + 1]) {
					int temp = player3[j];
					player3[j] = player3[j + 1];
					player3[j + 1] = temp;
				}
				if (player4[j] > player4[j + 1]) {
					int temp = player4[j];
					player4[j] = player4[j + 1];
					player4[j + 1] = temp;
				}
			}
	}

    
    // returns 1 when no player holds all four cards with value % 13 == 0, else 0
    public int shuffleCheck() {
        // Hands are checked in turn, and the first hand holding all four of these cards returns 0
        // at once. The values with value % 13 == 0 are 13, 26, 39 and 52, the highest value of
        // each 13-value block.
        int check = 0, i; 
        for (i = 0; i < 13; i++) {
            if (player1[i] % 13 == 0)
                check++;
        }
        if (check != 4) {
            check = 0;
            for (i = 0; i < 13; i++) {
                if (player2[i] % 13 == 0)
                    check++;
            }
            if (check != 4) {
                check = 0;
                for (i = 0; i < 13; i++) {
                    if (player3[i] % 13 == 0)
                        check++;
                }
                if (check != 4) {
                    check = 0;
                    for (i = 0; i < 13; i++) {
                        if (player4[i] % 13 == 0)
                            check++;
                    }
                    if (check != 4)
                        return 1;
                    else
                        return 0;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }


    /**
     * Launches one wave of the deal: slot numberOfCardDistributed of every seat starts MOVING
     * toward its corner, and the counter advances so the next call launches the following slot.
     * Thirteen calls deal the full hands.
     */
    void distributeCards() {
        playSound(CARD_DISTRIBUTE_SOUND);
        int i = numberOfCardDistributed;
        Left_card_list.get(i).state = MOVING;
        Top_card_list.get(i).state = MOVING;
        Right_card_list.get(i).state = MOVING;
        Down_card_list.get(i).state = MOVING;
        numberOfCardDistributed++;

    }

    
    /**
     * Handles all input. Down presses the start buttons and, in USER_PLAYING, raises the playable
     * card under the finger. Move either slides that selection or, after an upward drag, carries
     * the card. Up acts on the buttons and either plays the dragged card or sends it back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            System.out.println("onTouchEvent: " + event.getX() + " " + event.getY());
            lastTouchedX = event.getX();
            lastTouchedY = event.getY();

            // Buttons are only pressed here; they act on ACTION_UP, and moving off a pressed
            // button in ACTION_MOVE clears the press.
            if (isWaitingForPlayButtonClicked) {
                if (lastTouchedX > playButtonStart_X && lastTouchedX < playButtonEnd_X && lastTouchedY > playButtonStart_Y && lastTouchedY < playButtonEnd_Y) {
                    isPlayButtonClicked = true;
                }
                if (isResumeable) {
                	if (lastTouchedX > resumeButtonStart_X && lastTouchedX < resumeButtonEnd_X && lastTouchedY > resumeButtonStart_Y && lastTouchedY < resumeButtonEnd_Y) {
                        isResumeButtonClicked = true;
                	}
                }
            }
            // The score button is hit-tested in every state, but ACTION_UP acts on it only after a
            // game has started and at least one score row exists.
            if (lastTouchedX > scoreButtonStart_X && lastTouchedX < scoreButtonEnd_X && lastTouchedY > scoreButtonStart_Y && lastTouchedY < scoreButtonEnd_Y) {
                isScoreButtonClicked = true;
            }


            if (GAME_STATE == USER_PLAYING) {
                isUserTouchedCardPlayable = false;

                // k is the card's position among the cards still in hand, and nThStaticCard maps
                // it back to the Card object in Down_card_list.
                int k = cardTouched((int) lastTouchedX, (int) lastTouchedY);
                System.out.println("onTouchEvent: " + k + " playCount:" + playCount);
                if (k != -1) {
                    Card card = nThStaticCard(k);
                    if (card.isPlayAble) {
                        touchedCard = card;
                        touchedCard.state = TOUCHED;
                    }
                }
            }
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            currentTouchedX = event.getX();
            currentTouchedY = event.getY();
            if (GAME_STATE == USER_PLAYING) {
                if (touchedCard != null) {
                    // dy is positive when the finger has moved up since the last event.
                    float dx = lastTouchedX - currentTouchedX;
                    float dy = lastTouchedY - currentTouchedY;

                    if (touchedCard.state == TOUCHED) {
                        // Lifting the card more than USER_PLAYING_TOP_SWIPE switches it to
                        // TOUCH_MOVE, and touchDx/touchDy keep its offset from the finger.
                        if (dy > USER_PLAYING_TOP_SWIPE) {

                            touchedCard.current_X = (int) (touchedCard.current_X - dx);
                            touchedCard.current_Y = (int) (touchedCard.current_Y - dy);


                            touchDx = touchedCard.current_X - currentTouchedX;
                            touchDy = touchedCard.current_Y - currentTouchedY;
                            touchedCard.state = TOUCH_MOVE;
                        } else {
                            // Smaller vertical moves slide the selection: the previously raised
                            // card drops back to STATIC and the playable card under the finger is
                            // raised instead.
                            int k = cardTouched((int) currentTouchedX, (int) currentTouchedY);
                            if (k != -1) {
                                Card card = nThStaticCard(k);
                                if (card.state == STATIC) {
                                    touchedCard.state = STATIC;
                                    if (card.isPlayAble) {
                                        touchedCard = nThStaticCard(k);
                                        touchedCard.state = TOUCHED;
                                    }
                                }
                            }
                        }
                    } else if (touchedCard.state == TOUCH_MOVE) {
                        // The dragged card follows the finger at the offset recorded when dragging
                        // began.
                        touchedCard.current_X = (int) (currentTouchedX + touchDx);
                        touchedCard.current_Y = (int) (currentTouchedY + touchDy);
                    } else {
                        // For a card in another state, such as one animating back to its corner,
                        // the playable card under the finger is picked up instead.
                        int k = cardTouched((int) currentTouchedX, (int) currentTouchedY);
                        if (k != -1) {
                            Card card = nThStaticCard(k);
                            if (card.isPlayAble) {
                                touchedCard = card;
                                touchedCard.state = TOUCHED;
                            }
                        }
                    }

                    // The drop line is 1.5 card heights above the bottom, for example 720 - 240 =
                    // 480 px. Crossing it upward plays the out sound and crossing it downward
                    // plays the in sound, each once per crossing.
                    if (touchedCard.current_Y < (HEIGHT - CARD_HEIGHT * 1.5) && !isUserTouchedCardPlayable) {
                    	playSound(CARD_OUT_SOUND);
                        isUserTouchedCardPlayable = true;
                    }
                    if (touchedCard.current_Y > (HEIGHT - CARD_HEIGHT * 1.5) && isUserTouchedCardPlayable) {
                    	playSound(CARD_IN_SOUND);
                        isUserTouchedCardPlayable = false;
                    }
                } else {
                    // With no card selected yet, sliding onto a playable card raises it.
                    int k = cardTouched((int) currentTouchedX, (int) currentTouchedY);
                    if (k != -1) {
                        Card card = nThStaticCard(k);
                        if (card.isPlayAble) {
                            touchedCard = card;
                            touchedCard.state = TOUCHED;
                        }

                    }
                }

            }
            // The current position becomes the reference for the next move's delta.
            lastTouchedX = currentTouchedX;
            lastTouchedY = currentTouchedY;


            // Pressed buttons follow the finger: moving off a pressed button unpresses it, and
            // moving back onto it presses it again.
            if (isWaitingForPlayButtonClicked && (isPlayButtonClicked || isResumeButtonClicked)) {
                if (lastTouchedX > playButtonStart_X && lastTouchedX < playButtonEnd_X && lastTouchedY > playButtonStart_Y && lastTouchedY < playButtonEnd_Y) {
                    isPlayButtonClicked = true;
                } else {
                    isPlayButtonClicked = false;
                }
                if (isResumeable) {
                    if (lastTouchedX > resumeButtonStart_X && lastTouchedX < resumeButtonEnd_X && lastTouchedY > resumeButtonStart_Y && lastTouchedY < resumeButtonEnd_Y) {
                        isResumeButtonClicked = true;
                    } else {
                        isResumeButtonClicked = false;
                    }
                }
            }
            if (isScoreButtonClicked) {
                if (lastTouchedX > scoreButtonStart_X && lastTouchedX < scoreButtonEnd_X && lastTouchedY > scoreButtonStart_Y && lastTouchedY < scoreButtonEnd_Y) {
                    isScoreButtonClicked = true;
                } else {
                    isScoreButtonClicked = false;
                }
            }

        }


        if (event.getAction() == MotionEvent.ACTION_UP) {


            // Opens the score sheet with the user's current place, and from the second opening
            // since the last round result also shows an interstitial.
            if (!isWaitingForPlayButtonClicked && isScoreButtonClicked) {
                if (resultArray.size() > 0) {
                    FlurryAgent.logEvent("Score Button Clicked");
                    isScoreButtonClicked = false;
                    isScoreShowingOnButtonClick = true;
                    isPause = true;

                    int k = 0;
                    if (result1 >= result2) k++;
                    if (result1 >= result3) k++;
                    if (result1 >= result4) k++;
                    if (k == 3) place = "First place";
                    else if (k == 2) place = "Second place";
                    else if (k == 1) place = "Third Place";
                    else place = "Forth Place";

                    Intent i = new Intent(parent, ResultActivity.class);
                    i.putExtra("message", "SCORE :   " + place);
                    i.putStringArrayListExtra("resultArray",resultArray);
                    parent.startActivityForResult(i,parent.RESULT_SHOWING);
                    scoreButtonClickedCount++;

                    if (scoreButtonClickedCount > 1) {
                        FlurryAgent.logEvent("Call Interstitial From score Button Clicked");
                        parent.showInterstitial();
                    }

                }
            }

            // Play always starts a new game through initGame, replacing any saved one. Resume
            // keeps the state restored in surfaceCreated and reopens its pending screen.
            if (isWaitingForPlayButtonClicked) {
                if (isResumeable) {
                    if (isPlayButtonClicked) {
                        FlurryAgent.logEvent("OnResume Play Button Clicked");
                        isPlayButtonClicked = false;
                        initGame();
                        isWaitingForPlayButtonClicked = false;
                    }
                    if (isResumeButtonClicked) {
                        FlurryAgent.logEvent("OnResume Resume Button Clicked");
                        isResumeButtonClicked = false;
                        isWaitingForPlayButtonClicked = false;
                        resume();
                    }
                } else {
                    if (isPlayButtonClicked) {
                        FlurryAgent.logEvent("Play Button Clicked");
                        isPlayButtonClicked = false;
                        initGame();
                        isWaitingForPlayButtonClicked = false;
                    }
                }
            }

            // A dragged card released above the drop line is played; released below it, the card
            // animates back to its corner. A card that was only raised, not dragged, is lowered.
            if (touchedCard != null) {
                if (touchedCard.state == TOUCH_MOVE) {
                    isUserTouchedCardPlayable = false;
                    if (touchedCard.current_Y < (HEIGHT - CARD_HEIGHT * 1.5)) {
                        // touchedCard is cleared so later touch events cannot act on the card
                        // while it flies to the centre.
                        int k = Down_card_list.indexOf(touchedCard);
                        touchedCard = null;
                        movePlayer1Card(k);
                    } else {
                        touchedCard.direction = TO_CORNER;
                        touchedCard.state = MOVING;
                    }

                } else {
                    touchedCard.state = STATIC;
                }
            }


        }

        // returning true consumes the event.
        return true;
    }


    /**
     * Returns the k-th card of the user's hand that is not NOT_VISIBLE, counting from 0, which
     * matches the left-to-right position cardTouched reports. If k is past the last such card, the
     * first card of the list is returned.
     */
    Card nThStaticCard(int k) {
        int j = 0;
        for (int i = 0; i < 13; i++) {
            if (Down_card_list.get(i).state != NOT_VISIBLE) {
                if (j == k) {
                    return Down_card_list.get(i);
                }
                j++;
            }
        }
        return Down_card_list.get(0);
    }


    /**
     * Maps a touch to a hand position using the same centred layout as updateUserCardLocation:
     * each overlapping card owns one DOWN_CARD_GAP strip, and the last card owns its full width at
     * the right. Example with 13 cards, 96 px steps and a 4 px margin on a 1280x720 view: x 500
     * gives (500 - 4)/96 = 5, x 1200 gives 12, and any y of 560 or less gives -1.
     */
    int cardTouched(int X, int Y) {
        int k = -1;
        int extraLeftSpace = (13 - palyer1CardInHand) * DOWN_CARD_GAP / 2;
        int leftSpace = extraLeftSpace + DOWN_CARD_LEFT_RIGHT_GAP;
        if (X > leftSpace && X < WIDTH - leftSpace && Y > HEIGHT - CARD_HEIGHT) {
            if (X > WIDTH - leftSpace - CARD_WIDTH) {
                System.out.println("debug4 last: k:" + palyer1CardInHand);
                k = palyer1CardInHand - 1;
            } else {
                k = (X - leftSpace) / DOWN_CARD_GAP;
                System.out.println("debug4 k: " + k);
            }
        }
        return k;
    }

    
	/**
	 * Stores a pause length in the loop thread's delayTime field; render calls it when it moves to
	 * a WILL_* state.
	 */
	void delay(int time) {
		thread.delayTime=time;
	}

    
    /**
     * Draws the table, the moving cards, the player scores and the buttons,
     * and advances the game state as cards finish their movement.
     */
    public void render(Canvas canvas) {
        System.out.println("onDraw");
        if (canvas != null) {
            // The canvas is cleared to transparent each frame and the whole table is redrawn.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if(score == null){
                if (isTablet) {
                    score = BitmapFactory.decodeResource(getResources(),R.drawable.tscore);
                    scoreSelected = BitmapFactory.decodeResource(getResources(),R.drawable.tscoreselected);
                   
                } else {
                    score = BitmapFactory.decodeResource(getResources(),R.drawable.score);
                    scoreSelected = BitmapFactory.decodeResource(getResources(),R.drawable.scoreselected);
                    
                }
            }
            
            // The score button appears only after a game has started and at least one round has
            // been scored.
            if(!isWaitingForPlayButtonClicked && resultArray.size()>0){
                if (isScoreButtonClicked) {
                    canvas.drawBitmap(scoreSelected, scoreButtonStart_X, scoreButtonStart_Y, null);
                } else {
                    canvas.drawBitmap(score, scoreButtonStart_X, scoreButtonStart_Y, null);
                }
            }
            
            if (!isWaitingForPlayButtonClicked) {
                
                // End of the deal: the thirteenth card of each computer seat and the user's last
                // card each add one to the counter. From 4 the counter also rises once per frame,
                // and at 6 the state moves to WILL_USER_CARD_SHOW after a DELAY_AFTER_DISTRIBUTE
                // pause.
                if (GAME_STATE == CARD_DISTRIBUTING) {
                    if (numberOfPlayerCardDistributedEnd == 6) {
                        numberOfPlayerCardDistributedEnd = 0;
                        GAME_STATE = WILL_USER_CARD_SHOW;
                        delay(DELAY_AFTER_DISTRIBUTE);
                    }else if(numberOfPlayerCardDistributedEnd >= 4){
                        numberOfPlayerCardDistributedEnd++;
                    }
                }else if(GAME_STATE == WILL_USER_CARD_SHOW){
                    // The reveal index restarts at 0 and the show sound plays once before
                    // USER_CARD_SHOWING turns the cards over frame by frame.
                    numberOfUserCardShowed = 0;
                    playSound(USER_CARD_SHOW_SOUND);
                    GAME_STATE = USER_CARD_SHOWING;
                }
                else if (GAME_STATE == WILL_TAKE_CALL) {
                    GAME_STATE = TAKING_CALL;
                    // In the first round no calls are taken and play starts at once. Later rounds
                    // first collect the computers' calls and ask the user for a call.
                    if (isFirstRoundPlaying) {
                        startPlay();
                    } else {
                        takeCall();
                    }
                } else if (GAME_STATE == WILL_PLAY_AFTER_DELAY) {
                    // startPlay always changes GAME_STATE itself, so this request is not repeated
                    // on the next frame.
                    startPlay();
                } else if (GAME_STATE == WILL_COMPARE_CARD) {
                    GAME_STATE = COMPARING_CARD;
                    compare();
                } else if (GAME_STATE == WILL_PLAY_AFTER_GAIN) {
                    GAME_STATE = PLAYING_AFTER_GAIN;
                    startPlay();
                } else if (GAME_STATE == WILL_PLAY_NEXT_ROUND) {
                    GAME_STATE = PLAYING_NEXT_ROUND;
                    showResult();
                }
                
                if (backCard == null) {
                    if (isTablet) {
                        backCard = BitmapFactory.decodeResource(getResources(),R.drawable.tc53);
                        middle = BitmapFactory.decodeResource(getResources(),R.drawable.tmiddle);
                    } else {
                        backCard = BitmapFactory.decodeResource(getResources(),R.drawable.c53);
                        middle = BitmapFactory.decodeResource(getResources(),R.drawable.middle);
                    }
                }
                
                // Cards already lying in the centre are drawn first, under any card still moving.
                for (int i = 0; i < Middle_card_list.size(); i++) {
                    Card c = Middle_card_list.get(i);
                    if (c.state == STATIC) {
                        canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                    }
                }
                
                // The deck image stays in the centre until the last wave of the deal has been
                // launched.
                if (GAME_STATE == CARD_DISTRIBUTING && numberOfCardDistributed < 13) {
                    canvas.drawBitmap(middle, CENTER_X-CARD_WIDTH/2, CENTER_Y-CARD_HEIGHT/2, null);
                }else if(GAME_STATE == USER_CARD_SHOWING){
                    // Turns one user card face up per frame from slot 0 up, using the sorted
                    // player1 values.
                    Down_card_list.get(numberOfUserCardShowed).value = player1[numberOfUserCardShowed];
                    numberOfUserCardShowed++;
                    if(numberOfUserCardShowed == 13){
                        GAME_STATE = WILL_TAKE_CALL;
                        delay(DELAY_AFTER_USER_CARD_SHOWING);
                    }
                }
                
                // bagi left
                for (int i = 0; i < 13; i++) {
                    // Left hand: STATIC cards are drawn face down. A MOVING card steps toward its
                    // corner (at the distribution speed while dealing) or toward its centre spot.
                    Card c = Left_card_list.get(i);
                    if (c.state == STATIC) {
                        canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                    }else if(c.state == MOVING){
                        int x = c.current_X;
                        int y = c.current_Y;
                        
                        int p, q;
                        
                        if(c.direction == TO_CORNER){
                            p = c.corner_X;
                            q = c.corner_Y;
                            if(GAME_STATE == CARD_DISTRIBUTING){
                                c.speed = Card_Distribution_Speed;
                            } else{
                                c.speed = Left_Right_Speed;
                            }
                        }else{
                            p = c.middle_X;
                            q = c.middle_Y;
                            c.speed = Left_Right_Speed;
                        }
                        
                        // The longer axis moves by speed and the shorter by speed scaled by the
                        // ratio of the distances, so the card travels in a straight line; the
                        // ratio branch only runs when its divisor is the larger distance, which is
                        // then above 0. Example: from (580, 280) to (0, 216) at speed 100, x goes
                        // to 480 and y to 280 - 100*64/580 = 269. Passing the target on either
                        // axis snaps the card onto it and makes it STATIC.
                        int cat1 = Math.abs(p - x);
                        int cat2 = Math.abs(q - y);
                        if (p > x) {
                            if(cat1 >= cat2){
                                x = x + c.speed;
                            }else{
                                x = x + (c.speed * cat1/cat2);
                            }
                            if (x >= p) {
                                x = p;
                                y = q;
                                
                                c.state = STATIC;
                            }
                        } else if (p < x) {
                            if(cat1 >= cat2){
                                x = x - c.speed;
                            }else{
                                x = x - (c.speed * cat1/cat2);
                            }
                            if (x <= p) {
                                x = p;
                                y = q;
                                
                                c.state = STATIC;
                            }
                        }
                        
                        if (q > y) {
                            if(cat2 >= cat1){
                                y = y + c.speed;
                            }else{
                                y = y + (c.speed * cat2/cat1);
                            }
                            if (y >= q) {
                                x = p;
                                y = q;
                                c.state = STATIC;
                            }
                        } else if (q < y) {
                            if(cat2 >= cat1){
                                y = y - c.speed;
                            }else{
                                y = y - (c.speed * cat2/cat1);
                            }
                            if (y <= q) {
                                x = p;
                                y = q;
                                c.state = STATIC;
                            }
                        }
                        
                        c.current_X = x;
                        c.current_Y = y;
                        // Value 53 marks a face-down card; any other value is drawn from the face
                        // images.
                        if(c.value == 53){
                            canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                        }else{
                            canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                        }
                        
                        // During the deal only the thirteenth left card reports its landing; the
                        // user's cards drive the waves.
                        if(c.state == STATIC && GAME_STATE == CARD_DISTRIBUTING){
                            if(numberOfCardDistributed == 13 && i == 12){
                                numberOfPlayerCardDistributedEnd++;
                            }else if(numberOfCardDistributed == 12 && isNewGameStartedAfterGameOver){
                                isNewGameStartedAfterGameOver = false;
                                new rateAllertByAsync().execute();
                            }
                        }
                        
                        // When the left seat's card reaches the centre, a face-up copy with value
                        // cvalue is added to Middle_card_list, the hand slot is hidden and the
                        // hand is re-centred. WILL_PLAY_AFTER_DELAY makes the next frame call
                        // startPlay.
                        if(c.state == STATIC && GAME_STATE == LEFT_PLAYING){
                            Card newC = new Card(cvalue, TO_CORNER);
                            newC.state = STATIC;
                            newC.current_X = c.current_X;
                            newC.current_Y = c.current_Y;
                            newC.speed = Left_Right_Speed;
                            Middle_card_list.add(newC);
                            c.state = NOT_VISIBLE;
                            updateLeftCardLocation();
                            if(playCount == 4){
                                delay(DELAY_AFTER_ALL_PLAYED);
                            }
                            GAME_STATE = WILL_PLAY_AFTER_DELAY;
                        }
                    }
                }
                
                // bagi atas
                for (int i = 0; i < 13; i++) {
                    // Top hand: same movement and landing rules as the left hand, using the
                    // top-and-bottom speed.
                    Card c = Top_card_list.get(i);
                    if (c.state == STATIC) {
                        canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                    }else if(c.state == MOVING){
                        int x = c.current_X;
                        int y = c.current_Y;
                        int p, q;
                        
                        if(c.direction == TO_CORNER){
                            p = c.corner_X;
                            q = c.corner_Y;
                            if(GAME_STATE == CARD_DISTRIBUTING){
                                c.speed = Card_Distribution_Speed;
                            } else{
                                c.speed = Top_Down_Speed;
                            }
                        }else{
                            p = c.middle_X;
                            q = c.middle_Y;
                            c.speed = Top_Down_Speed;
                        }
                        
                        int cat1 = Math.abs(p - x);
                        int cat2 = Math.abs(q - y);
                        
                        if (p > x) {
                            if(cat1 >= cat2){
                                x = x + c.speed;
                            }else{
                                x = x + (c.speed * cat1/cat2);
                            }
                            if (x >= p) {
                                x = p;
                                y = q;
                                
                                c.state = STATIC;
                            }
                        } else if (p < x) {
                            if(cat1 >= cat2){
                                x = x - c.speed;
                            }else{
                                x = x - (c.speed * cat1/cat2);
                            }
                            if (x <= p) {
                                x = p;
                                y = q;
                                
                                c.state = STATIC;
                            }
                        }
                        
                        if (q > y) {
                            if(cat2 >= cat1){
                                y = y + c.speed;
                            }else{
                                y = y + (c.speed * cat2/cat1);
                            }
                            if (y >= q) {
                                x = p;
                                y = q;
                                c.state = STATIC;
                            }
                        } else if (q < y) {
                            if(cat2 >= cat1){
                                y = y - c.speed;
                            }else{
                                y = y - (c.speed * cat2/cat1);
                            }
                            if (y <= q) {
                                x = p;
                                y = q;
                                c.state = STATIC;
                            }
                        }
                        
                        c.current_X = x;
                        c.current_Y = y;
                        if(c.value == 53){
                            canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                        }else{
                            canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                        }
                        
                        if(c.state == STATIC && GAME_STATE == CARD_DISTRIBUTING){
                            if(numberOfCardDistributed == 13 && i == 12){
                                numberOfPlayerCardDistributedEnd++;
                            }
                        }
                        
                        // The top seat's card landing adds it to the centre and sets a
                        // DELAY_AFTER_A_PLAYED pause, or DELAY_AFTER_ALL_PLAYED when it completes
                        // the trick.
                        if(c.state == STATIC && GAME_STATE == TOP_PLAYING){
                            Card newC = new Card(cvalue, TO_CORNER);
                            newC.state = STATIC;
                            newC.current_X = c.current_X;
                            newC.current_Y = c.current_Y;
                            newC.speed = Top_Down_Speed;
                            Middle_card_list.add(newC);
                            c.state = NOT_VISIBLE;
                            updateUpperCardLocation();
                            if(playCount == 4){
                                delay(DELAY_AFTER_ALL_PLAYED);
                            }else{
                                delay(DELAY_AFTER_A_PLAYED);
                            }
                            GAME_STATE = WILL_PLAY_AFTER_DELAY;
                        }
                    }
                }
                
                // bagi kanan
                for (int i = 0; i < 13; i++) {
                    // Right hand: same rules as the top hand, using the side speed.
                    Card c = Right_card_list.get(i);
                    if (c.state == STATIC) {
                        canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                    }else if(c.state == MOVING){
                        int x = c.current_X;
                        int y = c.current_Y;
                        
                        int p, q;
                        
                        if(c.direction == TO_CORNER){
                            p = c.corner_X;
                            q = c.corner_Y;
                            if(GAME_STATE == CARD_DISTRIBUTING){
                                c.speed = Card_Distribution_Speed;
                            } else{
                                c.speed = Left_Right_Speed;
                            }
                        }else{
                            p = c.middle_X;
                            q = c.middle_Y;
                            c.speed = Left_Right_Speed;
                        }
                        
                        int cat1 = Math.abs(p - x);
                        int cat2 = Math.abs(q - y);
                        if (p > x) {
                            if(cat1 >= cat2){
                                x = x + c.speed;
                            }else{
                                x = x + (c.speed * cat1/cat2);
                            }
                            if (x >= p) {
                                x = p;
                                y = q;
                                
                                c.state = STATIC;
                            }
                        } else if (p < x) {
                            if(cat1 >= cat2){
                                x = x - c.speed;
                            }else{
                                x = x - (c.speed * cat1/cat2);
                            }
                            if (x <= p) {
                                x = p;
                                y = q;
                                
                                c.state = STATIC;
                            }
                        }
                        
                        if (q > y) {
                            if(cat2 >= cat1){
                                y = y + c.speed;
                            }else{
                                y = y + (c.speed * cat2/cat1);
                            }
                            if (y >= q) {
                                x = p;
                                y = q;
                                c.state = STATIC;
                            }
                        } else if (q < y) {
                            if(cat2 >= cat1){
                                y = y - c.speed;
                            }else{
                                y = y - (c.speed * cat2/cat1);
                            }
                            if (y <= q) {
                                x = p;
                                y = q;
                                c.state = STATIC;
                            }
                        }
                        
                        c.current_X = x;
                        c.current_Y = y;
                        if(c.value == 53){
                            canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                        }else{
                            canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                        }
                        
                        if(c.state == STATIC && GAME_STATE == CARD_DISTRIBUTING){
                            if(numberOfCardDistributed == 13 && i == 12){
                                numberOfPlayerCardDistributedEnd++;
                            }
                        }
                        
                        if(c.state == STATIC && GAME_STATE == RIGHT_PLAYING){
                            Card newC = new Card(cvalue, TO_CORNER);
                            newC.state = STATIC;
                            newC.current_X = c.current_X;
                            newC.current_Y = c.current_Y;
                            newC.speed = Left_Right_Speed;
                            Middle_card_list.add(newC);
                            c.state = NOT_VISIBLE;
                            updateRightCardLocation();
                            if(playCount == 4){
                                delay(DELAY_AFTER_ALL_PLAYED);
                            }else{
                                delay(DELAY_AFTER_A_PLAYED);
                            }
                            GAME_STATE = WILL_PLAY_AFTER_DELAY;
                        }
                    }
                }
                
                // bagi bawah
                for (int i = 0; i < 13; i++) {
                    // Bottom hand: cards at rest are drawn face up, a raised card a quarter of a
                    // card higher, a dragged card under the finger, and moving cards are animated
                    // as in the other hands.
                    Card c = Down_card_list.get(i);
                    Paint paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    // Translucent black overlay for cards that isPlayAble excludes while the user
                    // is choosing.
                    paint.setColor(Color.argb(INVALID_PLAYNG_CARD_BLACK_COLOR_ALPHA, 0, 0, 0));
                    if (c.state == STATIC) {
                        if(c.value == 53){
                            canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                        }else{
                            canvas.drawBitmap(cardBitmapFromValue(c.value), c.current_X,c.current_Y, null);
                            if(GAME_STATE == USER_PLAYING && !c.isPlayAble){
                                Rect rect = new Rect(c.current_X,c.current_Y,c.current_X+CARD_WIDTH,c.current_Y+CARD_HEIGHT);
                                canvas.drawRect(rect,paint);
                            }
                        }
                    }else if (c.state == TOUCHED) {
                        // The quarter-card lift is only drawn; current_Y stays on the hand line.
                        canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y-(CARD_HEIGHT/4), null);
                    }else if (c.state == TOUCH_MOVE) {
                        canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                    } else if(c.state == MOVING){
                        int x = c.current_X;
                        int y = c.current_Y;
                        
                        int p, q;
                        
                        if(c.direction == TO_CORNER){
                            p = c.corner_X;
                            q = c.corner_Y;
                            if(GAME_STATE == CARD_DISTRIBUTING){
                                c.speed = Card_Distribution_Speed;
                            } else{
                                c.speed = Top_Down_Speed;
                            }
                        }else{
                            p = c.middle_X;
                            q = c.middle_Y;
                            c.speed = Top_Down_Speed;
                        }
                        
                        int cat1 = Math.abs(p - x);
                        int cat2 = Math.abs(q - y);
                        if (p > x) {
                            if(cat1 >= cat2){
                                x = x + c.speed;
                            }else{
                                x = x + (c.speed * cat1/cat2);
                            }
                            if (x >= p) {
                                x = p;
                                y = q;
                                
                                c.state = STATIC;
                            }
                        } else if (p < x) {
                            if(cat1 >= cat2){
                                x = x - c.speed;
                            }else{
                                x = x - (c.speed * cat1/cat2);
                            }
                            if (x <= p) {
                                x = p;
                                y = q;
                                
                                c.state = STATIC;
                            }
                        }
                        
                        if (q > y) {
                            if(cat2 >= cat1){
                                y = y + c.speed;
                            }else{
                                y = y + (c.speed * cat2/cat1);
                            }
                            if (y >= q) {
                                x = p;
                                y = q;
                                c.state = STATIC;
                            }
                        } else if (q < y) {
                            if(cat2 >= cat1){
                                y = y - c.speed;
                            }else{
                                y = y - (c.speed * cat2/cat1);
                            }
                            if (y <= q) {
                                x = p;
                                y = q;
                                c.state = STATIC;
                            }
                        }
                        
                        c.current_X = x;
                        c.current_Y = y;
                        if(c.value == 53){
                            canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                        }else{
                            canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                        }
                        
                        // The deal is driven from here. When the user's card of a wave lands, the
                        // next wave is launched, and after the thirteenth wave the landing counts
                        // toward the end-of-deal total.
                        if(c.state == STATIC && GAME_STATE == CARD_DISTRIBUTING){
                            if(numberOfCardDistributed < 13){
                                distributeCards();
                            }else{
                                numberOfPlayerCardDistributedEnd++;
                            }
                        }
                        
                        // The user's card is copied with c.value rather than cvalue, because
                        // cvalue holds the computer seats' last card.
                        if(c.state == STATIC && GAME_STATE == USER_PLAYED){
                            Card newC = new Card(c.value, TO_CORNER);
                            newC.state = STATIC;
                            newC.current_X = c.current_X;
                            newC.current_Y = c.current_Y;
                            newC.speed = Top_Down_Speed;
                            Middle_card_list.add(newC);
                            c.state = NOT_VISIBLE;
                            updateUserCardLocation();
                            if(playCount == 4){
                                delay(DELAY_AFTER_ALL_PLAYED);
                            }else{
                                delay(DELAY_AFTER_A_PLAYED);
                            }
                            GAME_STATE = WILL_PLAY_AFTER_DELAY;
                        }
                    }
                }
                
                // Centre cards speed up by 1 dp every frame, so a taken trick accelerates off
                // screen. Cards at rest gain speed too but do not move.
                for (int i = 0; i < Middle_card_list.size(); i++) {
                    Card c = Middle_card_list.get(i);
                    c.speed += (int) (1*fdensity);
                    // Only compare sets centre cards MOVING. They move on each axis separately at
                    // full speed toward a point past the winner's edge of the screen.
                    if (c.state == MOVING) {
                        int x = c.current_X;
                        int y = c.current_Y;
                        
                        int p = c.corner_X;
                        int q = c.corner_Y;
                        if (p > x) {
                            x = x + c.speed;
                            if (x >= p) {
                                x = p;
                                y = q;
                                
                                c.state = STATIC;
                            }
                        } else if (p < x) {
                            x = x - c.speed;
                            if (x <= p) {
                                x = p;
                                y = q;
                                
                                c.state = STATIC;
                            }
                        }
                        
                        if (q > y) {
                            y = y + c.speed;
                            if (y >= q) {
                                x = p;
                                y = q;
                                c.state = STATIC;
                            }
                        } else if (q < y) {
                            y = y - c.speed;
                            if (y <= q) {
                                x = p;
                                y = q;
                                c.state = STATIC;
                            }
                        }
                        
                        c.current_X = x;
                        c.current_Y = y;
                        canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                        // As soon as the first card of the trick arrives, the whole centre is
                        // cleared and the loop ends. The winner leads next through
                        // WILL_PLAY_AFTER_GAIN, with a pause unless the user took the trick.
                        if(c.state == STATIC){
                            Middle_card_list.clear();
                            
                            if(gainedPlayer != 1){
                                delay(DELAY_AFTER_A_GAIN);
                            }
                            
                            GAME_STATE = WILL_PLAY_AFTER_GAIN;
                            break;
                        }
                        
                        
                    }
                }
                
                // draw number
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setAlpha(200);
                
                if(isTablet){ // jika tablet
                    paint.setTextSize(25*fdensity);
                }else{ // jika smartphone
                    paint.setTextSize(18*fdensity);
                }

                // Each seat's badge shows tricks taken over calls; --/-- is shown while dealing
                // and while the call is negative, as call1 is from takeCall until the user
                // answers.
                if (left == null) {
                    if (isTablet) {
                        left= BitmapFactory.decodeResource(getResources(),R.drawable.tleft);
                    }else{
                        left= BitmapFactory.decodeResource(getResources(),R.drawable.left);
                    }

                }
                canvas.drawBitmap(left, -1.5f*fdensity, HEIGHT / 2 - left.getHeight() / 2, null);
                if(isTablet){ // Jika tablet 
                    if(call4 < 0 || GAME_STATE == CARD_DISTRIBUTING){
                        canvas.drawText("--/--", 27*fdensity, left.getHeight() / 2 + HEIGHT / 2 - 15*fdensity, paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain4) + "/" + String.valueOf(call4), 27*fdensity, left.getHeight() / 2 + HEIGHT / 2 - 15*fdensity, paint);
                    }
                }else{ // jika smartphone
                    if(call4 < 0 || GAME_STATE == CARD_DISTRIBUTING){
                        canvas.drawText("--/--", 17*fdensity, left.getHeight() / 2 + HEIGHT / 2 - 10*fdensity, paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain4) + "/" + String.valueOf(call4), 17*fdensity, left.getHeight() / 2 + HEIGHT / 2 - 10*fdensity, paint);
                    }
                }
               
                if (right == null) {
                    if (isTablet) {
                        right= BitmapFactory.decodeResource(getResources(),R.drawable.tright);
                    }else{
                        right= BitmapFactory.decodeResource(getResources(),R.drawable.right);
                    }
                }
                canvas.drawBitmap(right, WIDTH - right.getWidth() + 1.5f*fdensity, HEIGHT / 2 - left.getHeight() / 2, null);
                if(isTablet){ // jika tablet
                    if(call2 < 0 || GAME_STATE == CARD_DISTRIBUTING){
                        canvas.drawText("--/--", WIDTH-65*fdensity, right.getHeight() / 2 + HEIGHT / 2 - 15*fdensity, paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain2) + "/" + String.valueOf(call2), WIDTH-65*fdensity, right.getHeight() / 2 + HEIGHT / 2 - 15*fdensity, paint);
                    }
                }else{ // jika smartphone
                    if(call2 < 0 || GAME_STATE == CARD_DISTRIBUTING){
                        canvas.drawText("--/--", WIDTH-43*fdensity, right.getHeight() / 2 + HEIGHT / 2 - 10*fdensity, paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain2) + "/" + String.valueOf(call2), WIDTH-43*fdensity, right.getHeight() / 2 + HEIGHT / 2 - 10*fdensity, paint);
                    }   
                }
                
                if (top == null) {
                    if (isTablet) {
                        top= BitmapFactory.decodeResource(getResources(),R.drawable.ttop);
                    }else{
                        top= BitmapFactory.decodeResource(getResources(),R.drawable.top);
                    }

                }
                canvas.drawBitmap(top, WIDTH / 2 - top.getWidth() / 2, 4*fdensity, null);
                if(isTablet){ // jika tablet
                    if(call3 < 0 || GAME_STATE == CARD_DISTRIBUTING){
                        canvas.drawText("--/--", WIDTH / 2 - top.getWidth() / 2 + 29*fdensity, top.getHeight() - (11*fdensity), paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain3) + "/" + String.valueOf(call3), WIDTH / 2 - top.getWidth() / 2 + 29*fdensity, top.getHeight() - (11*fdensity), paint);
                    }
                }else{ // jika smartphone
                    if(call3 < 0 || GAME_STATE == CARD_DISTRIBUTING){
                        canvas.drawText("--/--", WIDTH / 2 - top.getWidth() / 2 + 19*fdensity, top.getHeight() - (6*fdensity), paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain3) + "/" + String.valueOf(call3), WIDTH / 2 - top.getWidth() / 2 + 19*fdensity, top.getHeight() - (6*fdensity), paint);
                    }
                }
                
                if (you == null) {
                    if (isTablet) {
                        you= BitmapFactory.decodeResource(getResources(),R.drawable.tyou);
                    }else{
                        you= BitmapFactory.decodeResource(getResources(),R.drawable.you);
                    }

                }
                canvas.drawBitmap(you, WIDTH / 2 - you.getWidth() / 2, HEIGHT - you.getHeight() + 1*fdensity, paint);
                if(isTablet){ // jika tablet
                    if(call1 < 0 || GAME_STATE == CARD_DISTRIBUTING){
                        canvas.drawText("--/--", WIDTH / 2 + 5*fdensity, HEIGHT - you.getHeight() / 2 + 10*fdensity, paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain1) + "/" + String.valueOf(call1), WIDTH / 2 + 5*fdensity, HEIGHT - you.getHeight() / 2 + 10*fdensity, paint); 
                    }
                }else{ // jika smartphone
                    if(call1 < 0 || GAME_STATE == CARD_DISTRIBUTING){
                        canvas.drawText("--/--", WIDTH / 2 + 5*fdensity, HEIGHT - you.getHeight() / 2 + 7*fdensity, paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain1) + "/" + String.valueOf(call1), WIDTH / 2 + 5*fdensity, HEIGHT - you.getHeight() / 2 + 7*fdensity, paint); 
                    }
                }
            }else{
                // Start screen: the deck image in the centre, with Play below it, or a new-game
                // button below and Resume above when a saved game exists.
                if (middle == null) {
                    if (isTablet) {
                        middle= BitmapFactory.decodeResource(getResources(),R.drawable.tmiddle);
                    } else{
                        middle= BitmapFactory.decodeResource(getResources(),R.drawable.middle);
                    }
                }
                canvas.drawBitmap(middle, CENTER_X-CARD_WIDTH/2, CENTER_Y-CARD_HEIGHT/2, null);
                if(isResumeable){
                    Bitmap resumeButton,playButton;
                    if(isPlayButtonClicked){
                        playButton = BitmapFactory.decodeResource(getResources(), R.drawable.new_with_text_selected);
                        canvas.drawBitmap(playButton, CENTER_X-playButton.getWidth()/2, CENTER_Y+(CARD_HEIGHT/2)+(35*fdensity), null);
                        // The Play hit box is taken from the bitmap just drawn, 35 dp below the
                        // deck image.
                        playButtonStart_X = CENTER_X-(playButton.getWidth()/2);
                        playButtonStart_Y = CENTER_Y+(CARD_HEIGHT/2)+((int)(35*fdensity));
                        playButtonEnd_X = playButtonStart_X + playButton.getWidth();
                        playButtonEnd_Y = playButtonStart_Y + playButton.getHeight();
                    }else{
                        playButton = BitmapFactory.decodeResource(getResources(), R.drawable.new_with_text);
                        canvas.drawBitmap(playButton, CENTER_X-playButton.getWidth()/2, CENTER_Y+(CARD_HEIGHT/2)+(35*fdensity), null);
                        playButtonStart_X = CENTER_X-(playButton.getWidth()/2);
                        playButtonStart_Y = CENTER_Y+(CARD_HEIGHT/2)+((int)(35*fdensity));
                        playButtonEnd_X = playButtonStart_X + playButton.getWidth();
                        playButtonEnd_Y = playButtonStart_Y + playButton.getHeight();
                    }
                    if(isResumeButtonClicked){
                        resumeButton = BitmapFactory.decodeResource(getResources(), R.drawable.resume_selected);
                        canvas.drawBitmap(resumeButton, CENTER_X-resumeButton.getWidth()/2, (CENTER_Y-(CARD_HEIGHT/2)-resumeButton.getHeight())-(30*fdensity), null);
                        // The Resume hit box sits 30 dp above the deck image, taken from the
                        // bitmap just drawn.
                        resumeButtonStart_X = CENTER_X-(resumeButton.getWidth()/2);
                        resumeButtonStart_Y = (CENTER_Y-(CARD_HEIGHT/2)-resumeButton.getHeight())-((int)(30*fdensity));
                        resumeButtonEnd_X = resumeButtonStart_X + resumeButton.getWidth();
                        resumeButtonEnd_Y = resumeButtonStart_Y + resumeButton.getHeight();
                    }else{
                        resumeButton = BitmapFactory.decodeResource(getResources(), R.drawable.resume);
                        canvas.drawBitmap(resumeButton, CENTER_X-resumeButton.getWidth()/2, (CENTER_Y-(CARD_HEIGHT/2)-resumeButton.getHeight())-(30*fdensity), null);
                        resumeButtonStart_X = CENTER_X-(resumeButton.getWidth()/2);
                        resumeButtonStart_Y = (CENTER_Y-(CARD_HEIGHT/2)-resumeButton.getHeight())-((int)(30*fdensity));
                        resumeButtonEnd_X = resumeButtonStart_X + resumeButton.getWidth();
                        resumeButtonEnd_Y = resumeButtonStart_Y + resumeButton.getHeight();
                    }
                }else{
                    if(isPlayButtonClicked){
                        Bitmap playButton = BitmapFactory.decodeResource(getResources(), R.drawable.play_selected);
                        canvas.drawBitmap(playButton, CENTER_X-playButton.getWidth()/2, CENTER_Y+(CARD_HEIGHT/2)+(35*fdensity), null);
                        playButtonStart_X = CENTER_X-(playButton.getWidth()/2);
                        playButtonStart_Y = CENTER_Y+(CARD_HEIGHT/2)+((int)(35*fdensity));
                        playButtonEnd_X = playButtonStart_X + playButton.getWidth();
                        playButtonEnd_Y = playButtonStart_Y + playButton.getHeight();
                    }else{
                        Bitmap playButton = BitmapFactory.decodeResource(getResources(), R.drawable.play);
                        canvas.drawBitmap(playButton, CENTER_X-playButton.getWidth()/2, CENTER_Y+(CARD_HEIGHT/2)+(35*fdensity), null);
                        playButtonStart_X = CENTER_X-(playButton.getWidth()/2);
                        playButtonStart_Y = CENTER_Y+(CARD_HEIGHT/2)+((int)(35*fdensity));
                        playButtonEnd_X = playButtonStart_X + playButton.getWidth();
                        playButtonEnd_Y = playButtonStart_Y + playButton.getHeight();
                    }
                }
            }
        }        
    }//end of render


	 /**
	  * Returns the face image for a card value. The first call loads all 53 drawables named
	  * c0..c52 (tc0..tc52 on tablets). value is used directly as the index, so it must be 0..52;
	  * face-down cards (53) are drawn with backCard instead.
	  */
	 Bitmap cardBitmapFromValue(int value) {
		Bitmap bitmap = null;
		if (cardBitmapArray.size() == 0) {
			cardBitmapArray.clear();
			for (int i = 0; i < 53; i++) {
				
				String mypath = isTablet?"tc"+ String.valueOf(i):"c" + String.valueOf(i);
				int mydrawableID = getResourceId(mypath, "drawable",
						parent.getPackageName());
				bitmap = BitmapFactory
						.decodeResource(getResources(), mydrawableID);
				cardBitmapArray.add(bitmap);
			}

		}
		bitmap = cardBitmapArray.get(value);
		return bitmap;

	}


	/**
	 * Looks up a resource id by name. getIdentifier returns 0 when no resource has that name, and
	 * -1 is returned only if the lookup throws.
	 */
	public int getResourceId(String pVariableName, String pResourcename,
			String pPackageName) {
		int res = -1;
		try {
			res = getResources().getIdentifier(pVariableName, pResourcename,
					pPackageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}


	/**
	 * Counts large and xlarge screen layouts as tablets.
	 */
	public boolean isTablet(Context context) {
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}


	/**
	 * Sets the three computer calls from their hands and computes the same estimate for the user's
	 * hand as the dialog's suggestion. It marks the user's call as pending with -1, and because
	 * GAME_STATE is TAKING_CALL, rateAllertByAsync then opens the call dialog.
	 */
	public void takeCall() {
		call2 = takeCallFromPc(player2);
		call3 = takeCallFromPc(player3);
		call4 = takeCallFromPc(player4);

		suggestedCall = takeCallFromPc(player1);
		System.out.println("degug3 Calls: " + suggestedCall + " " + call2 + " "
				+ call3 + " " + call4);
		call1 = -1;
		new rateAllertByAsync().execute();
	}


	/**
	 * Ends a game. The saved game is marked not resumable in the preferences and in memory, the
	 * user's place is ranked as in resume, analytics events are logged, and the game-over screen
	 * opens with a prompt for a new game.
	 */
	public void showGameOverAlert() {

		SharedPreferences mPrefs = parent.getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = mPrefs.edit();
		prefsEditor.putBoolean("isResumePresent", false);
		prefsEditor.commit();
		isResumeable = false;

		String finalPlace = "";
		int position = 0;
		if (result1 >= result2)
			position++;
		if (result1 >= result3)
			position++;
		if (result1 >= result4)
			position++;

		if (position == 3)
			finalPlace = "First !";
		else if (position == 2)
			finalPlace = "Second !";
		else if (position == 1)
			finalPlace = "Third !";
		else
			finalPlace = "Forth !";

		FlurryAgent.logEvent("Game Over With Place:" + finalPlace);
		FlurryAgent.logEvent("Game Over With GameLength:"
				+ Integer.toString(gameLength));

		Intent i = new Intent(parent, GameOverActivity.class);
		String message = "You became " + finalPlace
				+ " Do you want to start a new game?";
		i.putExtra("message", message);

		parent.startActivityForResult(i, parent.GAME_OVER);
	}


	/**
	 * Advances play by one turn. It first checks whether the round is over (13 tricks done) or
	 * whether four cards lie in the trick (compare next). Otherwise it hands the turn to
	 * nextPlayer and moves nextPlayer on. On the user's turn it marks the legal cards and waits
	 * for a drag; on a computer turn it picks a card and starts its animation, and render calls
	 * back here when the card lands.
	 */
	public void startPlay() {
		System.out.println("debug5 startPlaynumberOfCardPlayed:"
				+ numberOfCardPlayed + " " + nextPlayer + " " + playCount);

		// Round over needs both conditions: 13 tricks completed and no card in a new trick, which
		// is the state compare leaves behind.
		if (playCount == 0 && numberOfCardPlayed == 13) {
			System.out.println("debug7 GAME_STATE=WILL_PLAY_NEXT_ROUND");
			GAME_STATE = WILL_PLAY_NEXT_ROUND;
		}

		else if (playCount == 4) {

			// all four cards are on the table: compare them
			GAME_STATE = WILL_COMPARE_CARD;
		}

		else if (nextPlayer == 1) {
			nextPlayer = 2;
			playCount++;

			// Each card still in hand is tested by putting its value in play1 and calling
			// isPlayable; play1 is overwritten when the user actually plays.
			for (int i = 0; i < Down_card_list.size(); i++) {
				if (Down_card_list.get(i).state == STATIC) {
					play1 = Down_card_list.get(i).value;
					System.out.println("debug1 isPlayable:" + play1);
					Down_card_list.get(i).isPlayAble = isPlayable();
				}
			}
			System.out.println("debug1 isPlayable end:");
			System.out.println("debug11 USER_PLAYING");
			GAME_STATE = USER_PLAYING;
			// In USER_PLAYING the async task shows the Your Turn notice.
			new rateAllertByAsync().execute();

		} else if (nextPlayer == 2) {
			System.out.println("debug5 nextPlayer2 start");
			nextPlayer = 3;
			playCount++;
			// computerPlayer gets the seat's position in the trick and its hand, and returns 0 for
			// a discard. cvalue still names the card, which playValue2 and the animation use.
			play2 = computerPlayer(playCount, player2);
			playValue2 = cvalue;
			System.out.println("debug7 nextPlayer == 2 end:" + cvalue);
			movePlayer2Card();

		} else if (nextPlayer == 3) {
			System.out.println("debug7 nextPlayer == 3 start");
			nextPlayer = 4;
			playCount++;
			play3 = computerPlayer(playCount, player3);
			playValue3 = cvalue;
			System.out.println("debug7 nextPlayer == 3 end:" + cvalue);
			movePlayer3Card();

		} else if (nextPlayer == 4) {
			System.out.println("debug7 nextPlayer == 4 start");
			nextPlayer = 1;
			playCount++;
			play4 = computerPlayer(playCount, player4);
			playValue4 = cvalue;
			System.out.println("debug7 nextPlayer == 4 end:" + cvalue);
			movePlayer4Card();
		}

	}


	/**
	 * Scores a full trick: the highest play value wins. Trumps (40..52) are above every plain
	 * value, discards count as 0, and the nonzero values are distinct cards, so only one seat
	 * holds the maximum; the last branch gives the trick to seat 4 when none of seats 1 to 3 is
	 * strictly highest. The winner leads next, and the centre cards are sent off toward its side
	 * of the screen.
	 */
	public void compare() {
		playSound(CARDS_TAKING_SOUND);
		System.out.println("debug5 compare");
		playCount = 0;
		play = 0;
		trump = 0;
		if (play1 > play2 && play1 > play3 && play1 > play4) {
			gain1++;
			nextPlayer = 1;
			firstPlayer = 1;
			gainedPlayer = 1;

		} else if (play2 > play1 && play2 > play3 && play2 > play4) {
			gain2++;
			nextPlayer = 2;
			firstPlayer = 2;
			gainedPlayer = 2;
		} else if (play3 > play1 && play3 > play2 && play3 > play4) {
			gain3++;
			nextPlayer = 3;
			firstPlayer = 3;
			gainedPlayer = 3;
		} else {

			gain4++;
			nextPlayer = 4;
			firstPlayer = 4;
			gainedPlayer = 4;

		}

		// Counts the trick toward the 13 of a round.
		numberOfCardPlayed++;

		int destinationX;
		int destinationY;

		// move the trick off screen towards the player who took it
		if (gainedPlayer == 1) {
			// For seat 1 the cards keep their x and fly straight down past the bottom edge.
			// Card_Taking_Speed is only their starting speed; render raises it every frame.
			destinationX = WIDTH / 2 - CARD_WIDTH / 2;
			destinationY = HEIGHT + CARD_HEIGHT * 2;

			for (int i = 0; i < Middle_card_list.size(); i++) {

				Middle_card_list.get(i).corner_X = Middle_card_list.get(i).current_X;
				Middle_card_list.get(i).corner_Y = destinationY;
				Middle_card_list.get(i).direction = TO_CORNER;
				Middle_card_list.get(i).speed = Card_Taking_Speed;
				Middle_card_list.get(i).state = MOVING;

			}

		} else if (gainedPlayer == 2) {
			// For seat 2 each card keeps its y and flies to three card widths past the right edge.
			destinationX = WIDTH + CARD_WIDTH * 3;
			destinationY = HEIGHT / 2 - CARD_HEIGHT / 2;

			for (int i = 0; i < Middle_card_list.size(); i++) {

				Middle_card_list.get(i).corner_X = destinationX;
				Middle_card_list.get(i).corner_Y = Middle_card_list.get(i).current_Y;
				Middle_card_list.get(i).direction = TO_CORNER;
				Middle_card_list.get(i).speed = Card_Taking_Speed;
				Middle_card_list.get(i).state = MOVING;

			}

		} else if (gainedPlayer == 3) {
			// For seat 3 the cards fly straight up to three card heights above the screen.
			destinationX = WIDTH / 2 - CARD_WIDTH / 2;
			destinationY = -3 * CARD_HEIGHT;

			for (int i = 0; i < Middle_card_list.size(); i++) {

				Middle_card_list.get(i).corner_X = Middle_card_list.get(i).current_X;
				Middle_card_list.get(i).corner_Y = destinationY;
				Middle_card_list.get(i).direction = TO_CORNER;
				Middle_card_list.get(i).speed = Card_Taking_Speed;
				Middle_card_list.get(i).state = MOVING;

			}
		} else {

			// For seat 4 each card keeps its y and flies to three card widths past the left edge.
			destinationX = -3 * CARD_WIDTH;
			destinationY = HEIGHT / 2 - CARD_HEIGHT / 2;

			for (int i = 0; i < Middle_card_list.size(); i++) {

				Middle_card_list.get(i).corner_X = destinationX;
				Middle_card_list.get(i).corner_Y = Middle_card_list.get(i).current_Y;
				Middle_card_list.get(i).direction = TO_CORNER;
				Middle_card_list.get(i).speed = Card_Taking_Speed;
				Middle_card_list.get(i).state = MOVING;

					}

		}
	}


	/**
	 * Shows the round result after the thirteenth trick; otherwise play continues, led by the
	 * trick winner.
	 */
	public void afterCompare() {
		System.out.println("degug4 numberOfCardPlayed: " + numberOfCardPlayed);
		if (numberOfCardPlayed == 13) {
			System.out.println("degug4 numberOfCardPlayed == 13");
			showResult();

		} else {
			startPlay();
		}
	}


	/**
	 * Scores the round and rebuilds the score sheet, with columns in the order user, left, top,
	 * right. The first round is played without calls, so the tricks taken become the opening
	 * scores. Later rounds add the call when at least that many tricks were taken and subtract it
	 * otherwise. Example: score 5 with call 3 gives 05+3 and 8 after 4 tricks, or 05-3 and 2 after
	 * 2 tricks.
	 */
	public void showResult() {
		String space1 = "          ";
		if (isFirstRoundPlaying == true) {
			isFirstRoundPlaying = false;
			result1 = gain1;
			result2 = gain2;
			result3 = gain3;
			result4 = gain4;

			String resultString = "   0" + String.valueOf(result1) + space1 + " 0" + String.valueOf(result4)
	+ space1	+ "0" + String.valueOf(result3) + space1 + "0" + String.valueOf(result2);
			resultArray.add(resultString);
		} else {

			
			// The previous totals row is removed, then this round's detail row and a new totals
			// row are added. The sheet therefore holds one detail row per later round followed by
			// a single totals row.
			if(resultArray.size()>0)resultArray.remove(resultArray.size()-1);
			// When the sheet already holds more than scoreSheetLength rows, the oldest row is
			// dropped first.
			if(resultArray.size()>scoreSheetLength){
				resultArray.remove(0);}
			String answer1;
			String answer2;
			String answer3;
			String answer4;
			String space = "      ";
			String resultString="";

			// Scores of 0 or more are zero-padded to two digits; negative scores are printed as
			// they are, for example -3.
			if (result1 >= 0)answer1 = String.format("%02d", result1);
			else answer1 = String.valueOf(result1);
			if (gain1 >= call1) {
				result1 += call1;
				resultString = answer1 + "+"
						+ String.valueOf(call1) + space;
			}else {
				result1 -= call1;
				resultString = answer1 + "-"
			+ String.valueOf(call1) + space;
			}

			if (result4 >= 0)answer4 = String.format("%02d", result4);
			else answer4 = String.valueOf(result4);
			if (gain4 >= call4) {
				result4 += call4;
				resultString += answer4 + "+"
				+ String.valueOf(call4) + space;		
			}else {
				result4 -= call4;
				resultString += answer4 + "-"
					+ String.valueOf(call4) + space;	
			}
			if (result3 >= 0)answer3 = String.format("%02d", result3);
			else answer3 = String.valueOf(result3);
			if (gain3 >= call3) {
				result3 += call3;
				resultString += answer3 + "+"
						+ String.valueOf(call3) + space;
			}else {
				result3 -= call3;
				resultString += answer3 + "-"
				+ String.valueOf(call3) + space;
			}
			if (result2 >= 0)answer2 = String.format("%02d", result2);
			else answer2 = String.valueOf(result2);
			if (gain2 >= call2) {
				result2 += call2;
				resultString += answer2 + "+"
						+ String.valueOf(call2);
			}else {
				result2 -= call2;
				resultString += answer2 + "-"
				+ String.valueOf(call2);
			}
			resultArray.add(resultString);
			
			// %02d pads only to width 2, so 7 becomes 07 and -3 stays -3.
			String resString = String.format("   %02d ", result1) + space1
					+ String.format("%02d", result4) + space1
					+ String.format("%02d", result3) + space1
					+ String.format("%02d", result2);

			resultArray.add(resString);

		}

		int position = 0;
		if (result1 >= result2)
			position++;
		if (result1 >= result3)
			position++;
		if (result1 >= result4)
			position++;

		if (position == 3)
			place = "First place";
		else if (position == 2)
			place = "Second place";
		else if (position == 1)
			place = "Third Place";
		else
			place = "Forth Place";

		// When render calls this, GAME_STATE is PLAYING_NEXT_ROUND, so the async task opens the
		// result screen and an interstitial.
		new rateAllertByAsync().execute();

	}


	/**
	 * Plays the user's card at raw index n of Down_card_list. It records the card, lets check
	 * update the trick, removes the card from player1 and sends the card view to the centre. The
	 * card is in TOUCH_MOVE at this point, so it is not counted as STATIC.
	 */
	public void movePlayer1Card(int n) {
		playSound(CARD_PLAYING_SOUND);
		play1 = Down_card_list.get(n).value;

		// Illegal cards are already kept out by onTouchEvent, which only picks up cards marked
		// isPlayAble. check is run here for its updates to play, trump, playedCard and play1.
		if (check() != 1) {
			System.out.println("debug8 Card Check Exception");
		}
		// k counts the STATIC cards up to n. The dragged card is not STATIC, so k is the number of
		// cards still in hand to its left, which is its slot in the compacted player1. Example:
		// cards at Down indices 0, 2 and 5 still in hand and n = 5 give k = 2.
		int k = 0;
		for (int i = 0; i <= n; i++) {
			if (Down_card_list.get(i).state == STATIC) {
				k++;
			}
		}

		// Compacts player1 over slot k. With 13 cards the loop reads player1[13], the spare slot,
		// which holds 0.
		for (int i = k; i < palyer1CardInHand; i++) {

			player1[i] = player1[i + 1];
		}

		player1[palyer1CardInHand] = 0;

		palyer1CardInHand--;
		// play1 is 0 here when check treated the card as a discard; check has then already stored
		// playValue1.
		if (play1 != 0) {

			playValue1 = play1;

		}
		// The k-th visible card is the dragged card itself, because the k visible cards before it
		// are the ones counted above.
		int j = 0;
		for (int i = 0; i < 13; i++) {

			if (Down_card_list.get(i).state != NOT_VISIBLE) {

				if (j == k) {

					Down_card_list.get(i).direction = TO_MIDDLE;
					GAME_STATE = USER_PLAYED;
					Down_card_list.get(i).state = MOVING;
					break;

				} else {
					j++;
				}
			}
		}

	}


	/**
	 * Animates the right seat's play. Its hand is shown face down, so a random visible slot is
	 * chosen, given the value cvalue picked by computerPlayer and sent to the centre in
	 * RIGHT_PLAYING. palyer2CardInHand must be above 0, because Random.nextInt rejects a bound of
	 * 0.
	 */
	public void movePlayer2Card() {
		playSound(CARD_PLAYING_SOUND);
		System.out
				.println("debug5 movePlayer2Card palyer2CardInHand:" + palyer2CardInHand);
		int k, j;
		Random rnd = new Random();
		k = rnd.nextInt(palyer2CardInHand);
		palyer2CardInHand--;
		System.out.println("debug6 movePlayer2Card:k=" + k);

		j = 0;
		for (int i = 0; i < Right_card_list.size(); i++) {
			if (Right_card_list.get(i).state == NOT_VISIBLE) {
				System.out.println("debug5 movePlayer2Card NOT_VISIBLE");
				continue;
			} else {

				if (j == k) {

					Right_card_list.get(i).direction = TO_MIDDLE;
					GAME_STATE = RIGHT_PLAYING;
					Right_card_list.get(i).value = cvalue;
					Right_card_list.get(i).state = MOVING;
					break;
				}

				else {
					j++;
				}

			}

		}
		System.out.println("debug5 movePlayer2Card end j=" + j);
	}


	/**
	 * Same as movePlayer2Card for the top seat, ending in TOP_PLAYING.
	 */
	public void movePlayer3Card() {
		playSound(CARD_PLAYING_SOUND);
		Random rnd = new Random();
		int k = rnd.nextInt(palyer3CardInHand);
		palyer3CardInHand--;

		int j = 0;
		for (int i = 0; i < 13; i++) {
			if (Top_card_list.get(i).state != NOT_VISIBLE) {

				if (j == k) {
					Top_card_list.get(i).direction = TO_MIDDLE;
					GAME_STATE = TOP_PLAYING;
					Top_card_list.get(i).value = cvalue;
					Top_card_list.get(i).state = MOVING;
					break;
				}

				else {
					j++;
				}

			}

		}

	}


	/**
	 * Same as movePlayer2Card for the left seat, ending in LEFT_PLAYING.
	 */
	public void movePlayer4Card() {
		playSound(CARD_PLAYING_SOUND);
		Random rnd = new Random();
		int k = rnd.nextInt(palyer4CardInHand);
		palyer4CardInHand--;

		int j = 0;
		for (int i = 0; i < 13; i++) {
			if (Left_card_list.get(i).state != NOT_VISIBLE) {

				if (j == k) {
					Left_card_list.get(i).direction = TO_MIDDLE;
					GAME_STATE = LEFT_PLAYING;
					Left_card_list.get(i).value = cvalue;
					Left_card_list.get(i).state = MOVING;
					break;
				}

				else {
					j++;
				}

			}
		}

	}


	/**
	 * Applies the user's card play1 to the trick and returns 1 when it is legal, 0 when it is not.
	 * A card of the led block raises play if it is higher. Otherwise the hand must hold no card of
	 * the led block, and must not hold a trump above trump unless such a trump is played. A legal
	 * trump above trump becomes the new trump; any other off-block card is recorded with play1 set
	 * to 0, so compare counts it as nothing.
	 */
	int check() {

		// playCount is 1 when the user leads, because startPlay increments it before the user's
		// turn.
		if (playCount == 1) {
			play = play1;
			playedCard[play1] = 1;
		}

		else if (play >= 1 && play <= 13 && play1 >= 1 && play1 <= 13) {
			if (play1 > play) {
				play = play1;
			}
			playedCard[play1] = 1;
		}

		else if (play >= 14 && play <= 26 && play1 >= 14 && play1 <= 26) {
			if (play1 > play) {
				play = play1;
			}
			playedCard[play1] = 1;
		}

		else if (play >= 27 && play <= 39 && play1 >= 27 && play1 <= 39) {
			if (play1 > play) {
				play = play1;
			}
			playedCard[play1] = 1;
		}

		else if (play >= 40 && play <= 52 && play1 >= 40 && play1 <= 52) {
			if (play1 > play) {
				play = play1;
			}
			playedCard[play1] = 1;
		}

		else {

			// not following suit is only allowed when the hand has no card of the led suit
			if (play >= 1 && play <= 13) {

				for (int i = 0; i < 13; i++) {
					if (player1[i] >= 1 && player1[i] <= 13) {
						return 0;
					}
				}
			}
			if (play >= 14 && play <= 26) {

				for (int i = 0; i < 13; i++) {
					if (player1[i] >= 14 && player1[i] <= 26) {
						return 0;
					}
				}
			}

			if (play >= 27 && play <= 39) {

				for (int i = 0; i < 13; i++) {
					if (player1[i] >= 27 && player1[i] <= 39) {
						return 0;
					}
				}

			}
			if (play >= 40 && play <= 52) {

				for (int i = 0; i < 13; i++) {
					if (player1[i] >= 40 && player1[i] <= 52) {
						return 0;
					}
				}

			}

			// Example: trump is 45 and the user, unable to follow, plays 48, which becomes the new
			// trump. Playing 42 instead is refused if the hand holds anything above 45.
			if (play1 > 39) {
				if (play1 > trump) {
					playedCard[play1] = 1;
					trump = play1;
					return 1;
				} else {
					for (int i = 0; i < 13; i++) {
						if (player1[i] > trump) {
							return 0;
						}
					}
				}
			}

			if (play1 < 40) {
				for (int i = 0; i < 13; i++) {
					if (player1[i] >= 40) {
						if (player1[i] > trump) {
							return 0;
						}
					}
				}

			}

			// Reached by a plain off-block card when no higher trump is held, or by a trump not
			// above trump when nothing higher is held; both count as 0.
			playedCard[play1] = 1;
			playValue1 = play1;
			play1 = 0;
		}

		return 1;
	}


    // Cards 1-13, 14-26, 27-39 and 40-52 form the four suits; 40-52 is the trump suit.
    boolean isPlayable()
    {
        // Applies the same rules as check without changing any state; startPlay runs it once per
        // card after placing that card in play1. Example: with 14..26 led and a hand holding 20
        // and 45, testing 45 returns false because 20 can follow, and testing 20 returns true.
        boolean result=true;
        if(playCount==1)
        {
            return result;
        }
        if((play>=1&&play<=13&&play1>=1&&play1<=13)||
                (play>=14&&play<=26&&play1>=14&&play1<=26)||
                (play>=27&&play<=39&&play1>=27&&play1<=39)||
                (play>=40&&play<=52&&play1>=40&&play1<=52))
        {
            return result;
        }
        else
        {
            if (play>=1&&play<=13)
            {
                for(int x=0;x<13;x++)
                {
                    if(player1[x]>=1&&player1[x]<=13)
                    {
                        return false;
                    }
                }
            }
            if (play>=14&&play<=26)
            {
                for(int x=0;x<13;x++)
                {
                    if(player1[x]>=14&&player1[x]<=26)
                    {
                        return false;
                    }
                }
            }
            if (play>=27&&play<=39)
            {
                for(int x=0;x<13;x++)
                {
                    if(player1[x]>=27&&player1[x]<=39)
                    {
                        return false;
                    }
                }
            }
            if (play>=40&&play<=52)
            {
                for (int x = 0; x<13; x++)
                {
                    if (player1[x] >=40 && player1[x]<=52)
                    {
                        return false;
                    }
                }
            }
            // Once the led block cannot be followed, a trump above the current trump is allowed at
            // once; a lower trump only when the hand holds nothing above trump.
            if(play1>39)
            {
                if(play1>trump)
                {
                    return result;
                }
                for(int x = 0; x<13; x++)
                {
                    if(player1[x]>trump )
                    {
                        return false;
                    }
                }
            }
            if(play1<40)
            {
                for (int x = 0; x < 13; x++)
                {
                    if (player1[x] >= 40 && player1[x] > trump)
                    {
                        return false;
                    }
                }
            }
        }
        return result;
    }


    // Estimates how many tricks the computer can call from its hand, kept between 2 and 8.
    int takeCallFromPc(int[] player_cards)
    {
        // Counters per 13-value block: herse for 1..13, club for 14..26, heart for 27..39 and
        // spade for the rest. The *A flags mark a block's top value (13, 26, 39, 52) and the *K
        // flags the value just below it, with spadeQ and spadeJ for 50 and 49.
        int herse=0;
        int club=0;
        int heart=0;
        int spade=0;
        int spadeA=0;
        int spadeK=0;
        int spadeQ=0;
        int spadeJ=0;
        int heartA=0;
        int heartK=0;
        int clubA=0;
        int clubK=0;
        int herseA=0;
        int herseK=0;
        for (int x=0;x<13;x++)
        {
            if (player_cards[x]>=1&&player_cards[x]<=13)
            {
                herse++;
                if (player_cards[x]==13)
                {
                    herseA=1;
                }
                else
                {
                    if (player_cards[x]==12)
                    {
                        herseK=1;
                    }
                }
            }
            else
            {
                        if (player_cards[x] >= 14 && player_cards[x] <= 26)
                        {
                            club++;
                            if (player_cards[x]==26)
                            {
                                clubA=1;
                            }
                            else
                            {
                                if (player_cards[x]==25)
                                {
                                    clubK=1;
                                }
                            }
                        }
                        else
                        {
                            if (player_cards[x]>=27&&player_cards[x]<=39)
                            {
                                heart++;
                                if (player_cards[x] ==39)
                                {
                                    heartA=1;
                                }
                                else
                                {
                                    if (player_cards[x] ==38)
                                    {
                                        heartK=1;
                                    }
                                }
                            }
                            else
                            {
                                spade++;
                                if(player_cards[x]==52)
                                {
                                    spadeA=1;
                                }
                                else
                                {
                                    if(player_cards[x]==51)
                                    {
                                        spadeK=1;
                                    }
                                    else
                                    {
                                        if (player_cards[x] == 50) {
                                            spadeQ = 1;
                                        }
                                    }
                                }
                                if(player_cards[x]==49)
                                {
                                    spadeJ=1;
                                }
                            }
                        }
            }
        }

        // The estimate starts at one trick per flagged high card held.
        int numberOfCall=spadeA+spadeK+spadeQ+heartA+heartK+clubA+clubK+herseA+herseK;
        // A second-highest card with no other card of its block is not counted.
        if(herseK==1 && herse==1)
        {
            numberOfCall=numberOfCall-1;
        }
        if(clubK==1 && club==1)
        {
            numberOfCall=numberOfCall-1;
        }
        if(heartK==1 && heart==1)
        {
            numberOfCall=numberOfCall-1;
        }
        if(spadeK==1 && spade==1)
        {
            numberOfCall=numberOfCall-1;
        }
        // The 50 is not counted when fewer than three cards of 40..52 are held.
        if(spadeQ==1 && spade<3)
        {
            numberOfCall=numberOfCall-1;
        }

        // Each plain block with at most two cards adds one when at least two cards of 40..52 are
        // held. Holding both 52 and 51 cancels that extra unless four or more of 40..52 are held.
        if(herse<=2&&spade>=2)
        {
            numberOfCall=numberOfCall+1;
            if(spadeA==1&&spadeK==1)
            {
                numberOfCall=numberOfCall-1;
                if(spade>=4)
                {
                    numberOfCall=numberOfCall+1;
                }
            }
        }
        if(club<=2&&spade>=2)
        {
            numberOfCall=numberOfCall+1;
            if(spadeA==1&&spadeK==1)
            {
                numberOfCall=numberOfCall-1;
                if(spade>=4)
                {
                    numberOfCall=numberOfCall+1;
                }
            }
        }
        if(heart<=2&&spade>=2)
        {
            numberOfCall=numberOfCall+1;
            if(spadeA==1&&spadeK==1)
            {
                numberOfCall=numberOfCall-1;
                if(spade>=4)
                {
                    numberOfCall=numberOfCall+1;
                }
            }
        }

        // Holding both top cards of a long plain block counts one trick less: when the block has
        // more than five cards, or exactly five with fewer than four of 40..52.
        if(herseA==1&&herseK==1)
        {
            if(herse>5)
            {
                numberOfCall=numberOfCall-1;
            }
            else
            {
                if(herse==5&&spade<4)
                {
                    numberOfCall=numberOfCall-1;
                }
            }
        }
        if(clubA==1&&clubK==1)
        {
            if(club>5)
            {
                numberOfCall=numberOfCall-1;
            }
            else
            {
                if(club==5&&spade<4)
                {
                    numberOfCall=numberOfCall-1;
                }
            }
        }
        if(heartA==1&&heartK==1)
        {
            if(heart>5)
            {
                numberOfCall=numberOfCall-1;
            }
            else
            {
                if(heart==5&&spade<4)
                {
                    numberOfCall=numberOfCall-1;
                }
            }
        }
        // Length in 40..52 adds tricks: with 52 and 51, one for more than four cards and another
        // for more than five; with one of the other high pairs, one for more than five cards.
        if(spadeA==1&&spadeK==1)
        {
            if(spade>4)
            {
                numberOfCall=numberOfCall+1;
            }

            if(spade>5)
            {
                numberOfCall=numberOfCall+1;
            }
        }
        else
        {
            if(spadeA==1&&spadeQ==1)
            {
                if(spade>5)
                {
                    numberOfCall=numberOfCall+1;
                }
            }
            else
            {
                if(spadeA==1&&spadeJ==1)
                {
                    if(spade>5)
                    {
                        numberOfCall=numberOfCall+1;
                    }
                }
                else
                {
                    if(spadeK==1&&spadeQ==1)
                    {
                        if(spade>5)
                        {
                            numberOfCall=numberOfCall+1;
                        }
                    }
                    else
                    {
                        if(spadeK==1&&spadeJ==1)
                        {
                            if(spade>5)
                            {
                                numberOfCall=numberOfCall+1;
                            }
                        }
                        else
                        {
                            if(spadeQ==1&&spadeJ==1)
                            {
                                if(spade>5)
                                {
                                    numberOfCall=numberOfCall+1;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Final adjustment, for example: a raw 1 becomes 2, 7 becomes 6, and 10 becomes 9 and then
        // 8.
        if(numberOfCall<2)
        {
            numberOfCall=2;
        }
        if(numberOfCall>5)
        {
            numberOfCall=numberOfCall-1;
        }
        if(numberOfCall>8)
        {
            numberOfCall=8;
        }
        return numberOfCall;
    }

	
	/**
	 * Chooses and removes a computer seat's card for position sp in the trick (1 leads, 4 plays
	 * last). It sets cvalue to the card, marks it in playedCard, zeroes its slot in player, and on
	 * most paths updates play or trump; it returns the card, or 0 for a discard that cannot win.
	 * Seats 2 and 3 try to win only with cards that can no longer be beaten, seat 4 with its
	 * lowest winning card. All positions fall back to a low card of the led block, a trump above
	 * trump, or a discard.
	 */
	int computerPlayer(int sp,int player[])
	{
		int playCard=1;
		cvalue=0;
		// sp 1 opens the trick, the others answer the card in play
		if(sp==1)
		{
			int i;
			// With two cards left, a trump from 47 to 51 is led once every higher trump has been
			// played, scanning slots from 12 down.
			int nc=0;
			for(i=0;i<13;i++)
			{
				if(player[i]!=0)
					nc++;
			}
			if(nc==2)
			{
				for(i=12;i>3;i--)
				{
					if(player[i]==51 && playedCard[52]==1)
					{
						cvalue=player[i];
						play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
					else
					{
						if(player[i]==50 && playedCard[51]==1 && playedCard[52]==1)
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else
						{
							if(player[i]==49 && playedCard[50]==1 && playedCard[51]==1 && playedCard[52]==1)
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else
							{
								if(player[i]==48 && playedCard[49]==1 && playedCard[50]==1 && playedCard[51]==1 && playedCard[52]==1)
								{
									cvalue=player[i];
									play=cvalue;
									player[i]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
								else
								{
									if(player[i]==47 && playedCard[48]==1 && playedCard[49]==1 && playedCard[50]==1 && playedCard[51]==1 && playedCard[52]==1)
									{
										cvalue=player[i];
										play=cvalue;
										player[i]=0;
										playedCard[cvalue]=1;
										return cvalue;
									}
								}
							}
						}
					}
				}
			}

			// Counts the cards of 40..52 held and flags which of 47..52 are among them.
			int sa=0;
			int sk=0;
			int sq=0;
			int sj=0;
			int s10=0;
			int s9=0;
			int spd=0;

			for(i=0;i<13;i++)
			{
				if(player[i]!=0 && player[i]>39 && player[i]<=52)
				{
					spd++;
					if(player[i]==52)
						sa=1;
					else if(player[i]==51)
						sk=1;
					else if(player[i]==50)
						sq=1;
					else if(player[i]==49)
						sj=1;
					else if(player[i]==48)
						s10=1;
					else if(player[i]==47)
						s9=1;
				}
			}
			// Leads 52 when 51 is also held. Otherwise leads the top card of a held pair (51, 50,
			// 49 or 48) once every trump above that pair has been played; for example, 50 from 50
			// and 49 after 52 and 51 are out.
			if(sa==1 && sk==1)
			{
				for(i=0;i<13;i++)
				{
					if(player[i]==52)
					{
						cvalue=player[i];
						play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
			}
			if(sk==1 && sj==1 && playedCard[52]==1 && playedCard[50]==1)
			{
				for(i=0;i<13;i++)
				{
					if(player[i]==51)
					{
						cvalue=player[i];
						play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
			}
			if(sk==1 && sq==1 && playedCard[52]==1) 
			{
				for(i=0;i<13;i++)
				{
					if(player[i]==51)
					{
						cvalue=player[i];
						play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
			}
			if(sq==1 && sj==1 && playedCard[52]==1 && playedCard[51]==1) 
			{
				for(i=0;i<13;i++)
				{
					if(player[i]==50)
					{
						cvalue=player[i];
						play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
			}
			if(sj==1 && s10==1 && playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1) 
			{
				for(i=0;i<13;i++)
				{
					if(player[i]==49)
					{
						cvalue=player[i];
						play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
			}
			if(s10==1 && s9==1 && playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1) 
			{
				for(i=0;i<13;i++)
				{
					if(player[i]==48)
					{
						cvalue=player[i];
						play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
			}

			// top card of a non-trump suit
			for(i=0;i<13;i++)
			{
				// Leads a top plain card (13, 26 or 39), lowest block first.
				if(player[i]!=0 && player[i]%13==0 && player[i]!=52)
				{
					cvalue=player[i];
					play=cvalue;
					player[i]=0;
					playedCard[cvalue]=1;
					return cvalue;
				}
			}
			// second card of a non-trump suit whose top card is already out
			for(i=0;i<13;i++)
			{
				// Next choices: a card second in its block (12, 25, 38) whose top card is already
				// played, then a third card (11, 24, 37) whose top two are played.
				if(player[i]!=0 && player[i]%13==12 && player[i]!=51 && playedCard[player[i]+1]==1)
				{
					cvalue=player[i];
					play=cvalue;
					player[i]=0;
					playedCard[cvalue]=1;
					return cvalue;
				}
			}
			for(i=0;i<13;i++)
			{
				if(player[i]!=0 && player[i]%13==11 && player[i]!=50 && playedCard[player[i]+1]==1 && playedCard[player[i]+2]==1)
				{
					cvalue=player[i];
					play=cvalue;
					player[i]=0;
					playedCard[cvalue]=1;
					return cvalue;
				}
			}
			// Otherwise leads the lowest card of the shortest non-empty plain block, with small
			// skipping empty blocks. Example: counts 0, 3 and 2 give small = 2, so the lowest card
			// of 27..39 is led.
			int h=0;
			int c=0;
			int l=0;
			for(i=0;i<13;i++)
			{
				if(player[i]>=1 && player[i]<=13)
					h++;
				if(player[i]>13 && player[i]<=26)
					c++;
				if(player[i]>26 && player[i]<=39)
					l++;
			}
			int small=h;
			if(small>c && c!=0)
				small=c;
			if(small>l && l!=0)
				small=l;
			if(small==0)
				small=c;
			if(small>l && l!=0)
				small=l;
			if(small==0)
				small=l;
			if(small!=0)
			{
				if(small==h)
				{
					for(i=0;i<13;i++)
					{
						if(player[i]>=1 && player[i]<=13)
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
					}
				}
				else if(small==c)
				{
					for(i=0;i<13;i++)
					{
						if(player[i]>13 && player[i]<=26)
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
					}
				}
				else if(small==l)
				{
					for(i=0;i<13;i++)
					{
						if(player[i]>26 && player[i]<=39)
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
					}
				}
			}
			// only trumps left
			for(i=12;i>=0;i--)
			{
				// Scans slots from 12 down. An empty slot leads the lowest trump found from slot 1
				// up; a held 52 is led; a held 42..51 is led only when every higher trump has been
				// played, and otherwise the lowest trump from slot 1 up is led.
				if(player[i]==0)
				{
					for(int j=1;j<14;j++)
					{
						if(player[j]>39 && player[j]<=52)
						{
							cvalue=player[j];
							play=cvalue;
							player[j]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
					}
				}
				else 
				{
					if(player[i]==52) 
					{
						cvalue=player[i];
						play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
					else if(player[i]==51) 
					{
						if(playedCard[52]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else 
						{
							for(int j=1;j<14;j++) 
							{
								if(player[j]>39 && player[j]<=52) 
								{
									cvalue=player[j];
									play=cvalue;
									player[j]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
					}
					else if(player[i]==50) 
					{
						if(playedCard[52]==1 && playedCard[51]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else 
						{
							for(int j=1;j<14;j++) 
							{
								if(player[j]>39 && player[j]<=52) 
								{
									cvalue=player[j];
									play=cvalue;
									player[j]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
					}
					else if(player[i]==49) 
					{
						if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else 
						{
							for(int j=1;j<14;j++) 
							{
								if(player[j]>39 && player[j]<=52) 
								{
									cvalue=player[j];
									play=cvalue;
									player[j]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
					}
					else if(player[i]==48) 
					{
						if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else 
						{
							for(int j=1;j<14;j++) 
							{
								if(player[j]>39 && player[j]<=52) 
								{
									cvalue=player[j];
									play=cvalue;
									player[j]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
					}
					else if(player[i]==47) 
					{
						if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else 
						{
							for(int j=1;j<14;j++) 
							{
								if(player[j]>39 && player[j]<=52) 
								{
									cvalue=player[j];
									play=cvalue;
									player[j]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
					}
					else if(player[i]==46) 
					{
						if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1 && playedCard[47]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else 
						{
							for(int j=1;j<14;j++) 
							{
								if(player[j]>39 && player[j]<=52) 
								{
									cvalue=player[j];
									play=cvalue;
									player[j]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
					}
					else if(player[i]==45) 
					{
						if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1 && playedCard[47]==1 && playedCard[46]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else 
						{
							for(int j=1;j<14;j++) 
							{
								if(player[j]>39 && player[j]<=52) 
								{
									cvalue=player[j];
									play=cvalue;
									player[j]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
					}
					else if(player[i]==44) 
					{
						if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1 && playedCard[47]==1 && playedCard[46]==1 && playedCard[45]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else 
						{
							for(int j=1;j<14;j++) 
							{
								if(player[j]>39 && player[j]<=52) 
								{
									cvalue=player[j];
									play=cvalue;
									player[j]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
					}
					else if(player[i]==43) 
					{
						if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1 && playedCard[47]==1 && playedCard[46]==1 && playedCard[45]==1 && playedCard[44]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else 
						{
							for(int j=1;j<14;j++) 
							{
								if(player[j]>39 && player[j]<=52) 
								{
									cvalue=player[j];
									play=cvalue;
									player[j]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
					}
					else if(player[i]==42) 
					{
						if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1 && playedCard[47]==1 && playedCard[46]==1 && playedCard[45]==1 && playedCard[44]==1 && playedCard[43]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else 
						{
							for(int j=1;j<14;j++) 
							{
								if(player[j]>39 && player[j]<=52) 
								{
									cvalue=player[j];
									play=cvalue;
									player[j]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
					}
				}
			}
		} 
		else if(sp==2||sp==3)
		{
			// led card in 1..13
			if(play>=1 && play<=13)
			{
				int i;
				// Scans the hand from the highest slot for cards of the led block. Second in the
				// trick, the seat plays 13 at once. Third in the trick, it keeps 13 back and plays
				// 11 instead when it holds 11, has fewer than six cards of the block, and 12 is
				// not the card to beat.
				for(i=12;i>=0;i--)
				{
					if(player[i]>=1 && player[i]<=13)
					{
						if(player[i]==13) 
						{
							if(sp==2) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else if(sp==3) 
							{
								int fq=0;
								int nc=0;
								for(int j=1;j<14;j++) 
								{
									if(player[j]==11)
										fq=1;
									if(player[j]>=1 && player[j]<14)
										nc++;
								}
								if(fq==1 && nc<6 && play!=12) 
								{
									for(int j=1;j<14;j++) 
									{
										if(player[j]==11)
										{
											cvalue=player[j];
											play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
								else 
								{
									cvalue=player[i];
									play=cvalue;
									player[i]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
						else if(player[i]==12) 
						{
							// 12 is played when 13 is already out and 12 beats play. If 13 is the
							// card to beat, the lowest card of the block is played instead;
							// otherwise 10, 9, 8 or 7 is tried from slot 13 down, if it beats
							// play.
							if(playedCard[13]==1 && player[i]>play) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else if(play==13) 
							{
								for(int j=1;j<14;j++) 
								{
									if(player[j]>=1 && player[j]<=13) 
									{
										cvalue=player[j];
										if(play<player[j])
											play=cvalue;
										player[j]=0;
										playedCard[cvalue]=1;
										return cvalue;
									}
								}
							}
							else 
							{
								for(int j=13;j>=1;j--) 
								{
									if(player[j]==10 && player[j]>play) 
									{
										cvalue=player[j];
										if(play<player[j])
											play=cvalue;
										player[j]=0;
										playedCard[cvalue]=1;
										return cvalue;
									}
									else if(player[j]==9 && player[j]>play) 
									{
										cvalue=player[j];
										if(play<player[j])
											play=cvalue;
										player[j]=0;
										playedCard[cvalue]=1;
										return cvalue;
									}
									else if(player[j]==8 && player[j]>play) 
									{
										cvalue=player[j];
										if(play<player[j])
											play=cvalue;
										player[j]=0;
										playedCard[cvalue]=1;
										return cvalue;
									}
									if(player[j]==7 && player[j]>play) 
									{
										cvalue=player[j];
										if(play<player[j])
											play=cvalue;
										player[j]=0;
										playedCard[cvalue]=1;
										return cvalue;
									}
								}
							}
						}
						else if(player[i]==11) 
						{
							// 11 follows the same pattern, but needs both 13 and 12 played before
							// it is played to win.
							if(playedCard[13]==1 && playedCard[12]==1 && player[i]>play)   
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else 
							{
								if(play==13 || play==12) 
								{
									for(int j=1;j<14;j++) 
									{
										if(player[j]>=1 && player[j]<=13) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
								else 
								{
									for(int j=13;j>=1;j--) 
									{
										if(player[j]==10 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==9 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==8 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==7 && player[j]>play) 
										{
											playCard=player[j];
											cvalue=playCard;
											if(play<player[j])
												play=playCard;
											player[j]=0;
											playedCard[playCard]=1;
											return playCard;
										}
									}
								}
							}
						}
						else if(player[i]==10 && player[i]>play) 
						{
							// 10 and 9 are played only when every higher card of the block is out
							// and they beat play.
							if(playedCard[13]==1 && playedCard[12]==1 && playedCard[11]==1) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
						}
						else if(player[i]==9 && player[i]>play) 
						{
							if(playedCard[13]==1 && playedCard[12]==1 && playedCard[11]==1 && playedCard[10]==1) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
						}
					}
				}
				// follow the led suit with any card
				for(i=0;i<13;i++) 
				{
					if(player[i]>=1 && player[i]<=13) 
					{
						cvalue=player[i];
						if(play<player[i]) 
							play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
				// otherwise play a trump above the current one
				for(i=0;i<13;i++) 
				{
					// The trump raises trump but not play; compare ranks trump values above plain
					// ones anyway.
					if(player[i]>=40 && player[i]<=52 && player[i]>trump) 
					{
						cvalue=player[i];
						trump=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
				// otherwise discard from the longest plain suit
				int h=0;
				int c=0;
				int l=0;
				int small=0;
				for(i=0;i<13;i++) 
				{
					if(player[i]>=1 && player[i]<=13)
						h++;
					if(player[i]>13 && player[i]<=26)
						c++;
					if(player[i]>26 && player[i]<=39)
						l++;
				}
				// small ends holding the largest of the three counts. The lowest card of that
				// block is thrown away, and 0 is returned so compare counts it as nothing.
				small=h;
				if(small<c) 
					small=c;
				if(small<l)
					small=l;
				if(small!=0) 
				{
					if(small==h) 
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>=1 && player[i]<=13) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==c)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>13 && player[i]<=26) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==l)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>26 && player[i]<=39) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
				}
			}
			// led card in 14..26
			if(play>13 && play<=26)
			{
				// Same strategy for the 14..26 block, with 26, 25 and 24 in the roles of 13, 12
				// and 11.
				int i;
				for(i=12;i>=0;i--)
				{
					// A winning 25 (26 already played, 25 above play) is looked for across the
					// whole hand before the main scan.
					if(player[i]>=14 && player[i]<=26 && player[i]==25 && playedCard[26]==1 && player[i]>play)
					{
						cvalue=player[i];
						play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
				for(i=12;i>=0;i--)
				{
					if(player[i]>=14 && player[i]<=26 && player[i]==26)
					{
						if(sp==2) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else if(sp==3) 
						{
							int fq=0;
							int nc=0;
							for(int j=1;j<14;j++) 
							{
								if(player[j]==24)
									fq=1;
								if(player[j]>13 && player[j]<=26)
									nc++;
							}
							if(fq==1 && nc<6 && play!=25) 
							{
								for(int j=1;j<14;j++) 
								{
									if(player[j]==24)
									{
										cvalue=player[j];
										play=cvalue;
										player[j]=0;
										playedCard[cvalue]=1;
										return cvalue;
									}
								}
							}
							else 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
						}
					}
					else if(player[i]==25) 
						{    
							if(playedCard[26]==1 && player[i]>play) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else 
							{
								if(play==26) 
								{
									for(int j=1;j<14;j++) 
									{
										if(player[j]>13 && player[j]<=26) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
								else 
								{
									for(int j=13;j>=1;j--) 
									{
										if(player[j]==23 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==22 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==21 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==20 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
							}
						}
						else if(player[i]==24) 
						{
							if(playedCard[26]==1 && playedCard[25]==1 && player[i]>play)    
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else 
							{
								if(play==26 || play==25) 
								{
									for(int j=1;j<14;j++) 
									{
										if(player[j]>13 && player[j]<=26) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
								else 
								{
									for(int j=13;j>=1;j--)
									{
										if(player[j]==23 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==22 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==21 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==20 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
							}
						}
						else if(player[i]==23 && player[i]>play && playedCard[26]==1 && playedCard[25]==1 && playedCard[24]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else if(player[i]==22 && player[i]>play && playedCard[26]==1 && playedCard[25]==1 && playedCard[24]==1 && playedCard[23]==1) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
				}
				// follow the led suit with any card
				for(i=0;i<13;i++) 
				{
					if(player[i]>=14 && player[i]<=26) 
					{
						cvalue=player[i];
						if(play<player[i]) 
							play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
				// otherwise play a trump above the current one
				for(i=0;i<13;i++) 
				{
					if(player[i]>=40 && player[i]<=52 && player[i]>trump) 
					{
						cvalue=player[i];
						trump=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}  
				// otherwise discard from the longest plain suit
				int h=0;
				int c=0;
				int l=0;
				int small=0;
				for(i=0;i<13;i++) 
				{
					if(player[i]>=1 && player[i]<=13)
						h++;
					if(player[i]>13 && player[i]<=26)
						c++;
					if(player[i]>26 && player[i]<=39)
						l++;
				}
				small=h;
				if(small<c) 
					small=c;
				if(small<l)
					small=l;
				if(small!=0) 
				{
					if(small==h) 
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>=1 && player[i]<=13) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==c)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>13 && player[i]<=26) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==l)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>26 && player[i]<=39) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
				}
			}
			// led card in 27..39
			if(play>26 && play<=39)
			{
				// Same strategy for the 27..39 block, with 39, 38 and 37 in the roles of 13, 12
				// and 11; 36 and 35 are played only once every higher card is out.
				int i;
				for(i=12;i>=0;i--)
				{
					if(player[i]>26 && player[i]<=39)
					{
						if(player[i]==38 && playedCard[39]==1 && player[i]>play) 
						{
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						if(player[i]==39) 
						{   
							if(sp==2) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else if(sp==3) 
							{
								int fq=0;
								int nc=0;
								for(int j=1;j<14;j++) 
								{
									if(player[j]==37) 
										fq=1;
									if(player[j]>26 && player[j]<=39) 
										nc++;
								}
								if(fq==1 && nc<6 && play!=38) 
								{
									for(int j=1;j<14;j++) 
									{
										if(player[j]==37)
										{
											cvalue=player[j];
											play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}    
								}
								else 
								{
									cvalue=player[i];
									play=cvalue;
									player[i]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
							}
						}
						else if(player[i]==38) 
							{
								if(playedCard[39]==1 && player[i]>play) 
								{
									cvalue=player[i];
									play=cvalue;
									player[i]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
								else if(play==39) 
								{
									for(int j=1;j<14;j++) 
									{
										if(player[j]>26 && player[j]<=39) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
								else 
								{
									for(int j=13;j>=1;j--) 
									{
										if(player[j]==36 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==35 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==34 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==33 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
							}
							else if(player[i]==37) 
							{
								if(playedCard[39]==1 && playedCard[38]==1 && player[i]>play)  
								{
									cvalue=player[i];
									play=cvalue;
									player[i]=0;
									playedCard[cvalue]=1;
									return cvalue;
								}
								else 
								{
									if(play==39 || play==38) 
									{
										for(int j=1;j<14;j++) 
										{
											if(player[j]>26 && player[j]<=39) 
											{
												cvalue=player[j];
												if(play<player[j])
													play=cvalue;
												player[j]=0;
												playedCard[cvalue]=1;
												return cvalue;
											}
										}
									}
									else 
									{
										for(int j=13;j>=1;j--) 
										{
											if(player[j]==36 && player[j]>play)
											{
												cvalue=player[j];
												if(play<player[j])
													play=cvalue;
												player[j]=0;
												playedCard[cvalue]=1;
												return cvalue;
											}
											else if(player[j]==35 && player[j]>play) 
											{
												cvalue=player[j];
												if(play<player[j])
													play=cvalue;
												player[j]=0;
												playedCard[cvalue]=1;
												return cvalue;
											}
											else if(player[j]==34 && player[j]>play) 
											{
												cvalue=player[j];
												if(play<player[j])
													play=cvalue;
												player[j]=0;
												playedCard[cvalue]=1;
												return cvalue;
											}
											else if(player[j]==33 && player[j]>play) 
											{
												cvalue=player[j];
												if(play<player[j])
													play=cvalue;
												player[j]=0;
												playedCard[cvalue]=1;
												return cvalue;
											}
										}
									}
								}
							}
							else if(player[i]==36 && player[i]>play && playedCard[39]==1 && playedCard[38]==1 && playedCard[37]==1) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else if(player[i]==35 && player[i]>play && playedCard[39]==1 && playedCard[38]==1 && playedCard[37]==1 && playedCard[36]==1) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
					}
				}
				// follow the led suit with any card
				for(i=0;i<13;i++) 
				{
					if(player[i]>26 && player[i]<=39) 
					{
						cvalue=player[i];
						if(play<player[i]) 
							play=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
				// otherwise play a trump above the current one
				for(i=0;i<13;i++) 
				{
					if(player[i]>=40 && player[i]<=52 && player[i]>trump) 
					{
						cvalue=player[i];
						trump=cvalue;
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}  
				// otherwise discard from the longest plain suit
				int h=0;
				int c=0;
				int l=0;
				int small=0;
				for(i=0;i<13;i++) 
				{
					if(player[i]>=1 && player[i]<=13)
						h++;
					if(player[i]>13 && player[i]<=26)
						c++;
					if(player[i]>26 && player[i]<=39)
						l++;
				}
				small=h;
				if(small<c) 
					small=c;
				if(small<l)
					small=l;
				if(small!=0) 
				{
					if(small==h) 
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>=1 && player[i]<=13) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==c)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>13 && player[i]<=26) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==l)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>26 && player[i]<=39) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
				}
			}
			// led card is a trump
			if(play>39 && play<=52)
			{
				// Trump led: a held 52 is always played. 51, 50 and 49 are played once every
				// higher trump is out; when facing a higher trump the seat plays its lowest trump,
				// and otherwise tries a lower trump that beats play. Lower trumps are played only
				// when every trump above them has been played and they beat play.
				int i;
				for(i=12;i>=0;i--)
				{
					if(player[i]>39 && player[i]<=52)
					{
						if(player[i]==52) 
						{    
							cvalue=player[i];
							play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
						else if(player[i]==51) 
						{
							if(playedCard[52]==1 && player[i]>play) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else 
							{
								if(play==52) 
								{
									for(int j=1;j<14;j++) 
									{
										if(player[j]>39 && player[j]<=52) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
								else 
								{
									for(int j=13;j>=1;j--) 
									{
										if(player[j]==48 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==47 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==46 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==45 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
							}
						}
						else if(player[i]==50) 
						{
							if(playedCard[52]==1 && playedCard[51]==1 && player[i]>play) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else 
							{
								if(play==52 || play==51) 
								{
									for(int j=1;j<14;j++) 
									{
										if(player[j]>39 && player[j]<=52) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
								else 
								{
									for(int j=13;j>=1;j--) 
									{
										if(player[j]==47 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==46 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==45 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==44 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
							}
						}
						else if(player[i]==49) 
						{
							if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && player[i]>play) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
							else 
							{
								if(play==52 || play==51 || play==50) 
								{
									for(int j=1;j<14;j++) 
									{
										if(player[j]>39 && player[j]<=52) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
								else 
								{
									for(int j=13;j>=1;j--) 
									{
										if(player[j]==47 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==46 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==45 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
										else if(player[j]==44 && player[j]>play) 
										{
											cvalue=player[j];
											if(play<player[j])
												play=cvalue;
											player[j]=0;
											playedCard[cvalue]=1;
											return cvalue;
										}
									}
								}
							}
						}
						else if(player[i]==48) 
						{
							if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && player[i]>play) 
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
						}
						else if(player[i]==47 && player[i]>play) 
						{
							if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1)
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
						}
						else if(player[i]==46 && player[i]>play) 
						{
							if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1 && playedCard[47]==1)
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
						}
						else if(player[i]==45 && player[i]>play) 
						{
							if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1 && playedCard[47]==1 && playedCard[46]==1)
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
						}
						else if(player[i]==44 && player[i]>play) 
						{
							if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1 && playedCard[47]==1 && playedCard[46]==1 && playedCard[45]==1)  
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
						}
						else if(player[i]==43 && player[i]>play) 
						{
							if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1 && playedCard[47]==1 && playedCard[46]==1 && playedCard[45]==1 && playedCard[44]==1)
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
						}
						else if(player[i]==42 && player[i]>play) 
						{
							if(playedCard[52]==1 && playedCard[51]==1 && playedCard[50]==1 && playedCard[49]==1 && playedCard[48]==1 && playedCard[47]==1 && playedCard[46]==1 && playedCard[45]==1 && playedCard[44]==1 && playedCard[43]==1)
							{
								cvalue=player[i];
								play=cvalue;
								player[i]=0;
								playedCard[cvalue]=1;
								return cvalue;
							}
						}
					}
				}
					// follow with any trump
					for(i=0;i<13;i++) 
					{
						if(player[i]>39 && player[i]<=52) 
						{
							cvalue=player[i];
							if(play<player[i]) 
								play=cvalue;
							player[i]=0;
							playedCard[cvalue]=1;
							return cvalue;
						}
					}
					// otherwise discard from the longest plain suit
					int h=0;
					int c=0;
					int l=0;
					int small=0;
					for(i=0;i<13;i++) 
					{
						if(player[i]>=1 && player[i]<=13)
							h++;
						if(player[i]>13 && player[i]<=26)
							c++;
						if(player[i]>26 && player[i]<=39)
							l++;
					}
					small=h;
					if(small<c) 
						small=c;
					if(small<l)
						small=l;
					if(small!=0) 
					{
						if(small==h) 
						{
							for(i=0;i<13;i++) 
							{
								if(player[i]>=1 && player[i]<=13) 
								{
									cvalue=player[i];
									playedCard[cvalue]=1;
									player[i]=0;
									return 0;
								}
							}
						}
						else if(small==c)
						{
							for(i=0;i<13;i++) 
							{
								if(player[i]>13 && player[i]<=26) 
								{
									cvalue=player[i];
									playedCard[cvalue]=1;
									player[i]=0;
									return 0;
								}
							}
						}
						else if(small==l)
						{
							for(i=0;i<13;i++) 
							{
								if(player[i]>26 && player[i]<=39) 
								{
									cvalue=player[i];
									playedCard[cvalue]=1;
									player[i]=0;
									return 0;
								}
							}
						}
					}
			}
		}
		// Last seat: plays the lowest card of the led block that beats play (the hand is sorted,
		// so the first match is the lowest), else its lowest card of that block, else its lowest
		// trump above trump, else a discard. play and trump are not updated, because compare runs
		// next.
		if(sp==4)
		{
			if(play>=1 && play<=13)
			{
				int i;
				for(i=0;i<13;i++) 
				{
					if(player[i]>=1 && player[i]<=13 && player[i]>play) 
					{
						cvalue=player[i];
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}    
				for(i=0;i<13;i++) 
				{
					if(player[i]>=1 && player[i]<=13) 
					{
						cvalue=player[i];
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
				for(i=0;i<13;i++) 
				{
					if(player[i]>=40 && player[i]<=52 && player[i]>trump) 
					{
						cvalue=player[i];
						player[i]=0;
						playedCard[cvalue]=1;
						return cvalue;
					}
				}
				int h=0;
				int c=0;
				int l=0;
				int small=0;
				for(i=0;i<13;i++) 
				{
					if(player[i]>=1 && player[i]<=13)
						h++;
					if(player[i]>13 && player[i]<=26)
						c++;
					if(player[i]>26 && player[i]<=39)
						l++;
				}
				small=h;
				if(small<c) 
					small=c;
				if(small<l)
					small=l;
				if(small!=0) 
				{
					if(small==h) 
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>=1 && player[i]<=13) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==c)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>13 && player[i]<=26) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==l)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>26 && player[i]<=39) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
				}
			}
			if(play>13 && play<=26)
			{	
				int i;
				for(i=0;i<13;i++)
				{
					if(player[i]>13 && player[i]<=26 && player[i]>play)
					{
						cvalue=player[i];
						playedCard[cvalue]=1;
						player[i]=0;
						return cvalue;
					}
				}
				for(i=0;i<13;i++)
				{
					if(player[i]>13 && player[i]<=26)
					{
						cvalue=player[i];
						playedCard[cvalue]=1;
						player[i]=0;
						return cvalue;
					}
				}
				for(i=0;i<13;i++)
				{
					if(player[i]>=40 && player[i]<=52 && player[i]>trump)
					{
						cvalue=player[i];
						playedCard[cvalue]=1;
						player[i]=0;
						return cvalue;
					}
				}
				int h=0;
				int c=0;
				int l=0;
				int small=0;
				for(i=0;i<13;i++) 
				{
					if(player[i]>=1 && player[i]<=13)
						h++;
					if(player[i]>13 && player[i]<=26)
						c++;
					if(player[i]>26 && player[i]<=39)
						l++;
				}
				small=h;
				if(small<c) 
					small=c;
				if(small<l)
					small=l;
				if(small!=0) 
				{
					if(small==h) 
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>=1 && player[i]<=13) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==c)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>13 && player[i]<=26) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==l)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>26 && player[i]<=39) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
				}
			}
			if(play>26 && play<=39)
			{	
				int i;
				for(i=0;i<13;i++)
				{
					if(player[i]>26 && player[i]<=39 && player[i]>play)
					{
						cvalue=player[i];
						playedCard[cvalue]=1;
						player[i]=0;
						return cvalue;
					}
				}
				for(i=0;i<13;i++)
				{
					if(player[i]>26 && player[i]<=39)
					{
						cvalue=player[i];
						playedCard[cvalue]=1;
						player[i]=0;
						return cvalue;
					}
				}
				for(i=0;i<13;i++)
				{
					if(player[i]>=40 && player[i]<=52 && player[i]>trump)
					{
						cvalue=player[i];
						playedCard[cvalue]=1;
						player[i]=0;
						return cvalue;
					}
				}
				int h=0;
				int c=0;
				int l=0;
				int small=0;
				for(i=0;i<13;i++) 
				{
					if(player[i]>=1 && player[i]<=13)
						h++;
					if(player[i]>13 && player[i]<=26)
						c++;
					if(player[i]>26 && player[i]<=39)
						l++;
				}
				small=h;
				if(small<c) 
					small=c;
				if(small<l)
					small=l;
				if(small!=0) 
				{
					if(small==h) 
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>=1 && player[i]<=13) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==c)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>13 && player[i]<=26) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==l)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>26 && player[i]<=39) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
				}
			}
			// Trump led to the last seat: the lowest trump that beats play, else the lowest trump,
			// else a discard.
			if(play>39 && play<=52)
			{	
				int i;
				for(i=0;i<13;i++)
				{
					if(player[i]>39 && player[i]<=52 && player[i]>play)
					{
						cvalue=player[i];
						playedCard[cvalue]=1;
						player[i]=0;
						return cvalue;
					}
				}
				for(i=0;i<13;i++)
				{
					if(player[i]>39 && player[i]<=52)
					{
						cvalue=player[i];
						playedCard[cvalue]=1;
						player[i]=0;
						return cvalue;
					}
				}
				int h=0;
				int c=0;
				int l=0;
				int small=0;
				for(i=0;i<13;i++) 
				{
					if(player[i]>=1 && player[i]<=13)
						h++;
					if(player[i]>13 && player[i]<=26)
						c++;
					if(player[i]>26 && player[i]<=39)
						l++;
				}
				small=h;
				if(small<c) 
					small=c;
				if(small<l)
					small=l;
				if(small!=0) 
				{
					if(small==h) 
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>=1 && player[i]<=13) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==c)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>13 && player[i]<=26) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
					else if(small==l)
					{
						for(i=0;i<13;i++) 
						{
							if(player[i]>26 && player[i]<=39) 
							{
								cvalue=player[i];
								playedCard[cvalue]=1;
								player[i]=0;
								return 0;
							}
						}
					}
				}
			}
			// A hand with no plain card and no usable trump throws its first remaining card,
			// counted as 0.
			for(int i=0;i<13;i++) 
			{
				if(player[i]!=0) 
				{
					cvalue=player[i];
					player[i]=0;
					playedCard[cvalue]=1;
					return 0;
				}
			}
		}

		// Shared fallback: plays the first card left. It returns the card as a lead when nothing
		// has been played in the trick, and 0 otherwise.
		for(int i=0;i<13;i++)
		{
			if(player[i]!=0)
			{
				cvalue=player[i];
				player[i]=0;
				playedCard[cvalue]=1;
				if(play==0)
					return cvalue;
				return 0;
			}
		}
		System.out.println("debug Computer Player end");
		// With an empty hand, the value 1 is returned and also stored in play and cvalue.
		play=playCard;
		cvalue=playCard;
		return playCard;
	}

	
	
	/**
	 * Moves UI work onto the main thread: the background step does nothing, and AsyncTask runs
	 * onPostExecute on the main thread, where it opens what the current GAME_STATE needs. The
	 * state is read when onPostExecute runs, not when the task was started.
	 */
	private class rateAllertByAsync extends AsyncTask<String, Void, Boolean> {

			@Override
			protected void onPreExecute() {
						
			}		

			@Override
			protected Boolean doInBackground(final String... args) {
				try
				{
					Thread.sleep(0);
					return true;
				}
				catch(Exception e)
				{
					return false;
				}
			}

			@Override
			protected void onPostExecute(final Boolean success) {
				String text;
				// TAKING_CALL opens the call picker (a different activity on tablets) with the
				// suggested call; its answer comes back to the parent activity under request code
				// CALL_TAKING.
				if(GAME_STATE==TAKING_CALL)
				{	
					if(isTablet==true)
					{
						Intent i = new Intent(parent, CallActivity.class);			
						i.putExtra("suggestedCall", suggestedCall);
					    parent.startActivityForResult(i,parent.CALL_TAKING);
				    }
					else
					{
						Intent i = new Intent(parent, CallActivity2.class);			
						i.putExtra("suggestedCall", suggestedCall);
					    parent.startActivityForResult(i,parent.CALL_TAKING);
					}
				}
				else if(GAME_STATE==PLAYING_NEXT_ROUND)
				{
					// PLAYING_NEXT_ROUND shows the score sheet with the user's place, shows an
					// interstitial, and restarts the score-button count.
					Intent i = new Intent(parent, ResultActivity.class);
					  i.putExtra("message", "SCORE :   "+place);
					  
						i.putStringArrayListExtra("resultArray",resultArray);
				    parent.startActivityForResult(i,parent.RESULT_SHOWING);		
					parent.showInterstitial();
				    scoreButtonClickedCount=0;
				}
				else if(GAME_STATE==USER_PLAYING)
				{
					// The Your Turn notice is offset 1.5 card heights below the screen centre.
					text= "Your Turn";
					final Toast t2 = Toast.makeText(parent, text, Toast.LENGTH_SHORT);
					t2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0,(int) (CARD_HEIGHT*1.5f));
					t2.show();
				}
				else
				{
					// Any other state pauses the game and opens the rating screen, as when reset
					// runs or when the deal of a new game after game over starts the task.
					isPause=true;
					Intent i = new Intent(parent, RateActivity.class);
					parent.startActivityForResult(i,parent.RATE);
				}
			}
	}

}
