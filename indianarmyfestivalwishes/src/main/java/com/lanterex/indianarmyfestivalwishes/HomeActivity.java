/*
 * Shows a start screen whose one button opens ThemeActivity, the frame chooser.
 */
package com.lanterex.indianarmyfestivalwishes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class HomeActivity extends Activity {
	Button start;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		start = (Button) findViewById(R.id.startbtn);
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try{
					// The Intent names ThemeActivity directly, and no result is expected back.
					Intent i = new Intent(getApplicationContext(), ThemeActivity.class);
					startActivity(i);
				} catch(Exception e){}
			}
		});
	}
}
