package com.pridenex.cangkulanoffline;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.Random;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	MainActivity parent;

	public static int play1 = 0;

	public static int play = 0;
	public ArrayList<String> resultArray = new ArrayList<String>();
	
	/** CountScore Sheet Length **/
	int scoreSheetLength = 15;

	int TO_CORNER = 1;
	int TO_MIDDLE = 2;

	public int gameLength;

	

	public String place;

	public int GAME_STATE;

	private ArrayList<Bitmap> cardBitmapArray;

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

	public boolean isTablet(Context context) {
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}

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

		parent.startActivityForResult(i, 7);
	}

	public static int[] playedCard = new int[53];

	public static int[] player1 = new int[14];

	public static int[] player2 = new int[14];

	public static int[] player3 = new int[14];

	public static int[] player4 = new int[14];

	public static int cvalue = 0;

	public static int play2 = 0;

	public static int play3 = 0;

	public static int play4 = 0;

	public static int palyer1CardInHand = 0;
	public static int palyer2CardInHand = 0;
	public static int palyer3CardInHand = 0;
	public static int palyer4CardInHand = 0;

	public static int suggestedCall = 0;

	public static int call1 = 0;
	public static int call2 = 0;
	public static int call3 = 0;
	public static int call4 = 0;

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

	boolean isFirstRoundPlaying;

	int gainedPlayer;

	int CARD_HEIGHT;

	int CARD_WIDTH;

	int HEIGHT;

	int WIDTH;

	boolean isResumeable;
	
	boolean isTablet;

	int Card_Taking_Speed;

	private ArrayList<Card> Top_card_list;
	private ArrayList<Card> Right_card_list;
	private ArrayList<Card> Down_card_list;
	private ArrayList<Card> Left_card_list;
	private ArrayList<Card> Middle_card_list;

	public void startPlay() {
		System.out.println("debug5 startPlaynumberOfCardPlayed:"
				+ numberOfCardPlayed + " " + nextPlayer + " " + playCount);

		if (playCount == 0 && numberOfCardPlayed == 13) {
			System.out.println("debug7 GAME_STATE=WILL_PLAY_NEXT_ROUND");
			GAME_STATE = 13;
		}

		else if (playCount == 4) {

			// all four cards are on the table: compare them
			GAME_STATE = 9;
		}

		else if (nextPlayer == 1) {
			nextPlayer = 2;
			playCount++;

			for (int i = 0; i < Down_card_list.size(); i++) {
				if (Down_card_list.get(i).state == 1) {
					play1 = Down_card_list.get(i).value;
					System.out.println("debug1 isPlayable:" + play1);
					Down_card_list.get(i).isPlayAble = isPlayable();
				}
			}
			System.out.println("debug1 isPlayable end:");
			System.out.println("debug11 USER_PLAYING");
			GAME_STATE = 4;
			new rateAllertByAsync().execute();

		} else if (nextPlayer == 2) {
			System.out.println("debug5 nextPlayer2 start");
			nextPlayer = 3;
			playCount++;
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

	public void compare() {
		playSound(3);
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

		numberOfCardPlayed++;

		int destinationX;
		int destinationY;

		// move the trick off screen towards the player who took it
		if (gainedPlayer == 1) {
			destinationX = WIDTH / 2 - CARD_WIDTH / 2;
			destinationY = HEIGHT + CARD_HEIGHT * 2;

			for (int i = 0; i < Middle_card_list.size(); i++) {

				Middle_card_list.get(i).corner_X = Middle_card_list.get(i).current_X;
				Middle_card_list.get(i).corner_Y = destinationY;
				Middle_card_list.get(i).direction = TO_CORNER;
				Middle_card_list.get(i).speed = Card_Taking_Speed;
				Middle_card_list.get(i).state = 4;

			}

		} else if (gainedPlayer == 2) {
			destinationX = WIDTH + CARD_WIDTH * 3;
			destinationY = HEIGHT / 2 - CARD_HEIGHT / 2;

			for (int i = 0; i < Middle_card_list.size(); i++) {

				Middle_card_list.get(i).corner_X = destinationX;
				Middle_card_list.get(i).corner_Y = Middle_card_list.get(i).current_Y;
				Middle_card_list.get(i).direction = TO_CORNER;
				Middle_card_list.get(i).speed = Card_Taking_Speed;
				Middle_card_list.get(i).state = 4;

			}

		} else if (gainedPlayer == 3) {
			destinationX = WIDTH / 2 - CARD_WIDTH / 2;
			destinationY = -3 * CARD_HEIGHT;

			for (int i = 0; i < Middle_card_list.size(); i++) {

				Middle_card_list.get(i).corner_X = Middle_card_list.get(i).current_X;
				Middle_card_list.get(i).corner_Y = destinationY;
				Middle_card_list.get(i).direction = TO_CORNER;
				Middle_card_list.get(i).speed = Card_Taking_Speed;
				Middle_card_list.get(i).state = 4;

			}
		} else {

			destinationX = -3 * CARD_WIDTH;
			destinationY = HEIGHT / 2 - CARD_HEIGHT / 2;

			for (int i = 0; i < Middle_card_list.size(); i++) {

				Middle_card_list.get(i).corner_X = destinationX;
				Middle_card_list.get(i).corner_Y = Middle_card_list.get(i).current_Y;
				Middle_card_list.get(i).direction = TO_CORNER;
				Middle_card_list.get(i).speed = Card_Taking_Speed;
				Middle_card_list.get(i).state = 4;

					}

		}
	}

	public void afterCompare() {
		System.out.println("degug4 numberOfCardPlayed: " + numberOfCardPlayed);
		if (numberOfCardPlayed == 13) {
			System.out.println("degug4 numberOfCardPlayed == 13");
			showResult();

		} else {
			startPlay();
		}
	}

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

			
			if(resultArray.size()>0)resultArray.remove(resultArray.size()-1);
			if(resultArray.size()>scoreSheetLength){
				resultArray.remove(0);}
			String answer1;
			String answer2;
			String answer3;
			String answer4;
			String space = "      ";
			String resultString="";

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

		new rateAllertByAsync().execute();

	}

	public void movePlayer1Card(int n) {
		playSound(2);
		play1 = Down_card_list.get(n).value;

		if (check() != 1) {
			System.out.println("debug8 Card Check Exception");
		}
		int k = 0;
		for (int i = 0; i <= n; i++) {
			if (Down_card_list.get(i).state == 1) {
				k++;
			}
		}

		for (int i = k; i < palyer1CardInHand; i++) {

			player1[i] = player1[i + 1];
		}

		player1[palyer1CardInHand] = 0;

		palyer1CardInHand--;
		if (play1 != 0) {

			playValue1 = play1;

		}
		int j = 0;
		for (int i = 0; i < 13; i++) {

			if (Down_card_list.get(i).state != 0) {

				if (j == k) {

					Down_card_list.get(i).direction = TO_MIDDLE;
					GAME_STATE = 5;
					Down_card_list.get(i).state = 4;
					break;

				} else {
					j++;
				}
			}
		}

	}

	public void movePlayer2Card() {
		playSound(2);
		System.out
				.println("debug5 movePlayer2Card palyer2CardInHand:" + palyer2CardInHand);
		int k, j;
		Random rnd = new Random();
		k = rnd.nextInt(palyer2CardInHand);
		palyer2CardInHand--;
		System.out.println("debug6 movePlayer2Card:k=" + k);

		j = 0;
		for (int i = 0; i < Right_card_list.size(); i++) {

			int tb = Right_card_list.get(i).state;

			if (tb == 0) {
				System.out.println("debug5 movePlayer2Card NOT_VISIBLE");
				continue;
			} else {

				if (j == k) {

					Right_card_list.get(i).direction = TO_MIDDLE;
					GAME_STATE = 6;
					Right_card_list.get(i).value = cvalue;
					Right_card_list.get(i).state = 4;
					break;
				}

				else {
					j++;
				}

			}

		}
		System.out.println("debug5 movePlayer2Card end j=" + j);
	}

	public void movePlayer3Card() {
		playSound(2);
		Random rnd = new Random();
		int k = rnd.nextInt(palyer3CardInHand);
		palyer3CardInHand--;

		int j = 0;
		for (int i = 0; i < 13; i++) {

			int tb = Top_card_list.get(i).state;

			if (tb != 0) {

				if (j == k) {
					Top_card_list.get(i).direction = TO_MIDDLE;
					GAME_STATE = 7;
					Top_card_list.get(i).value = cvalue;
					Top_card_list.get(i).state = 4;
					break;
				}

				else {
					j++;
				}

			}

		}

	}

	public void movePlayer4Card() {
		playSound(2);
		Random rnd = new Random();
		int k = rnd.nextInt(palyer4CardInHand);
		palyer4CardInHand--;

		int j = 0;
		for (int i = 0; i < 13; i++) {

			int tb = Left_card_list.get(i).state;

			if (tb != 0) {

				if (j == k) {
					Left_card_list.get(i).direction = TO_MIDDLE;
					GAME_STATE = 8;
					Left_card_list.get(i).value = cvalue;
					Left_card_list.get(i).state = 4;
					break;
				}

				else {
					j++;
				}

			}
		}

	}

	int check() {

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
					if (player1[i] > 40) {
						if (player1[i] > trump) {
							return 0;
						}
					}
				}

			}

			playedCard[play1] = 1;
			playValue1 = play1;
			play1 = 0;
		}

		return 1;
	}

}
