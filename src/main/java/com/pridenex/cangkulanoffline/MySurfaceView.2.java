package com.pridenex.cangkulanoffline;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback{
	public MySurfaceThread thread;
	
	MainActivity parent;
	public  int GAME_STATE;	
	float fdensity;
	int WIDTH;
	int HEIGHT;
	int CARD_WIDTH;
	int CARD_HEIGHT;
	int LEFT_AND_RIGHT_CARD_GAP;
	int RESULT_SHEET_FONT_SIZE;
	public static int[] playedCard = new int[53];
	public static int[] player1=new int[14];
	public static int[] player2=new int[14];
	public static int[] player3=new int[14];
	public static int[] player4=new int[14];
	public static int cvalue=0;
	public static int play1=0,play2=0,play3=0,play4=0;
	public static int play=0,palyer1CardInHand=0,palyer2CardInHand=0,palyer3CardInHand=0,palyer4CardInHand=0,suggestedCall=0,call1=0,call2=0,call3=0,call4=0;
	public static int firstCallingPlayer=1,numberOfCardPlayed=0,nextPlayer=1,playCount=0;
	public static int gain1=0,gain2=0,gain3=0,gain4=0,result1=0,result2=0,result3=0,result4=0;
	public static int trump=0,playValue1=0,playValue2=0,playValue3=0,playValue4=0,firstPlayer=1;
	int Top_Down_Speed,Left_Right_Speed,Card_Taking_Speed,Card_Distribution_Speed;
	int UPPER_CARD_GAP;
	int UPPER_CARD_LEFT_RIGHT_GAP;
	int LEFT_AND_RIGHT_CARD_UP_GAP;
	final  int MINIMUM_FULL_WIDTH;
	final  int MINIMUM_FULL_HEIGHT;	
	boolean isLeftAndRightCardShowFullScreen, isUpAndDownCardShowFullScreen;
	boolean isFirstRoundPlaying;
	boolean isResumeable;
	boolean isTablet;
	public boolean isWaitingForPlayButtonClicked;
	
	
	// Positions of cards	
	int CENTER_X;
	int CENTER_Y;
	int DOWN_CARD_GAP;
	int DOWN_CARD_LEFT_RIGHT_GAP;
	int TOP_MIDLE_X;
	int TOP_MIDLE_Y;
	int RIGHT_MIDLE_X;
	int RIGHT_MIDLE_Y;
	int DOWN_MIDLE_X;
	int DOWN_MIDLE_Y;
	int LEFT_MIDLE_X;
	int LEFT_MIDLE_Y;
	Bitmap score, scoreSelected;
	int scoreButtonStart_X,scoreButtonStart_Y,scoreButtonEnd_X,scoreButtonEnd_Y;
	
	public ArrayList<String> resultArray=new ArrayList<String>();
	
	private ArrayList<Card> Top_card_list;
	private ArrayList<Card> Right_card_list;
	private ArrayList<Card> Down_card_list;
	private ArrayList<Card> Left_card_list;
	private ArrayList<Card> Middle_card_list;
	
	// gameVariables
	int numberOfCardDistributed;
	int numberOfPlayerCardDistributedEnd;
	int numberOfUserCardShowed;
	int gainedPlayer;
	
	
	void initializeVariable() {
		WIDTH = getWidth();
		HEIGHT = getHeight();
		resultArray.clear();
		System.out.println("debug2 WIDTH:" + WIDTH+" "+HEIGHT);
		isTablet=isTablet(this.getContext());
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
			scoreButtonEnd_X=(int)(fdensity*15)+scoreButtonStart_X+score.getWidth();
			scoreButtonEnd_Y=(int)(fdensity*15)+scoreButtonStart_Y+score.getHeight();
			
			
			CARD_WIDTH = (int) (60 * fdensity);
			CARD_HEIGHT = (int) (80 * fdensity);
			RESULT_SHEET_FONT_SIZE = 16;
			
			
		}
		
		int freeSpace;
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
		if (CARD_WIDTH * 13 < WIDTH) {
			DOWN_CARD_GAP = CARD_WIDTH;
			DOWN_CARD_LEFT_RIGHT_GAP = (WIDTH - CARD_WIDTH * 13) / 2;
		} else {
			DOWN_CARD_GAP = (WIDTH - CARD_WIDTH) / 12;
			DOWN_CARD_LEFT_RIGHT_GAP = (WIDTH - DOWN_CARD_GAP * 12 - CARD_WIDTH) / 2;
		}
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
	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
		
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		System.out.println("surfaceCreated:"+GAME_STATE);
		SoundPlayer.initSounds(parent);
		thread.setRunning(true);
		thread.start();
		if(GAME_STATE==-1){
			initializeVariable();
			allocateCardLists();
			isResumeable=parent.getPreferences(Context.MODE_PRIVATE).getBoolean("isResumePresent", false);
			System.out.println("debug_new 3: surfaceCreated");
			if(isResumeable){
				
				getValuesFromSharedPreferences();	
			}else{
				initGame();
			}
		}
		
		
	}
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

		if (!isWaitingForPlayButtonClicked)
			saveValuesTOSharedPreferences();

		System.out.println("debug1 surfaceDestroyed");

	}
	public void saveValuesTOSharedPreferences(){
		
		 SharedPreferences mPrefs = parent.getPreferences(Context.MODE_PRIVATE);
		    SharedPreferences.Editor prefsEditor = mPrefs.edit();
		    int i;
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

			
			prefsEditor.commit();
			System.out.println("degug_new saved to prefsEditor");
	}
	
}
