package com.pridenex.cangkulanoffline;

// Offers to rate the game now or later (request RATE).
public class RateActivity extends ConfirmActivity {

	public RateActivity() {
		super(R.layout.activity_rate, 6);
	}

}
