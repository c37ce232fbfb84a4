package com.pridenex.cangkulanoffline;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import java.util.ArrayList;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	public int GAME_STATE;
	public static int[] playedCard = new int[53];
	
	public static int cvalue=0;	
	public static int play=0;
	public static int suggestedCall=0;	
	int scoreButtonClickedCount;
	
	public static int trump=0;	
	int CARD_HEIGHT;
	
	boolean isTablet=false;
	
	MainActivity parent;
	
	int computerPlayer(int sp,int player[])
	{
		int playCard=1;
		cvalue=0;
		// sp 1 opens the trick, the others answer the card in play
		if(sp==1)
		{
			int i;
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
			// led card in 14..26
			if(play>13 && play<=26)
			{
				int i;
				for(i=12;i>=0;i--)
				{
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
						if(player[i]==25) 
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
							if(player[i]==38) 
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
				for(int i=12;i>=0;i--)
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
		}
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
		play=playCard;
		cvalue=playCard;
		return playCard;
	}
	
	public String place;
	public boolean isPause;
	
	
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
				if(GAME_STATE==3)
				{	
					if(isTablet==true)
					{
						Intent i = new Intent(parent, CallActivity.class);			
						i.putExtra("suggestedCall", suggestedCall);
					    parent.startActivityForResult(i,3);
				    }
					else
					{
						Intent i = new Intent(parent, CallActivity2.class);			
						i.putExtra("suggestedCall", suggestedCall);
					    parent.startActivityForResult(i,3);
					}
				}
				else if(GAME_STATE==14)
				{
					Intent i = new Intent(parent, ResultActivity.class);
					  i.putExtra("message", "SCORE :   "+place);
					  
						i.putStringArrayListExtra("resultArray",resultArray);
				    parent.startActivityForResult(i,4);		
					parent.showInterstitial();
				    scoreButtonClickedCount=0;
				}
				else if(GAME_STATE==4)
				{
					text= "Your Turn";
					final Toast t2 = Toast.makeText(parent, text, Toast.LENGTH_SHORT);
					t2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0,(int) (CARD_HEIGHT*1.5f));
					t2.show();
				}
				else
				{
					isPause=true;
					Intent i = new Intent(parent, RateActivity.class);
					parent.startActivityForResult(i,6);
				}
			}
	}
	
	
	public ArrayList<String> resultArray=new ArrayList<String>();
}
