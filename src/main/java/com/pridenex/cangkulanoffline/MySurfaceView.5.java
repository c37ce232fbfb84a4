package com.pridenex.cangkulanoffline;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback{
    
    public static int[] player1 = new int[14];
    public ArrayList<String> resultArray = new ArrayList<String>();
    public static int cvalue = 0;
    
    public static int call1 = 0;
    public static int call2 = 0;
    public static int call3 = 0;
    public static int call4 = 0;
    
    public static int playCount = 0;
    
    public static int gain1 = 0;
    public static int gain2 = 0;
    public static int gain3 = 0;
    public static int gain4 = 0;
    
    Bitmap score;
    Bitmap scoreSelected;
    Bitmap middle;
    Bitmap you;
    Bitmap backCard;
    Bitmap left;
    Bitmap right;
    Bitmap top;
    
    int TO_CORNER = 1;
    int CENTER_X, CENTER_Y;
    int WIDTH, HEIGHT;
    int CARD_WIDTH, CARD_HEIGHT;
    
    int scoreButtonStart_X;
    int scoreButtonStart_Y;
    
    public int GAME_STATE;
    float fdensity;
    int Top_Down_Speed;
    int Left_Right_Speed;
    int Card_Distribution_Speed;
    
    boolean isFirstRoundPlaying;
    
    int gainedPlayer;
    int playButtonStart_X, playButtonStart_Y, playButtonEnd_X, playButtonEnd_Y;
    int resumeButtonStart_X, resumeButtonStart_Y, resumeButtonEnd_X, resumeButtonEnd_Y;
    
    boolean isResumeable = false;
    public boolean isWaitingForPlayButtonClicked;
    
    boolean isTablet;
    boolean isPlayButtonClicked = false;
    boolean isResumeButtonClicked = false;
    boolean isScoreButtonClicked = false;
    
    public boolean isNewGameStartedAfterGameOver = false;
    
    private ArrayList<Card> Top_card_list;
    private ArrayList<Card> Right_card_list;
    private ArrayList<Card> Down_card_list;
    private ArrayList<Card> Left_card_list;
    private ArrayList<Card> Middle_card_list;
    
    int numberOfCardDistributed;
    int numberOfPlayerCardDistributedEnd;
    int numberOfUserCardShowed;
    
    /**
     * Draws the table, the moving cards, the player scores and the buttons,
     * and advances the game state as cards finish their movement.
     */
    public void render(Canvas canvas) {
        System.out.println("onDraw");
        if (canvas != null) {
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
            
            if(!isWaitingForPlayButtonClicked && resultArray.size()>0){
                if (isScoreButtonClicked) {
                    canvas.drawBitmap(scoreSelected, scoreButtonStart_X, scoreButtonStart_Y, null);
                } else {
                    canvas.drawBitmap(score, scoreButtonStart_X, scoreButtonStart_Y, null);
                }
            }
            
            if (!isWaitingForPlayButtonClicked) {
                
                if (GAME_STATE == 0) {
                    if (numberOfPlayerCardDistributedEnd == 6) {
                        numberOfPlayerCardDistributedEnd = 0;
                        GAME_STATE = 101;
                        delay(600);
                    }else if(numberOfPlayerCardDistributedEnd >= 4){
                        numberOfPlayerCardDistributedEnd++;
                    }
                }else if(GAME_STATE == 101){
                    numberOfUserCardShowed = 0;
                    playSound(6);
                    GAME_STATE = 1;
                }
                else if (GAME_STATE == 2) {
                    GAME_STATE = 3;
                    if (isFirstRoundPlaying) {
                        startPlay();
                    } else {
                        takeCall();
                    }
                } else if (GAME_STATE == 16) {
                    startPlay();
                } else if (GAME_STATE == 9) {
                    GAME_STATE = 10;
                    compare();
                } else if (GAME_STATE == 11) {
                    GAME_STATE = 12;
                    startPlay();
                } else if (GAME_STATE == 13) {
                    GAME_STATE = 14;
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
                
                for (int i = 0; i < Middle_card_list.size(); i++) {
                    Card c = Middle_card_list.get(i);
                    if (c.state == 1) {
                        canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                    }
                }
                
                if (GAME_STATE == 0 && numberOfCardDistributed < 13) {
                    canvas.drawBitmap(middle, CENTER_X-CARD_WIDTH/2, CENTER_Y-CARD_HEIGHT/2, null);
                }else if(GAME_STATE == 1){
                    Down_card_list.get(numberOfUserCardShowed).value = player1[numberOfUserCardShowed];
                    numberOfUserCardShowed++;
                    if(numberOfUserCardShowed == 13){
                        GAME_STATE = 2;
                        delay(1000);
                    }
                }
                
                // bagi left
                for (int i = 0; i < 13; i++) {
                    Card c = Left_card_list.get(i);
                    if (c.state == 1) {
                        canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                    }else if(c.state == 4){
                        int x = c.current_X;
                        int y = c.current_Y;
                        
                        int p, q;
                        
                        if(c.direction == TO_CORNER){
                            p = c.corner_X;
                            q = c.corner_Y;
                            if(GAME_STATE == 0){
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
                                
                                c.state = 1;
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
                                
                                c.state = 1;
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
                                c.state = 1;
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
                                c.state = 1;
                            }
                        }
                        
                        c.current_X = x;
                        c.current_Y = y;
                        if(c.value == 53){
                            canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                        }else{
                            canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                        }
                        
                        if(c.state == 1 && GAME_STATE == 0){
                            if(numberOfCardDistributed == 13){
                                numberOfPlayerCardDistributedEnd++;
                            }else if(numberOfCardDistributed == 12 && isNewGameStartedAfterGameOver){
                                isNewGameStartedAfterGameOver = false;
                                new rateAllertByAsync().execute();
                            }
                        }
                        
                        if(c.state == 1 && GAME_STATE == 8){
                            Card newC = new Card(cvalue, TO_CORNER);
                            newC.state = 1;
                            newC.current_X = c.current_X;
                            newC.current_Y = c.current_Y;
                            newC.speed = Left_Right_Speed;
                            Middle_card_list.add(newC);
                            c.state = 0;
                            updateLeftCardLocation();
                            if(playCount == 4){
                                delay(1000);
                            }
                            GAME_STATE = 16;
                        }
                    }
                }
                
                // bagi atas
                for (int i = 0; i < 13; i++) {
                    Card c = Top_card_list.get(i);
                    if (c.state == 1) {
                        canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                    }else if(c.state == 4){
                        int x = c.current_X;
                        int y = c.current_Y;
                        int p, q;
                        
                        if(c.direction == TO_CORNER){
                            p = c.corner_X;
                            q = c.corner_Y;
                            if(GAME_STATE == 0){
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
                                
                                c.state = 1;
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
                                
                                c.state = 1;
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
                                c.state = 1;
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
                                c.state = 1;
                            }
                        }
                        
                        c.current_X = x;
                        c.current_Y = y;
                        if(c.value == 53){
                            canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                        }else{
                            canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                        }
                        
                        if(c.state == 1 && GAME_STATE == 0){
                            if(numberOfCardDistributed == 13){
                                numberOfPlayerCardDistributedEnd++;
                            }
                        }
                        
                        if(c.state == 1 && GAME_STATE == 7){
                            Card newC = new Card(cvalue, TO_CORNER);
                            newC.state = 1;
                            newC.current_X = c.current_X;
                            newC.current_Y = c.current_Y;
                            newC.speed = Top_Down_Speed;
                            Middle_card_list.add(newC);
                            c.state = 0;
                            updateUpperCardLocation();
                            if(playCount == 4){
                                delay(1000);
                            }else{
                                delay(250);
                            }
                            GAME_STATE = 16;
                        }
                    }
                }
                
                // bagi kanan
                for (int i = 0; i < 13; i++) {
                    Card c = Right_card_list.get(i);
                    if (c.state == 1) {
                        canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                    }else if(c.state == 4){
                        int x = c.current_X;
                        int y = c.current_Y;
                        
                        int p, q;
                        
                        if(c.direction == TO_CORNER){
                            p = c.corner_X;
                            q = c.corner_Y;
                            if(GAME_STATE == 0){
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
                                
                                c.state = 1;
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
                                
                                c.state = 1;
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
                                c.state = 1;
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
                                c.state = 1;
                            }
                        }
                        
                        c.current_X = x;
                        c.current_Y = y;
                        if(c.value == 53){
                            canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                        }else{
                            canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                        }
                        
                        if(c.state == 1 && GAME_STATE == 0){
                            if(numberOfCardDistributed == 13){
                                numberOfPlayerCardDistributedEnd++;
                            }
                        }
                        
                        if(c.state == 1 && GAME_STATE == 6){
                            Card newC = new Card(cvalue, TO_CORNER);
                            newC.state = 1;
                            newC.current_X = c.current_X;
                            newC.current_Y = c.current_Y;
                            newC.speed = Left_Right_Speed;
                            Middle_card_list.add(newC);
                            c.state = 0;
                            updateRightCardLocation();
                            if(playCount == 4){
                                delay(1000);
                            }else{
                                delay(250);
                            }
                            GAME_STATE = 16;
                        }
                    }
                }
                
                // bagi bawah
                for (int i = 0; i < 13; i++) {
                    Card c = Down_card_list.get(i);
                    Paint paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.argb(100, 0, 0, 0));
                    if (c.state == 1) {
                        if(c.value == 53){
                            canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                        }else{
                            canvas.drawBitmap(cardBitmapFromValue(c.value), c.current_X,c.current_Y, null);
                            if(GAME_STATE == 4 && !c.isPlayAble){
                                Rect rect = new Rect(c.current_X,c.current_Y,c.current_X+CARD_WIDTH,c.current_Y+CARD_HEIGHT);
                                canvas.drawRect(rect,paint);
                            }
                        }
                    }else if (c.state == 2) {
                        canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y-(CARD_HEIGHT/4), null);
                    }else if (c.state == 3) {
                        canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                    } else if(c.state == 4){
                        int x = c.current_X;
                        int y = c.current_Y;
                        
                        int p, q;
                        
                        if(c.direction == TO_CORNER){
                            p = c.corner_X;
                            q = c.corner_Y;
                            if(GAME_STATE == 0){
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
                                
                                c.state = 1;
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
                                
                                c.state = 1;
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
                                c.state = 1;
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
                                c.state = 1;
                            }
                        }
                        
                        c.current_X = x;
                        c.current_Y = y;
                        if(c.value == 53){
                            canvas.drawBitmap(backCard, c.current_X,c.current_Y,null);
                        }else{
                            canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                        }
                        
                        if(c.state == 1 && GAME_STATE == 0){
                            if(numberOfCardDistributed < 13){
                                distributeCards();
                            }else{
                                numberOfPlayerCardDistributedEnd++;
                            }
                        }
                        
                        if(c.state == 1 && GAME_STATE == 5){
                            Card newC = new Card(c.value, TO_CORNER);
                            newC.state = 1;
                            newC.current_X = c.current_X;
                            newC.current_Y = c.current_Y;
                            newC.speed = Top_Down_Speed;
                            Middle_card_list.add(newC);
                            c.state = 0;
                            updateUserCardLocation();
                            if(playCount == 4){
                                delay(1000);
                            }else{
                                delay(250);
                            }
                            GAME_STATE = 16;
                        }
                    }
                }
                
                for (int i = 0; i < Middle_card_list.size(); i++) {
                    Card c = Middle_card_list.get(i);
                    c.speed += (int) (1*fdensity);
                    if (c.state == 4) {
                        int x = c.current_X;
                        int y = c.current_Y;
                        
                        int p = c.corner_X;
                        int q = c.corner_Y;
                        if (p > x) {
                            x = x + c.speed;
                            if (x >= p) {
                                x = p;
                                y = q;
                                
                                c.state = 1;
                            }
                        } else if (p < x) {
                            x = x - c.speed;
                            if (x <= p) {
                                x = p;
                                y = q;
                                
                                c.state = 1;
                            }
                        }
                        
                        if (q > y) {
                            y = y + c.speed;
                            if (y >= q) {
                                x = p;
                                y = q;
                                c.state = 1;
                            }
                        } else if (q < y) {
                            y = y - c.speed;
                            if (y <= q) {
                                x = p;
                                y = q;
                                c.state = 1;
                            }
                        }
                        
                        c.current_X = x;
                        c.current_Y = y;
                        canvas.drawBitmap(cardBitmapFromValue(c.value),c.current_X, c.current_Y, null);
                        if(c.state == 1){
                            Middle_card_list.clear();
                            
                            if(gainedPlayer != 1){
                                delay(500);
                            }
                            
                            GAME_STATE = 11;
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

                if (left == null) {
                    if (isTablet) {
                        left= BitmapFactory.decodeResource(getResources(),R.drawable.tleft);
                    }else{
                        left= BitmapFactory.decodeResource(getResources(),R.drawable.left);
                    }

                }
                canvas.drawBitmap(left, -1.5f*fdensity, HEIGHT / 2 - left.getHeight() / 2, null);
                if(isTablet){ // Jika tablet 
                    if(call4 < 0 || GAME_STATE == 0){
                        canvas.drawText("--/--", 27*fdensity, left.getHeight() / 2 + HEIGHT / 2 - 15*fdensity, paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain4) + "/" + String.valueOf(call4), 27*fdensity, left.getHeight() / 2 + HEIGHT / 2 - 15*fdensity, paint);
                    }
                }else{ // jika smartphone
                    if(call4 < 0 || GAME_STATE == 0){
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
                    if(call2 < 0 || GAME_STATE == 0){
                        canvas.drawText("--/--", WIDTH-65*fdensity, right.getHeight() / 2 + HEIGHT / 2 - 15*fdensity, paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain2) + "/" + String.valueOf(call2), WIDTH-65*fdensity, right.getHeight() / 2 + HEIGHT / 2 - 15*fdensity, paint);
                    }
                }else{ // jika smartphone
                    if(call2 < 0 || GAME_STATE == 0){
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
                    if(call3 < 0 || GAME_STATE == 0){
                        canvas.drawText("--/--", WIDTH / 2 - top.getWidth() / 2 + 29*fdensity, top.getHeight() - (11*fdensity), paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain3) + "/" + String.valueOf(call3), WIDTH / 2 - top.getWidth() / 2 + 29*fdensity, top.getHeight() - (11*fdensity), paint);
                    }
                }else{ // jika smartphone
                    if(call3 < 0 || GAME_STATE == 0){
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
                    if(call1 < 0 || GAME_STATE == 0){
                        canvas.drawText("--/--", WIDTH / 2 + 5*fdensity, HEIGHT - you.getHeight() / 2 + 10*fdensity, paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain1) + "/" + String.valueOf(call1), WIDTH / 2 + 5*fdensity, HEIGHT - you.getHeight() / 2 + 10*fdensity, paint); 
                    }
                }else{ // jika smartphone
                    if(call1 < 0 || GAME_STATE == 0){
                        canvas.drawText("--/--", WIDTH / 2 + 5*fdensity, HEIGHT - you.getHeight() / 2 + 7*fdensity, paint); 
                    }else{
                        canvas.drawText(String.valueOf(gain1) + "/" + String.valueOf(call1), WIDTH / 2 + 5*fdensity, HEIGHT - you.getHeight() / 2 + 7*fdensity, paint); 
                    }
                }
            }else{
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

}
