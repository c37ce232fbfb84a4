/*
 * Hosts the card game screen. It sizes an ad banner and the game surface to the display, wires
 * four toolbar buttons that pause the game and open dialog-style activities, and turns the choice
 * each activity returns into changes on the MySurfaceView. Each dialog is started with
 * startActivityForResult and one of the request codes below, and onActivityResult branches on that
 * code; a "buttonPassed" extra of 2 is taken as the confirming choice. An interstitial ad is kept
 * loaded and shown after some cancel choices. Settings saved in the "enter" preferences are pushed
 * into the surface view on every resume, which also unpauses the game.
 */
package com.pridenex.cangkulanoffline;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    ImageButton rateBtn;
    ImageButton newBtn;
    ImageButton settingsBtn;
    ImageButton helpBtn;
    MySurfaceView surfaceView;
    Point mainViewSize;
    InterstitialAd mInterstitialAd;

    /**
     * True only while the rate screen was opened from the toolbar button, so the RATE result can
     * tell it apart from the rate screen opened after game over; every RATE result resets it.
     */
    boolean isRateButtonClicked = false;
    /**
     * Shared by the New Game cancel path and the Rate Later path so that repeated cancels
     * alternate between showing an ad and skipping it.
     */
    boolean isNewGameOrRateCancelAdShowed = false;

    LinearLayout mainLayout;
    LinearLayout adContainer;
    FrameLayout surfaceViewContainer;

    /**
     * Request codes that pair each startActivityForResult call with its branch in
     * onActivityResult.
     */
    final int RESET = 1;
    final int SETTING = 2;
    final int CALL_TAKING = 3;
    final int RESULT_SHOWING = 4;
    final int EXIT = 5;
    final int RATE = 6;
    final int GAME_OVER = 7;

    @Override
    public void onBackPressed(){
        // The game stays paused while the exit dialog is up; the activity only really closes when
        // the EXIT result comes back confirmed.
        surfaceView.isPause = true;
        Intent i = new Intent(MainActivity.this, ExitActivity.class);
        startActivityForResult(i, EXIT);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode ==SETTING){
            data.getExtras().getInt("NameKey1");
        } else if(requestCode ==RESET){
            // A value of 2 confirms the new game: the surface view is put into its resetting state
            // and reinitialised.
            if(data.getExtras().getInt("buttonPassed") == 2) {
                FlurryAgent.logEvent("New Game YES Clicked");
                surfaceView.GAME_STATE = surfaceView.RESETTING;
                surfaceView.isWaitingForPlayButtonClicked = false;
                surfaceView.initGame();
            }else{
                FlurryAgent.logEvent("New Game Cancel Clicked");
                // First cancel sets the flag and shows an ad (or starts loading one if none is
                // ready); the next cancel only clears the flag, so an ad comes at most every other
                // cancel.
                if(!isNewGameOrRateCancelAdShowed) {
                    isNewGameOrRateCancelAdShowed = true;
                    if (mInterstitialAd.isLoaded()) {
                        FlurryAgent.logEvent("New Game Cancel Ad Loaded");
                        mInterstitialAd.show();
                    } else {
                        FlurryAgent.logEvent("New Game Cancel Ad Not Loaded");
                        System.out.println("debug1 Not loaded");
                        requestNewInterstitial();
                    }
                }else{
                    isNewGameOrRateCancelAdShowed = false;
                }

            }

        } else if(requestCode == CALL_TAKING){
            // The player's chosen call is stored as the first call and play starts from it.
            int selectedCall = data.getExtras().getInt("selectedCall");
            surfaceView.call1 = selectedCall;
            surfaceView.startPlay();
        } else if(requestCode == RESULT_SHOWING){
            // A score view opened on demand just closes; play resumes unless the game is waiting
            // for the play button.
            if(surfaceView.isScoreShowingOnButtonClick){
                surfaceView.isScoreShowingOnButtonClick = false;
                if(!surfaceView.isWaitingForPlayButtonClicked){
                    surfaceView.isPause = false;
                }
            } else {
                // End of a round: all four calls are cleared to -1, and the next round starts only
                // while every score is below gameLength. For example, with gameLength 30 and
                // result3 at 31 the game-over alert is shown instead.
                surfaceView.call1 = surfaceView.call2 = surfaceView.call3 = surfaceView.call4 = -1;
                if(surfaceView.result1 < surfaceView.gameLength && surfaceView.result2 < surfaceView.gameLength && surfaceView.result3 < surfaceView.gameLength && surfaceView.result4 < surfaceView.gameLength){
                    surfaceView.initializeRound();
                }else {
                    surfaceView.showGameOverAlert();
                }
            }
        } else if(requestCode == EXIT){
            if(data.getExtras().getInt("buttonPassed") == 2) {
                FlurryAgent.logEvent("Exit Yes Clicked");
                // Calls the Activity implementation directly, because this class's onBackPressed
                // would only reopen the exit dialog.
                super.onBackPressed();
            }
            else{
                FlurryAgent.logEvent("Exit Cancel Clicked");
                if (mInterstitialAd.isLoaded()) {
                    FlurryAgent.logEvent("Exit Cancel Ad Loaded");
                    mInterstitialAd.show();
                } else {
                    FlurryAgent.logEvent("Exit Cancel Ad Not Loaded");
                    System.out.println("debug1 Not loaded");
                    requestNewInterstitial();
                }
            }
        } else if (requestCode == RATE){
            // Rating from the toolbar records isRated in preferences so the rate screen is no
            // longer offered after game over, then opens the store app.
            if(data.getExtras().getInt("buttonPassed") == 2) {
                if(isRateButtonClicked){
                    FlurryAgent.logEvent("Rate Now Clicked From Button");
                    SharedPreferences mPrefs = this.getSharedPreferences("enter", MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = mPrefs.edit();
                    prefsEditor.putBoolean("isRated",true);
                    prefsEditor.commit();
                    Uri uri = Uri.parse("market://details?id=" + this.getBaseContext().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + this.getBaseContext().getPackageName())));
                    }
                }else{
                    FlurryAgent.logEvent("Rate Now Clicked From Alert");
                }
                isRateButtonClicked = false;
            }
            else{
                FlurryAgent.logEvent("Rate Later Clicked");
                // The ad is skipped only when the flag is already set and the screen came from the
                // toolbar button; in every other case the flag is set and an ad is shown or
                // loaded.
                if(!(isNewGameOrRateCancelAdShowed && isRateButtonClicked)) {
                    isNewGameOrRateCancelAdShowed = true;
                    if (mInterstitialAd.isLoaded()) {
                        FlurryAgent.logEvent("Rate Later Ad Loaded");
                        mInterstitialAd.show();
                    } else {
                        FlurryAgent.logEvent("Rate Later Ad Not Loaded");
                        System.out.println("debug1 Not loaded");
                        requestNewInterstitial();
                    }
                } else {
                    isNewGameOrRateCancelAdShowed = false;
                }

                isRateButtonClicked = false;
            }
        } else if(requestCode == GAME_OVER){

            int buttonPassed = data.getExtras().getInt("buttonPassed");
            SharedPreferences mPrefs = this.getSharedPreferences("enter", MODE_PRIVATE);
            // Defaults to false, so the rate screen is offered after game over until the player
            // confirms rating from the toolbar.
            boolean isRated = mPrefs.getBoolean("isRated",false);

            if(buttonPassed ==2) {
                FlurryAgent.logEvent("Game Over New Game Yes Clicked");
                surfaceView.GAME_STATE = surfaceView.RESETTING;
                if(!isRated){
                    // Set only for players who have not rated yet.
                    surfaceView.isNewGameStartedAfterGameOver = true;
                }
                surfaceView.initGame();
            }else{
                FlurryAgent.logEvent("Game Over New Game Cancel Clicked");
                // Declining a new game leaves the board waiting for the play button and, for
                // players who have not rated, opens the rate screen under the RATE code.
                surfaceView.isWaitingForPlayButtonClicked = true;
                if(!isRated) {
                    Intent i = new Intent(MainActivity.this, RateActivity.class);
                    startActivityForResult(i, RATE);
                }
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        System.out.println("debug1 onCreate");
        super.onCreate(savedInstanceState);
        FlurryAgent.setLogEnabled(false);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        if(isTablet(this)) {
            FlurryAgent.logEvent("Tablet launched");
        }else{
            FlurryAgent.logEvent("Phone launched");
        }
        // Logs the SIM and network country codes as analytics events at launch.
        final TelephonyManager TelephonyMgr = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        String iso = TelephonyMgr.getSimCountryIso();
        FlurryAgent.logEvent("launched From SimCountryIso:" + iso);
        System.out.println("SimCountryIso:" + iso);
        iso = TelephonyMgr.getNetworkCountryIso();
        FlurryAgent.logEvent("launched From NetworkCountryIso:" + iso);
        System.out.println("NetworkCountryIso:" + iso);

        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mainLayout = (LinearLayout) findViewById(R.id.mainLayOut);

        adContainer = (LinearLayout) findViewById(R.id.adContainer);

        surfaceViewContainer = (FrameLayout) findViewById(R.id.surfaceViewContainer);

        Display display = getWindowManager().getDefaultDisplay();
        mainViewSize = new Point();
        display.getSize(mainViewSize);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float fdensity = metrics.density;
        System.out.println("debug1 mainViewSize"+mainViewSize.x+" "+mainViewSize.y+" "+fdensity);

        int adViewHeihgt;

        // The banner height is chosen from the screen height in density-independent units. For
        // example, 1920 px at density 3 is 640 dp, which falls in the middle band, so the banner
        // is 50 × 3 = 150 px.
        if ((mainViewSize.y / fdensity) < 400) {
            FlurryAgent.logEvent("screen size Small");
            adViewHeihgt = (int) (32f * fdensity);
        } else if ((mainViewSize.y / fdensity) < 720) {
            FlurryAgent.logEvent("screen size large");
            adViewHeihgt = (int) (50f * fdensity);
        } else {
            FlurryAgent.logEvent("screen size very large");
            adViewHeihgt = (int) (90f * fdensity);
        }

        adContainer.getLayoutParams().height = adViewHeihgt;

        // The game surface takes the rest of the height after 43 dp and the banner; in the example
        // above that is 1920 − 129 − 150 = 1641 px.
        surfaceViewContainer.getLayoutParams().height = (int) ( mainViewSize.y - 43*fdensity - adViewHeihgt);

        surfaceView = (MySurfaceView) findViewById(R.id.surfaceView);
        // Placed above the window with a translucent pixel format so the surface can draw with
        // transparency over the layout.
        surfaceView.setZOrderOnTop(true);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // Gives the surface view a reference back to this activity.
        surfaceView.getParentReference(this);



        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Loads a fresh ad each time one is closed, so one is ready for the next show.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();





        rateBtn = (ImageButton) findViewById(R.id.rateBtn);

        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent("Rate Button Clicked");
                // Marks the rate screen as opened from the toolbar, which the RATE branch uses to
                // decide whether to open the store.
                isRateButtonClicked = true;
                surfaceView.isPause = true;
                Intent i = new Intent(MainActivity.this, RateActivity.class);

                startActivityForResult(i, RATE);

            }
        });

        newBtn = (ImageButton) findViewById(R.id.newBtn);

        newBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent("New Game Button Clicked");
                surfaceView.isPause = true;
                Intent i = new Intent(MainActivity.this, ResetActivity.class);
                startActivityForResult(i, RESET);

            }
        });

        settingsBtn = (ImageButton) findViewById(R.id.settingsBtn);

        settingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent("Setting Button Clicked");
                surfaceView.isPause = true;
                Intent i = new Intent(MainActivity.this, SettingsActivity.class);
                startActivityForResult(i, SETTING);

            }
        });

        helpBtn = (ImageButton) findViewById(R.id.helpBtn);

        helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent("Help Button Clicked");
                surfaceView.isPause = true;
                Intent i = new Intent(MainActivity.this, HelpActivity.class);
                // Started without a request code, so no result comes back; the game is unpaused by
                // onResume when the player returns.
                startActivity(i);

            }
        });



        // Each of the four toolbar buttons gets a quarter of the display width, for example 1080 /
        // 4 = 270 px.
        LinearLayout.LayoutParams rateBtnParams = (LinearLayout.LayoutParams) rateBtn.getLayoutParams();
        rateBtnParams.width = mainViewSize.x / 4;
        rateBtn.setLayoutParams(rateBtnParams);


        LinearLayout.LayoutParams newBtnParams = (LinearLayout.LayoutParams) newBtn.getLayoutParams();
        newBtnParams.width = mainViewSize.x / 4;
        newBtn.setLayoutParams(newBtnParams);

        LinearLayout.LayoutParams settingsBtnParams = (LinearLayout.LayoutParams) settingsBtn.getLayoutParams();
        settingsBtnParams.width = mainViewSize.x / 4;
        settingsBtn.setLayoutParams(settingsBtnParams);

        LinearLayout.LayoutParams helpBtnParams = (LinearLayout.LayoutParams) helpBtn.getLayoutParams();
        helpBtnParams.width = mainViewSize.x / 4;
        helpBtn.setLayoutParams(helpBtnParams);



    }

    /**
     * Starts loading a new interstitial with a default request; isLoaded reports when it can be
     * shown.
     */
    private void requestNewInterstitial() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        AdRequest adRequest = adRequestBuilder.build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("debug1 onDestroy");
        // Ends the render loop in MySurfaceThread by clearing its run flag.
        surfaceView.thread.setRunning(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("debug1 onStart");
        if(surfaceView!=null) {
            // Runs each time the activity becomes visible again, including the first start after
            // onCreate.
            surfaceView.surfaceRestart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
        System.out.println("debug1 onStop");
        if(surfaceView!=null) {
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        System.out.println("debug1 onPause");
    }


    @Override
    protected void onResume(){
        SharedPreferences mPrefs = this.getSharedPreferences("enter", MODE_PRIVATE);
        // Reloads settings on every resume, defaulting to a game length of 30 with sound and call
        // hints on, so changes made in SettingsActivity take effect on return.
        surfaceView.gameLength = mPrefs.getInt("gameLength", 30);
        surfaceView.isSoundOn = mPrefs.getBoolean("isSoundOn", true);
        surfaceView.isCallHintOn = mPrefs.getBoolean("isCallHintOn", true);
        System.out.println("debug1 onResume start");
        // Unpauses the game after any child activity closes, including the help screen that
        // returns no result.
        surfaceView.isPause = false;

        if(surfaceView!=null){
        }

        super.onResume();
    }

    public boolean isTablet(Context context) {
        // Masks the size bits of screenLayout; large and extra-large layouts both count as
        // tablets.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Its background step sleeps 10 ms and returns true, or false if the sleep throws; its pre-
     * and post-execute steps do nothing.
     */
    private class rateAllertByAsync extends AsyncTask<String, Void, Boolean>{

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(String... args) {
            try{
                Thread.sleep(10);
                return true;
            }catch(Exception e){
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean success) {


        }
    }

    /**
     * Shows a non-cancelable feedback dialog whose two buttons both only close it.
     */
    public void showRateAllert(){
        AlertDialog.Builder rateDialog = new AlertDialog.Builder(this);
        rateDialog.setCancelable(false);
        rateDialog.setTitle("Feedback");
        rateDialog.setMessage("If you enjoy playing this game please review this game in Play Store with which improvement you want in our next version");

        rateDialog.setNegativeButton("Feedback", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });


        rateDialog.setPositiveButton("Later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        rateDialog.show();


    }

    /**
     * Shows the interstitial if one is loaded, otherwise logs that and starts loading one.
     */
    public void showInterstitial(){
        if (mInterstitialAd.isLoaded()) {
            FlurryAgent.logEvent("Others Ad Loaded");
            mInterstitialAd.show();
        } else {
            FlurryAgent.logEvent("Others Ad not Loaded");
            System.out.println("Debug1 Not loaded");
            requestNewInterstitial();
        }
    }
}
