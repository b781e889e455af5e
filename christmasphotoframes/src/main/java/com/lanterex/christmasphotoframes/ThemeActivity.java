/*
 * Shows frame thumbnails, and tapping a wired thumbnail starts MainActivity with that thumbnail's
 * 0-based index as the int extra "pos". The action bar gets a fixed background color and a share
 * action. That share action offers a plain-text message with this package's Play store link. Two
 * menu items open a web page and the app's store listing.
 */
package com.lanterex.christmasphotoframes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

@SuppressLint("NewApi")
public class ThemeActivity extends ActionBarActivity {
	ImageView themeImage1, themeImage2, themeImage3, themeImage4,
	themeImage5, themeImage6, themeImage7, themeImage8,themeImage9,themeImage10,themeImage11,themeImage12,themeImage13,themeImage14,themeImage15,themeImage16,themeImage17,themeImage18;
	int themeIndex1, themeIndex2, themeIndex3, themeIndex4, themeIndex5,
			themeIndex6, themeIndex7, themeIndex8,themeIndex9,themeIndex10;
	Bundle bundle;
	private ShareActionProvider mShareActionProvider;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.theme);
		} catch (Exception e) {

		}

		try {
			themeImage1 = (ImageView) findViewById(R.id.image1);
			themeImage2 = (ImageView) findViewById(R.id.image2);
			themeImage3 = (ImageView) findViewById(R.id.image3);
			themeImage4 = (ImageView) findViewById(R.id.image4);
			themeImage5 = (ImageView) findViewById(R.id.image5);
			themeImage6 = (ImageView) findViewById(R.id.image6);
			themeImage7 = (ImageView) findViewById(R.id.image7);
			themeImage8 = (ImageView) findViewById(R.id.image8);
		} catch (Exception e) {
		}
		
		// parseColor takes "#RRGGBB" form and throws IllegalArgumentException on anything it
		// cannot parse.
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#84776e")));
        
		this.getSupportActionBar().setHomeButtonEnabled(true);
		// Listeners are attached in order inside one try, so an exception on one thumbnail skips
		// every listener after it.
		try{
		themeImage1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// themeImage1 maps to index 0, and each later thumbnail to the next index.
				gotoPhoto(0);

			}
		});
		
		themeImage2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(1);

			}
		});
		
		themeImage3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(2);

			}
		});
		
		themeImage4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(3);

			}
		});
		
		themeImage5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(4);

			}
		});
		
		themeImage6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(5);

			}
		});
		
		themeImage7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(6);

			}
		});
		
		themeImage8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(7);

			}
		});
		
		themeImage9.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(8);

			}
		});
		
		themeImage10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(9);

			}
		});
		
		themeImage11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(10);

			}
		});
		
		themeImage12.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(11);

			}
		});
		
		themeImage13.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(12);

			}
		});
		
		themeImage14.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoPhoto(13);

			}
		});
		}
		catch(Exception e){
			
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.

		try {
			getMenuInflater().inflate(R.menu.menushare, menu);
			// The provider belongs to the support library, so it is fetched through MenuItemCompat
			// and not from the MenuItem directly.
			mShareActionProvider = (ShareActionProvider) MenuItemCompat
					.getActionProvider(menu.findItem(R.id.menu_share));
			// The share intent is set once, when the menu is created.
			mShareActionProvider.setShareIntent(getDefaultIntent());

		} catch (Exception e) {
		}
		// Returning true shows the menu, even if inflation failed and the menu is empty.
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.menu_more:
			try {
				// String.format with no arguments returns the text unchanged.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String
						.format("https://hollyberry-studio.example/")));
				startActivity(i);
				
			} catch (Exception e) {
			}
			
			return true;
		case R.id.menu_like:
			try {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String
						.format("market://details?id=%1$s", getPackageName())));
				startActivity(i);
			} catch (Exception e) {
			}

			return true;
		
		default:
			// Every other item, the home button included, goes to the default handling.
			return super.onOptionsItemSelected(item);

		}
	}

	
	
	/**
	 * Builds the ACTION_SEND intent offered by the share action provider, with a subject and a
	 * body that includes the store link.
	 */
	private Intent getDefaultIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(
				Intent.EXTRA_SUBJECT,
				"ChristmasPhotoFrames App");
		intent.putExtra(
				Intent.EXTRA_TEXT,
				"Download ChristmasPhotoFrames App from Google Play: https://play.google.com/store/apps/details?id=" + getPackageName());
		return intent;
	}
	/**
	 * A new Bundle is made on every call and replaces the bundle field. The index travels to
	 * MainActivity as the int extra "pos".
	 */
	public void gotoPhoto(int pos){
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		bundle = new Bundle();
		bundle.putInt("pos", pos);
        i.putExtras(bundle);
		startActivity(i);
	}
	
}
