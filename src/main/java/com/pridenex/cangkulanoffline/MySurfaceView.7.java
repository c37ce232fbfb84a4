package com.pridenex.cangkulanoffline;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback
{
    public static int player1[]=new int[14];
    public static int play1=0;
    public static int play=0;
    public static int playCount=0;
    public static int trump=0;

    // Cards 1-13, 14-26, 27-39 and 40-52 form the four suits; 40-52 is the trump suit.
    boolean isPlayable()
    {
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
                    if (player1[x] > 40 && player1[x] > trump)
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

        int numberOfCall=spadeA+spadeK+spadeQ+heartA+heartK+clubA+clubK+herseA+herseK;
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
        if(spadeQ==1 && spade<3)
        {
            numberOfCall=numberOfCall-1;
        }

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
}
