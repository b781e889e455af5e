/*
 * Lets the user pick one of nine font styles for a piece of text and saves that choice. The text
 * comes from MainActivity.content, and each TextView shows it in a different font loaded from
 * assets. Tapping a TextView passes its fixed index, 0 to 8, to setStyle. setStyle writes the
 * index under "pos" in the "onexmobile" preferences and closes the screen. A banner ad and an
 * interstitial ad are also requested, and the interstitial is shown as soon as it has loaded.
 */
package com.lanterex.indianarmyfestivalwishes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Activity2 extends Activity {
	TextView tx;
	AdView adView;
	Context cntx;
	/**
	 * Name of the private preferences file that setStyle writes the chosen index into; code that
	 * reads the choice must open the file by this same name.
	 */
	public static final String MyPREFERENCES = "onexmobile";
	/**
	 * Static copy of the text that every preview shows, taken once per onCreate.
	 */
	static String content1;
	SharedPreferences sharedpreferences;
	SharedPreferences.Editor editor;
	AlertDialog alertDialog;
	private InterstitialAd interstitial;
	ImageView previewImage1, previewImage2, previewImage3, previewImage4,text;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
    {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.main2);
      // Copied from MainActivity's static field, which must be non-null here because trim() is
      // called on it next.
      content1=MainActivity.content;
      // Empty or whitespace-only text is replaced by a fixed placeholder, so the previews never
      // show blank.
      if(content1.trim().equals("")){
    	  content1="SAMPLESTUDIOAPPLICATIONS";
       }
      //ADDS BANNER
      try{
    	  // Any ad failure, including a missing adView in the layout, is swallowed so the screen
    	  // still opens.
    	  adView = (AdView)this.findViewById(R.id.adView);
          AdRequest adRequest = new AdRequest.Builder().build();
          adView.loadAd(adRequest);
      } catch(Exception e){}
	    
	    //ADDS INTERSTETIAL
	    try{
	    	// One interstitial is created and requested on each onCreate.
	    	interstitial = new InterstitialAd(this);
		    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		    AdRequest adRequest = new AdRequest.Builder().build(); 
		    interstitial.loadAd(adRequest);
	    }
	    catch(Exception e){}
	    try{
		    // The listener is attached after loadAd and shows the ad once loading finishes; if the
		    // block above threw, interstitial is still null and the resulting exception is
		    // swallowed here.
		    interstitial.setAdListener(new AdListener() {
		        public void onAdLoaded() {
		            displayInterstitial();
		        }
		    });
	    }catch(Exception e){}
       cntx = getApplicationContext();
       // Preferences are opened before the click listeners are set, so sharedpreferences is
       // assigned by the time setStyle can run.
       sharedpreferences = cntx.getSharedPreferences(MyPREFERENCES,
    			Context.MODE_PRIVATE);
      
       // Each preview below repeats one pattern: load a font from assets, show content1 in it, and
       // on tap pass a fixed index to setStyle; for example, tapping hello3 (Concbv2.ttf) stores
       // 3.
       final TextView tx=(TextView)findViewById(R.id.hello);
       Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Admiration Pains.ttf");
       tx.setTypeface(custom_font);
	   tx.setText(content1);
	   tx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setStyle(0);
			}
		});
	   
	   final TextView tx1=(TextView)findViewById(R.id.hello1);
	   Typeface custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/airstrikebullet.ttf");
	   tx1.setTypeface(custom_font1);
	   tx1.setText(content1);
	   tx1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setStyle(1);
			}
		});
	   final TextView tx2=(TextView)findViewById(R.id.hello2);
	   Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/Brushido.ttf");
	   tx2.setTypeface(custom_font2);
	   tx2.setText(content1);
	   tx2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setStyle(2);
			}
		});
	   final TextView tx3=(TextView)findViewById(R.id.hello3);
	   Typeface custom_font3 = Typeface.createFromAsset(getAssets(), "fonts/Concbv2.ttf");
	   tx3.setTypeface(custom_font3);
	   tx3.setText(content1);
	   tx3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setStyle(3);
			}
		});
	   final TextView tx4=(TextView)findViewById(R.id.hello4);
	   Typeface custom_font4 = Typeface.createFromAsset(getAssets(), "fonts/DroidSans.ttf");
	   tx4.setTypeface(custom_font4);
	   tx4.setText(content1);
	   tx4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setStyle(4);
			}
		});
	   final TextView tx5=(TextView)findViewById(R.id.hello5);
	   Typeface custom_font5 = Typeface.createFromAsset(getAssets(), "fonts/Hard Sports.ttf");
	   tx5.setTypeface(custom_font5);
	   tx5.setText(content1);
	   tx5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setStyle(5);
			}
		});
	   final TextView tx6=(TextView)findViewById(R.id.hello6);
	   Typeface custom_font6 = Typeface.createFromAsset(getAssets(), "fonts/new_facebok.ttf");
	   tx6.setTypeface(custom_font6);
	   tx6.setText(content1);
	   tx6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setStyle(6);
			}
		});
	   final TextView tx7=(TextView)findViewById(R.id.hello7);
	   Typeface custom_font7 = Typeface.createFromAsset(getAssets(), "fonts/Prototype.ttf");
	   tx7.setTypeface(custom_font7);
	   tx7.setText(content1);
	   tx7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setStyle(7);
			}
		});
	   final TextView tx8=(TextView)findViewById(R.id.hello8);
	   Typeface custom_font8 = Typeface.createFromAsset(getAssets(), "fonts/Subway Shadow.ttf");
	   tx8.setTypeface(custom_font8);
	   tx8.setText(content1);
	   tx8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setStyle(8);
			}
		});
   }
	
	
	/**
	 * Overwrites any earlier "pos" value with this one. commit() writes synchronously, so the
	 * value is stored before finish() closes this activity.
	 */
	public void setStyle(int pos)
	{
		editor = sharedpreferences.edit();
		editor.putInt("pos", pos);
		editor.commit();
		finish();
	}
	
	/**
	 * Called from onAdLoaded; the isLoaded check makes a call made before loading completes do
	 * nothing.
	 */
	public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
	

}
