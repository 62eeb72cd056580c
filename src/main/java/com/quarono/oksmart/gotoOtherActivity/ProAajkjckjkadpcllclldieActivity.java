/*
 * Builds a help page address from the int extra "help_type" and the device locale, then loads it
 * into the web_page WebView of help_layout. onCreate finds the views, lets initUrl fill url, loads
 * it, and only then attaches the back button listener. The hardware back key is swallowed, so the
 * go_back_btn view is how the screen closes.
 */
package com.quarono.oksmart.gotoOtherActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarono.oksmart.R;

/**
 * Help screen; the int extra "help_type" picks which help page address initUrl builds into url,
 * and the page at that address is shown.
 */
public class ProAajkjckjkadpcllclldieActivity extends Activity implements View.OnClickListener{
	private RelativeLayout backButton;
	private TextView titleText;
	private final String logTag = "OkamFAQdfabcieActivity";
	private String url = "https://app.example/faq/";

	private String baseUrl = "http://faq.example";

	private String enPath = "/en";
	private String zhPath = "/zh";
	private String twPath = "/tw";
	private String ruPath = "/ru";
	private String koPath = "/ko";

	private int helpType;

	@SuppressLint("SetJavaScriptEnabled")
	private void initUrl()
	{
		// A missing extra gives 6, the safety-center branch. A value outside 1 to 6 leaves url at
		// its field value.
		helpType = this.getIntent().getIntExtra("help_type", 6);

		// The country is used only in case 4, where "KR" picks the Korean path.
		String country = getResources().getConfiguration().locale.getCountry();

		switch (helpType)
		{
			case 1:
				if (LocaleUtil.isChineseRegion())
				{
					url = baseUrl + zhPath;
				}
				// Outside the Chinese region url is not reset, so the page number is appended to
				// the field's starting address instead of a baseUrl path.
				url += "/393";
				break;
			case 2:
				if (LocaleUtil.isChineseRegion())
				{
					url = baseUrl + zhPath;
				}
				url += "/389";
				break;

			case 3:
				if (LocaleUtil.isChineseRegion())
				{
					url = baseUrl + zhPath;
				}
				url += "/383";
				break;
			case 4:
				if (LocaleUtil.isChineseRegion())
				{
					url = baseUrl + zhPath;
				}
				else
				{
					// trim drops stray spaces around the country code before the exact,
					// case-sensitive match.
					if (country.trim().equals("KR"))
					{
						url = baseUrl + koPath;
					}
					else
					{
						url = baseUrl + enPath;
					}
				}

				url += "/279";
				break;
			case 5:
				if (LocaleUtil.isChineseRegion())
				{
					url = baseUrl + zhPath;
				}
				else
				{
					url = baseUrl + enPath;
				}
				url += "/265";
				break;
			case 6:
				// titleText must already be found here, so findViews has to run before initUrl.
				titleText.setText(R.string.safete_center);
				if (LocaleUtil.isChineseRegion())
				{
					// url still holds its starting value here, so the result is that address plus
					// "cn/" or "en/", for instance ending in "/faq/en/".
					url += "cn/";
				}
				else
				{
					url += "en/";
				}
				break;
			default:
				break;
		}
	}

	private void findViews() {
		this.backButton = this.findViewById(R.id.go_back_btn);
		this.titleText = this.findViewById(R.id.help);
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.go_back_btn:
				LogUtil.logDebug("adfadfadszcxvzxcvzxcvzxc");
				finish();
				break;
			default:
                LogUtil.logDebug("dfadsczvcxvcx");
				break;
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_layout);
		findViews();
		initUrl();
		((WebView) this.findViewById(R.id.web_page)).loadUrl(url);
		setListeners();
	}

	private void setListeners() {
		this.backButton.setOnClickListener(this);
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the back key, so it does not finish the activity. Other keys
			// go to the default handling.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
