/*
 * Shows the lines of a round or game result in a scrollable list titled with the "message" extra.
 * It puts a separator above the final line and scrolls to the bottom. The dialog closes only
 * through its OK button, because touches outside and the back key are both ignored.
 */
package com.pridenex.cangkulanoffline;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class ResultActivity extends Activity {

    ScrollView scrollView;
    Point mainViewSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        setFinishOnTouchOutside(false);
        String message  = getIntent().getExtras().getString("message");
        setTitle(message);

        Display display = getWindowManager().getDefaultDisplay();
        mainViewSize = new Point();
        display.getSize(mainViewSize);

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        LinearLayout.LayoutParams scrollViewParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        // The scroll view is 90% of the display width, for example 972 px on a 1080 px wide
        // display.
        scrollViewParams.width = (int) (mainViewSize.x*0.9f);
        scrollView.setLayoutParams(scrollViewParams);

        LinearLayout resultContainer = (LinearLayout) findViewById(R.id.resultContainer);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.gravity = Gravity.CENTER_HORIZONTAL;

        ArrayList<String> resultArray = getIntent().getExtras().getStringArrayList("resultArray");

        for(int i=0; i<resultArray.size(); i++){
            TextView msg = new TextView(this);
            msg.setText(resultArray.get(i));
            msg.setTextSize(18f);
            msg.setLayoutParams(textViewParams);
            resultContainer.addView(msg);

            // Adds the separator after the second-to-last entry, so the last entry sits below it.
            // With four entries it goes after index 2; a single entry gets no separator.
            if(i==resultArray.size()-2 && resultArray.size()>1){
                View line = new View(this);
                line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,2));
                line.setBackgroundColor(Color.rgb(51, 51, 51));
                resultContainer.addView(line);
            }
        }
        // Posted so the scroll runs after the new text views are laid out, which lets it reach the
        // true bottom.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });

        Button okBtn = (Button) findViewById(R.id.button);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    public void onBackPressed(){

    }
}
