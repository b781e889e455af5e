/*
 * Composes a greeting: a frame chosen by the "pos" extra and a line of text whose font and colour
 * the user sets. The font button saves the typed text in the static content and opens Activity2,
 * which shows the text in each font and stores the chosen index in its preferences. onResume then
 * puts content back into the label and loads that font from the assets. The colour button changes
 * the label's colour through a dialog that starts from the label's current colour.
 */
package com.lanterex.indianarmyfestivalwishes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class MainActivity extends Activity {
	/**
	 * Static so that Activity2 and later onResume calls read the latest typed text.
	 */
	public static String content = "";

	/**
	 * Indexed by the 0-based pos extra; only 0..7 are valid, and any other value throws in
	 * onCreate.
	 */
	static final int[] frames = { R.drawable.frame1, R.drawable.frame2,
			R.drawable.frame3, R.drawable.frame4, R.drawable.frame5,
			R.drawable.frame6, R.drawable.frame7, R.drawable.frame8 };

	// the fonts of Activity2, in its order
	static final String[] fonts = { "Admiration Pains", "airstrikebullet",
			"Brushido", "Concbv2", "DroidSans", "Hard Sports", "new_facebok",
			"Prototype", "Subway Shadow" };

	ImageView frame;
	TextView text;
	EditText input;
	Button font, color;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		frame = (ImageView) findViewById(R.id.frame);
		text = (TextView) findViewById(R.id.text);
		input = (EditText) findViewById(R.id.input);
		frame.setImageResource(frames[getIntent().getIntExtra("pos", 0)]);

		font = (Button) findViewById(R.id.fontbtn);
		font.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stored before Activity2 opens so that it shows the current text.
				content = input.getText().toString();
				Intent i = new Intent(getApplicationContext(), Activity2.class);
				startActivity(i);
			}
		});

		color = (Button) findViewById(R.id.colorbtn);
		color.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new ColorPickerDialog(MainActivity.this, text.getCurrentTextColor(),
						new ColorPickerDialog.OnColorSelectedListener() {
							public void onColorSelected(int selectedColor) {
								text.setTextColor(selectedColor);
							}
						}).show();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Also runs on each return from Activity2, so the label always mirrors content.
		text.setText(content);
		try{
			// With no stored choice, index 0 is used; index 3 loads fonts/Concbv2.ttf. A font that
			// fails to load leaves the typeface as it was.
			int pos = getSharedPreferences(Activity2.MyPREFERENCES, Context.MODE_PRIVATE).getInt("pos", 0);
			text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + fonts[pos] + ".ttf"));
		} catch(Exception e){}
	}
}
