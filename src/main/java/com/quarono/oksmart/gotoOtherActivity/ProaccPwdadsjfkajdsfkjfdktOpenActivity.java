/*
 * Shows the layout_mine_settings_pwd_close screen and keeps the back button from closing it.
 */
package com.quarono.oksmart.gotoOtherActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.quarono.oksmart.R;

import java.util.LinkedHashSet;
import java.util.Set;

public class ProaccPwdadsjfkajdsfkjfdktOpenActivity extends Activity implements View.OnClickListener {


		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_mine_settings_pwd_close);

		}


		private Handler secondHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
			};
		};

		@Override
		public void onBackPressed() {
			
			// Starts the home screen in a new task instead of calling super, so back sends the
			// user home and this activity stays unfinished in its task.
			Intent intent = new Intent(Intent.ACTION_MAIN);
		    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        intent.addCategory(Intent.CATEGORY_HOME);                           
	        startActivity(intent);
		}
		

		private int counter = 0;
	
		private Set<String> visitedItems = new LinkedHashSet<String>();
		
		/**
		 * The callback returns false for every message, which passes each one on to the Handler's
		 * own handleMessage.
		 */
		Handler handler = new Handler(new Handler.Callback() {
			
			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
				
				default:
					break;
				}
				return false;
			}
		});

		
		public void onClick(View v) {
			switch (v.getId()) {

            default:
				break;
			}
		}




	}
