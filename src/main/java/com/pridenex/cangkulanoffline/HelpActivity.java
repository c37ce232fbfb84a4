package com.pridenex.cangkulanoffline;

import android.app.Activity;
import android.os.Bundle;

// Shows how to play; Back closes it.
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}

}
