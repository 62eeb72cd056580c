/*
 * Shows a web page whose address comes from the "url" Intent extra, under a translucent status
 * bar. initWebView enables JavaScript, keeps link navigation inside the same WebView and copies
 * each page title into the header. bindBackButton closes the screen. dismissLoading hides
 * loadingDialog if it is showing; it is called when a page finishes loading and again in
 * onDestroy.
 */
package com.quarono.oksmart.devbyDevicekkkcl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quarono.oksmart.R;
import com.quarono.oksmart.gotoOtherActivity.LogUtil;

public class akkkckkakdkadkfCommentWebadkkckkackActivity extends Activity {

	private String url;
	private WebView webView;
	private ProgressDialog loadingDialog;
	private TextView titleText ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera_info_web);
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		//init a webView
		initWebView();
		bindBackButton();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissLoading();
	}

	public void bindBackButton() {
		(findViewById(R.id.web_page_back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	public void initWebView() {
		webView = findViewById(R.id.web_page);
		// Must be found before the page loads, because onReceivedTitle writes into it.
		titleText = findViewById(R.id.title_tv);

		Intent intent = getIntent();
		url = intent.getStringExtra("url");
		LogUtil.logOkam("web ip is:   "+url);
		//web configuration
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		//set client
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loads the link in this same view, and returning true stops the system from
				// handing it to another app.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Closes the loading dialog once a page has loaded; dismissLoading checks for null
				// first, so this is harmless when no dialog exists.
				dismissLoading();
			}

		});

		// show the page title in the header
		WebChromeClient wcc = new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String arg) {
				super.onReceivedTitle(view, arg);

				// arg is the page's title as reported by the WebView.
				titleText.setText(arg);
			}
		};
		webView.setWebChromeClient(wcc);
		//show webView
		webView.loadUrl(url);
	}

	private void dismissLoading() {
		// loadingDialog stays null unless something creates it, so both checks are needed before
		// calling dismiss.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

}
