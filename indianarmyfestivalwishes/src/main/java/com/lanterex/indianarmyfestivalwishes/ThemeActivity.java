/*
 * Shows a grid of image thumbnails. Tapping one opens MainActivity with that thumbnail's
 * zero-based index in the "pos" extra. It also loads a banner ad and an interstitial ad that is
 * shown as soon as it loads, and colours the action bar. Its menu has a share action and two
 * entries that open external pages. Most steps sit in try/catch blocks that swallow exceptions, so
 * a failing step skips the rest of its block while the screen stays open.
 */
package com.lanterex.indianarmyfestivalwishes;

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
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("NewApi") 
public class ThemeActivity extends ActionBarActivity {
	Bundle bundle;
	/**
	 * onCreate looks up only the first eight of these, from image1 to image8.
	 */
	ImageView thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5,
			thumbnail6, thumbnail7, thumbnail8, thumbnail9, thumbnail10,
			thumbnail11, thumbnail12, thumbnail13, thumbnail14, thumbnail15,
			thumbnail16, thumbnail17, thumbnail18;

	private ShareActionProvider mShareActionProvider;

	
	int spare1, spare2, spare3, spare4, spare5, spare6, spare7, spare8, spare9,
			spare10;

	AdView adView;
	private InterstitialAd interstitial;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try{
		setContentView(R.layout.theme);
		} catch(Exception e){}
		// Thumbnail N maps to view id imageN, and its listener below passes N-1 to gotoPhoto.
		try {
			thumbnail1 = (ImageView) findViewById(R.id.image1);
			thumbnail2 = (ImageView) findViewById(R.id.image2);
			thumbnail3 = (ImageView) findViewById(R.id.image3);
			thumbnail4 = (ImageView) findViewById(R.id.image4);
			thumbnail5 = (ImageView) findViewById(R.id.image5);
			thumbnail6 = (ImageView) findViewById(R.id.image6);
			thumbnail7 = (ImageView) findViewById(R.id.image7);
			thumbnail8 = (ImageView) findViewById(R.id.image8);
		} catch (Exception e) {
		}

		
	   
		//Add Banner
		try{
			// Ad failures, such as a missing adView in the layout, are swallowed.
			adView = (AdView)this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch(Exception e){}
		//InterstitialAd
		
		try{
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			AdRequest adRequest = new AdRequest.Builder().build(); 
			interstitial.loadAd(adRequest);
		} catch(Exception e){}
		   
		//Prepare ads-interstitial
		try{
			// Shows the interstitial the moment its load completes.
			interstitial.setAdListener(new AdListener() {
		        public void onAdLoaded() {
		            displayInterstitial();
		        }
		    });
		} catch(Exception e){}
	   
		// The colour string is parsed by Color.parseColor. Enabling the home button does not add
		// handling for it: onOptionsItemSelected has no case for android.R.id.home, so a tap on it
		// falls through to the superclass.
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#84776e")));
		getSupportActionBar().setHomeButtonEnabled(true);

		// All listeners are set in order inside one try, so the first call that throws stops every
		// later one; a thumbnail after the failing one gets no listener.
		try {
			thumbnail1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(0);
				}
			});
			thumbnail2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(1);
				}
			});
			thumbnail3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(2);
				}
			});
			thumbnail4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(3);
				}
			});

			thumbnail5.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(4);
				}
			});

			thumbnail6.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(5);
				}
			});

			thumbnail7.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(6);
				}
			});
			thumbnail8.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(7);
				}
			});
			thumbnail9.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(8);
				}
			});
			thumbnail10.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(9);
				}
			});
			thumbnail11.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(10);
				}
			});

			thumbnail12.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(11);
				}
			});
			thumbnail13.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(12);
				}
			});
			thumbnail14.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gotoPhoto(13);
				}
			});

		} catch (Exception e) {
		}

	}
	
	/**
	 * The isLoaded check makes a call made before loading finishes do nothing.
	 */
	private void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    } 
	
	// top menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// If inflation or the provider lookup throws, the menu keeps whatever was already
		// inflated, and returning true still shows it.
		try{
		getMenuInflater().inflate(R.menu.menushare, menu);
		// The share provider gets the fixed intent from getDefaultIntent once, when the menu is
		// built.
		mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_share));
		mShareActionProvider.setShareIntent(getDefaultIntent());
		} catch(Exception e){}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Both custom entries return true even when startActivity throws, for example when no app
		// can handle the URI, so the selection still counts as handled.
		switch (item.getItemId()) {
		case R.id.menu_more:
			try {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://www.facebook.com/example-studio-000000000000000/?ref=hl"));
				startActivity(i);
			} catch (Exception exc) {
			}

			return true;
		 case R.id.menu_like:
		 	
		 	  try {
					// getPackageName() fills %1$s, so the store page opened is the one for this
					// installed package.
					Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse(String.format("market://details?id=%1$s",
					getPackageName())));
					startActivity(i);
					} catch (Exception exc) {
					}
			 return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private Intent getDefaultIntent() {
		// Plain-text share payload whose store link ends with the running package name, so it
		// follows the installed package id.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");

		intent.putExtra(Intent.EXTRA_SUBJECT, "IndianArmyFestivalWishes App");
		intent.putExtra(
				Intent.EXTRA_TEXT,
				"Download IndianArmyFestivalWishes App from Google Play: https://play.google.com/store/apps/details?id=" + getPackageName());
		return intent;
	}

	/**
	 * Starts a new MainActivity on each call and leaves this activity underneath it. The index
	 * goes in a fresh Bundle that replaces the bundle field on every tap; for example, tapping
	 * thumbnail3 sends pos 2.
	 */
	public void gotoPhoto(int pos) {
		// create bundle to pass data to MainActivity
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		bundle = new Bundle();
		bundle.putInt("pos", pos);
		// Set Bundle data to intent
		i.putExtras(bundle);
		// call MainActivity from this activity
		startActivity(i);

	}
}
