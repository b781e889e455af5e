/*
 * Shows a full-screen splash layout and increments a launch counter. After one second it opens
 * HomeActivity and closes itself.
 */
package com.lanterex.indianarmyfestivalwishes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity    {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// Window features must be requested before setContentView, which is why these two calls come
	// first.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
	try{
	setContentView(R.layout.splash);
	} catch(Exception e){}
	//counter for app opening time
	try{
		SharedPreferences app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(this);
		// The counter reads as 0 when the key is absent, so the first launch stores 1.
		int posi = app_Preferences1.getInt("posi", 0);	
		SharedPreferences.Editor editor2 = app_Preferences1.edit();
	    editor2.putInt("posi", posi+1);	 
	    editor2.commit();
	   } catch(Exception e){}
	    
	// The one-second sleep runs off the main thread, so the splash stays on screen, and finish()
	// removes the splash from the back stack.
	Thread background = new Thread() {
	public void run() {
				 					 		 
	try {
	// Thread will sleep for 1 second
	  sleep(1*1000);			
	  Intent i = new Intent(getBaseContext(), HomeActivity.class);
	  startActivity(i);
	  finish();
	  } catch (Exception e) {
		}
	 }
	};
	background.start();
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
  }
