/*
 * A modal call-selection dialog that reads the suggested call from the launching intent's
 * "suggestedCall" extra and the hint setting from the "enter" preferences. The player picks a call
 * from a radio group. The hint button checks the radio button for the suggested call. The confirm
 * button returns the chosen call, as the radio index plus 2, with result code 3 and closes the
 * dialog.
 */
package com.pridenex.cangkulanoffline;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

public class CallActivity extends Activity {

	int selectedCall = -1;
	int suggestedCall;
	RadioGroup radioGroup;
	boolean isCallHintOn;
	boolean isHintBtnClicked;

	/**
	 * Together with setFinishOnTouchOutside(false), swallowing Back leaves the confirm button as
	 * the only way to close the dialog.
	 */
	@Override
	public void onBackPressed() {
		// do nothing.
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call);
		setFinishOnTouchOutside(false);

		Display display = getWindowManager().getDefaultDisplay();
		Point mainViewSize = new Point();
		display.getSize(mainViewSize);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float fdensity = metrics.density;

		// Short screens pin the window to the top so it fits: at density 2, an 800 px height is
		// under 900 px and triggers this.
		if (mainViewSize.y < 450.0f * fdensity) {
			getWindow().getAttributes().gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		}

		SharedPreferences sp = CallActivity.this.getSharedPreferences("enter",
				CallActivity.this.MODE_PRIVATE);
		isCallHintOn = sp.getBoolean("isCallHintOn", true);

		Intent i = getIntent();
		Bundle extra = i.getExtras();
		suggestedCall = extra.getInt("suggestedCall");
		System.out.println("debug1 suggestedCall:" + suggestedCall);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		Button bidBtn = (Button) findViewById(R.id.button);
		bidBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int radioButtonID = radioGroup.getCheckedRadioButtonId();
				View radioButton = radioGroup.findViewById(radioButtonID);
				int idx = radioGroup.indexOfChild(radioButton);

				// When no button is checked, the index comes back as -1, so a toast is shown and
				// the dialog stays open.
				if (idx == -1) {
					FlurryAgent.logEvent("Select Your Call Alert Showed");
					String text = "Select Your Call";
					Toast toast = Toast.makeText(getBaseContext(), text,
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				} else {

					if (isCallHintOn && !isHintBtnClicked) {
						FlurryAgent.logEvent("Hint On But Not Clicked");
					}

					Intent i = new Intent();

					Bundle extra = new Bundle();
					extra.putInt("selectedCall", idx + 2); // first radio button is call 2

					i.putExtras(extra);

					// Result code 3 and the selectedCall extra reach the launching activity's
					// onActivityResult.
					setResult(3, i);

					finish();
				}
			}
		});
		Button hintBtn = (Button) findViewById(R.id.button1);
		hintBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				FlurryAgent.logEvent("Hint Button Clicked");

				isHintBtnClicked = true;

				// This reverses the +2 offset used on confirm, so a suggestion of 4 checks child
				// 2, the third button.
				RadioButton rButton = (RadioButton) radioGroup.getChildAt(suggestedCall - 2);
				rButton.setChecked(true);

				String text = "Suggested Call: " + String.valueOf(suggestedCall);
				Toast toast = Toast.makeText(getBaseContext(), text,
						Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		});

		// With hints off, isHintBtnClicked stays false, but the "Hint On But Not Clicked" event is
		// still skipped because isCallHintOn is false.
		if (!isCallHintOn) {
			FlurryAgent.logEvent("Select Call Hint Button Hide");
			hintBtn.setVisibility(View.GONE);
		}
	}

}
