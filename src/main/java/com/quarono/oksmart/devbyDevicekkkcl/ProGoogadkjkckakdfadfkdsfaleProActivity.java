/*
 * Reads the device's total memory from /proc/meminfo when created and writes it to the log in
 * several units, then wires a close button that finishes the page. A configuration change writes
 * the same log entries in both orientations before passing the event on. The other lifecycle
 * overrides only call through to the framework.
 */
package com.quarono.oksmart.devbyDevicekkkcl;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.quarono.oksmart.R;
import com.quarono.oksmart.gotoOtherActivity.LogUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProGoogadkjkckakdfadfkdsfaleProActivity extends Activity {
	
	Button closeButton;

	private void showMemoryInfo(){
		String firstLine = null;
		long totalBytes = 0;

		try {
			FileReader fileReader = new FileReader("/proc/meminfo");
			BufferedReader reader = new BufferedReader(
					fileReader, 8192);
			// Only the first line is read. On Linux it holds the total, for example "MemTotal:
			// 3882356 kB".
			firstLine = reader.readLine();
			reader.close();
			LogUtil.logPair("memory", "getTotalMemory---str2=" + firstLine);

			// Splitting that example on runs of whitespace gives MemTotal:, 3882356 and kB, so
			// index 1 is the size in kilobytes.
			String[] fields = firstLine.split("\\s+");
			for (String num : fields) {
				LogUtil.logPair("memory", "getTotalMemory---num=" + num);
			}

			LogUtil.logPair("memory", "getTotalMemory---KB---arrayOfString[1]=" + Integer.valueOf(fields[1]));
			// Divides by 1000, not 1024, so 3882356 KB is logged as 3882.356 MB and 3.882356 GB.
			double mb = Integer.valueOf(fields[1]) / 1000.0d;

			LogUtil.logPair("memory", "getTotalMemory---MB---length=" + mb);
			LogUtil.logPair("memory", "getTotalMemory---GB---length=" + mb / 1000d);
			// The long literal 1024L widens the product: 3882356 × 1024 = 3975532544, which is
			// above the int maximum of 2147483647.
			totalBytes = Integer.valueOf(fields[1]) * 1024L;

		} catch (IOException e) {
		}

		// Formats the size read above, in bytes; 0 when the file could not be read.
		String sizeStr = Formatter.formatFileSize(getBaseContext(), totalBytes);
		LogUtil.logPair("memory", "getTotalMemory---size=" + sizeStr);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		// Both branches write the same four entries, so orientation does not change what is
		// logged.
		if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
			LogUtil.logDebugWithCaller("adoocooaodooco  zento","adoocooaodooco");
			LogUtil.logTrace("adoocooaodooco  zento");
			LogUtil.logMessage("adoocooaodooco  zento");
			LogUtil.appendToFile("adoocooaodooco  zento", "/akkckk/a.file", "jjjcj");
		}else{
			LogUtil.logDebugWithCaller("adoocooaodooco  zento","adoocooaodooco");
			LogUtil.logTrace("adoocooaodooco  zento");
			LogUtil.logMessage("adoocooaodooco  zento");
			LogUtil.appendToFile("adoocooaodooco  zento", "/akkckk/a.file", "jjjcj");
		}
         super.onConfigurationChanged(newConfig);         
	}
	

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.neteye_activity_cardevicecamera_info);
		// Runs the file read on the main thread before the close button is wired.
		showMemoryInfo();

		closeButton = findViewById(R.id.camera_info_close);

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
    }

	@Override
    protected void onDestroy() {
    	
       super.onDestroy();
    }

	@Override
	protected void onRestart() {
		super.onRestart();
	}

    @Override
    protected void onPause() {
        super.onPause();
    }

	@Override
	public void onResume() {

        super.onResume();
    }

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
