/*
 * Shows the game settings screen, loading sound, call-hint and game-length values from the "enter"
 * preferences into two checkboxes and a three-choice radio group. Pressing OK writes the choices
 * back and logs an analytics event for each value that differs from what was loaded. For those
 * checks, the fields read in onCreate must keep their loaded values until OK is pressed. It then
 * returns result code 2 to the caller and finishes.
 */
package com.pridenex.cangkulanoffline;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flurry.android.FlurryAgent;

public class SettingsActivity extends Activity {
	boolean isSoundOn, isCallHintOn;
	CheckBox checkBox, checkBox2;
	RadioGroup radioGroup;
	RadioButton radioButton, radioButton2, radioButton3;
	SharedPreferences mPrefs;
	int gameLength;

	@Override
	public void onBackPressed() {
		// Back is ignored; the screen closes only through the OK button.
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		// Together with the empty onBackPressed, this leaves the OK button as the only way to
		// close the screen.
		setFinishOnTouchOutside(false);

		checkBox = (CheckBox) findViewById(R.id.checkBox);
		checkBox2 = (CheckBox) findViewById(R.id.checkBox2);

		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		radioButton = (RadioButton) findViewById(R.id.radioButton);
		radioButton2 = (RadioButton) findViewById(R.id.radioButton2);
		radioButton3 = (RadioButton) findViewById(R.id.radioButton3);

		mPrefs = getSharedPreferences("enter", MODE_PRIVATE);
		isSoundOn = mPrefs.getBoolean("isSoundOn", true);
		checkBox.setChecked(isSoundOn);

		isCallHintOn = mPrefs.getBoolean("isCallHintOn", true);
		checkBox2.setChecked(isCallHintOn);

		// Defaults to 30 when the key is absent; any stored value other than 30 or 50 (say 40)
		// checks the third button, so pressing OK would then save 70.
		gameLength = mPrefs.getInt("gameLength", 30);
		if (gameLength == 30) {
			radioGroup.check(R.id.radioButton);
		} else if (gameLength == 50) {
			radioGroup.check(R.id.radioButton2);
		} else {
			radioGroup.check(R.id.radioButton3);
		}

		Button okBtn = (Button) findViewById(R.id.button);
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				SharedPreferences.Editor prefsEditor = mPrefs.edit();

				// The value is compared with what onCreate loaded, so the event fires only on a
				// real change, while the put below runs either way.
				if (isSoundOn != checkBox.isChecked()) {
					FlurryAgent.logEvent("Setting Sound Changed");
				}
				prefsEditor.putBoolean("isSoundOn", (checkBox.isChecked()));

				if (isCallHintOn != checkBox2.isChecked()) {
					FlurryAgent.logEvent("Setting CallHint Changed");
				}
				prefsEditor.putBoolean("isCallHintOn", (checkBox2.isChecked()));

				if (radioButton.isChecked()) {
					if (gameLength != 30) {
						FlurryAgent.logEvent("Setting  gameLength Changed to: 30");
					}
					prefsEditor.putInt("gameLength", 30);
				} else if (radioButton2.isChecked()) {
					if (gameLength != 50) {
						FlurryAgent.logEvent("Setting  gameLength Changed to: 50");
					}
					prefsEditor.putInt("gameLength", 50);
				} else {
					if (gameLength != 70) {
						FlurryAgent.logEvent("Setting  gameLength Changed to: 70");
					}
					prefsEditor.putInt("gameLength", 70);
				}
				// commit writes synchronously, so the new values are on disk before the caller
				// receives the result.
				prefsEditor.commit();
				Intent i = new Intent();

				Bundle extra = new Bundle();
				extra.putInt("NameKey1", 5);

				i.putExtras(extra);
				// Returns result code 2 with the fixed extra NameKey1 = 5 to the activity that
				// started this one.
				setResult(2, i);

				finish();
			}
		});

	}

}
