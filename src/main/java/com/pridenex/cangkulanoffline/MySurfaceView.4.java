package com.pridenex.cangkulanoffline;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Random;


public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    MainActivity parent;
    int HEIGHT, WIDTH ;
    public int GAME_STATE;
    int numberOfCardDistributed;
    int numberOfPlayerCardDistributedEnd;
    float lastTouchedX;
    float lastTouchedY;
    Card touchedCard;
    float currentTouchedX;
    float currentTouchedY;
    float touchDx, touchDy;

    int DOWN_CARD_LEFT_RIGHT_GAP;
    int DOWN_CARD_GAP;
    int CARD_WIDTH;
    int CARD_HEIGHT;

    //deck and player hands
    public static int[] ttotal_card = new int[52];
    public static int[] player1 = new int[14];
    public static int[] player2 = new int[14];
    public static int[] player3 = new int[14];
    public static int[] player4 = new int[14];

    //for cards in hand
    public static int palyer1CardInHand = 0, palyer2CardInHand = 0, palyer3CardInHand = 0, palyer4CardInHand = 0;

    public static int playCount = 0, result1 = 0, result2 = 0, result3 = 0, result4 = 0;

    public MySurfaceThread thread;
    boolean isPlayButtonClicked;
    public boolean isWaitingForPlayButtonClicked;

    public ArrayList<String> resultArray = new ArrayList<String>();

    final float USER_PLAYING_TOP_SWIPE;

    /* arrays */
    private ArrayList<Card> Top_card_list;
    private ArrayList<Card> Left_card_list;
    private ArrayList<Card> Right_card_list;
    private ArrayList<Card> Down_card_list;

    int TO_CORNER = 1;

    //for playing card infos
    boolean isUserTouchedCardPlayable,
            isUpAndDownCardShowFullScreen;

    int scoreButtonClickedCount;


    //Shuffle all the player's Cards and sets all their properties.
    public void distributeCardValues() {
        Random rnd = new Random();
        int j;
        j = rnd.nextInt(13);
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
            shuffleAllCards();
            shuffleAllCards();
            shuffleAllCards();
            shuffleAllCards();
            shuffleAllCards();
            j = 4;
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
        for (i = 0; i < Down_card_list.size(); i++) {
            Down_card_list.get(i).current_X = WIDTH / 2 - CARD_WIDTH / 2;
            Down_card_list.get(i).current_Y = HEIGHT / 2 - CARD_HEIGHT / 2;
            Down_card_list.get(i).value = 53;
            Down_card_list.get(i).direction = TO_CORNER;
            Down_card_list.get(i).state = 0;

            Right_card_list.get(i).current_X = WIDTH / 2 - CARD_WIDTH / 2;
            Right_card_list.get(i).current_Y = HEIGHT / 2 - CARD_HEIGHT / 2;
            Right_card_list.get(i).value = 53;
            Right_card_list.get(i).direction = TO_CORNER;
            Right_card_list.get(i).state = 0;

            Top_card_list.get(i).current_X = WIDTH / 2 - CARD_WIDTH / 2;
            Top_card_list.get(i).current_Y = HEIGHT / 2 - CARD_HEIGHT / 2;
            Top_card_list.get(i).value = 53;
            Top_card_list.get(i).direction = TO_CORNER;
            Top_card_list.get(i).state = 0;

            Left_card_list.get(i).current_X = WIDTH / 2 - CARD_WIDTH / 2;
            Left_card_list.get(i).current_Y = HEIGHT / 2 - CARD_HEIGHT / 2;
            Left_card_list.get(i).value = 53;
            Left_card_list.get(i).direction = TO_CORNER;
            Left_card_list.get(i).state = 0;
        }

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
        GAME_STATE = 0;
        numberOfCardDistributed = 0;
        numberOfPlayerCardDistributedEnd = 0;
        distributeCards();
    }
    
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

    void distributeCards() {
        playSound(1);
        int i = numberOfCardDistributed;
        Left_card_list.get(i).state = 4;
        Top_card_list.get(i).state = 4;
        Right_card_list.get(i).state = 4;
        Down_card_list.get(i).state = 4;
        numberOfCardDistributed++;

    }


    boolean isResumeable, isScoreButtonClicked;
    public boolean isPause;
    int scoreButtonStart_X,scoreButtonStart_Y,scoreButtonEnd_Y,scoreButtonEnd_X,
    playButtonStart_X,playButtonStart_Y,playButtonEnd_Y,playButtonEnd_X,
    resumeButtonStart_X,resumeButtonStart_Y,resumeButtonEnd_Y,resumeButtonEnd_X;
    boolean isResumeButtonClicked;
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            System.out.println("onTouchEvent: " + event.getX() + " " + event.getY());
            lastTouchedX = event.getX();
            lastTouchedY = event.getY();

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
            if (lastTouchedX > scoreButtonStart_X && lastTouchedX < scoreButtonEnd_X && lastTouchedY > scoreButtonStart_Y && lastTouchedY < scoreButtonEnd_Y) {
                isScoreButtonClicked = true;
            }


            if (GAME_STATE == 4) {
                isUserTouchedCardPlayable = false;

                int k = cardTouched((int) lastTouchedX, (int) lastTouchedY);
                System.out.println("onTouchEvent: " + k + " playCount:" + playCount);
                if (k != -1) {
                    Card card = nThStaticCard(k);
                    if (card.isPlayAble) {
                        touchedCard = card;
                        touchedCard.state = 2;
                    }
                }
            }
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            currentTouchedX = event.getX();
            currentTouchedY = event.getY();
            if (GAME_STATE == 4) {
                if (touchedCard != null) {
                    float dx = lastTouchedX - currentTouchedX;
                    float dy = lastTouchedY - currentTouchedY;

                    if (touchedCard.state == 2) {
                        if (dy > USER_PLAYING_TOP_SWIPE) {

                            touchedCard.current_X = (int) (touchedCard.current_X - dx);
                            touchedCard.current_Y = (int) (touchedCard.current_Y - dy);


                            touchDx = touchedCard.current_X - currentTouchedX;
                            touchDy = touchedCard.current_Y - currentTouchedY;
                            touchedCard.state = 3;
                        } else {
                            int k = cardTouched((int) currentTouchedX, (int) currentTouchedY);
                            if (k != -1) {
                                Card card = nThStaticCard(k);
                                if (card.state == 1) {
                                    touchedCard.state = 1;
                                    if (card.isPlayAble) {
                                        touchedCard = nThStaticCard(k);
                                        touchedCard.state = 2;
                                    }
                                }
                            }
                        }
                    } else if (touchedCard.state == 3) {
                        touchedCard.current_X = (int) (currentTouchedX + touchDx);
                        touchedCard.current_Y = (int) (currentTouchedY + touchDy);
                    } else {
                        int k = cardTouched((int) currentTouchedX, (int) currentTouchedY);
                        if (k != -1) {
                            Card card = nThStaticCard(k);
                            if (card.isPlayAble) {
                                touchedCard = card;
                                touchedCard.state = 2;
                            }
                        }
                    }

                    if (touchedCard.current_Y < (HEIGHT - CARD_HEIGHT * 1.5) && !isUserTouchedCardPlayable) {
                    	playSound(4);
                        isUserTouchedCardPlayable = true;
                    }
                    if (touchedCard.current_Y > (HEIGHT - CARD_HEIGHT * 1.5) && isUserTouchedCardPlayable) {
                    	playSound(5);
                        isUserTouchedCardPlayable = false;
                    }
                } else {
                    int k = cardTouched((int) currentTouchedX, (int) currentTouchedY);
                    if (k != -1) {
                        Card card = nThStaticCard(k);
                        if (card.isPlayAble) {
                            touchedCard = card;
                            touchedCard.state = 2;
                        }

                    }
                }

            }
            lastTouchedX = currentTouchedX;
            lastTouchedY = currentTouchedY;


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
                    parent.startActivityForResult(i,4);
                    scoreButtonClickedCount++;

                    if (scoreButtonClickedCount > 1) {
                        FlurryAgent.logEvent("Call Interstitial From score Button Clicked");
                        parent.showInterstitial();
                    }

                }
            }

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

            if (touchedCard != null) {
                if (touchedCard.state == 3) {
                    isUserTouchedCardPlayable = false;
                    if (touchedCard.current_Y < (HEIGHT - CARD_HEIGHT * 1.5)) {
                        int k = Down_card_list.indexOf(touchedCard);
                        touchedCard = null;
                        movePlayer1Card(k);
                    } else {
                        touchedCard.direction = TO_CORNER;
                        touchedCard.state = 4;
                    }

                } else {
                    touchedCard.state = 1;
                }
            }


        }

        // returning true consumes the event.
        return true;
    }
    
    public String place;

    Card nThStaticCard(int k) {
        int j = 0;
        for (int i = 0; i < 13; i++) {
            if (Down_card_list.get(i).state != 0) {
                if (j == k) {
                    return Down_card_list.get(i);
                }
                j++;
            }
        }
        return Down_card_list.get(0);
    }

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
    
	void delay(int time) {
		thread.delayTime=time;
	}

    public boolean isScoreShowingOnButtonClick;
}
