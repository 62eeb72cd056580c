/*
 * Sets up an about screen: it hides three optional panels, shows the installed version name, wires
 * the buttons and counts quick taps on the logo. Two handlers react to message codes.
 * messageHandler closes the spinner progressDialog or turns a "tip" string into the visible tip
 * panel. progressHandler sets the download dialog's maximum.
 */
package com.quarono.oksmart.gotoOtherActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarono.oksmart.R;

import storage.StorageHelper;

public class ProAbokjakdjcnnakdklclaldlutActivity extends Activity implements View.OnClickListener{
    private TextView titleView;
    private LinearLayout hiddenPanel1;
    private LinearLayout hiddenPanel2;
    private LinearLayout hiddenPanel3;
    private Button actionButton;
    private RelativeLayout progressPanel;
    private TextView tipText;
    private TextView storageButton;
    private TextView secondaryButton;
    private ImageButton closeImageButton;
    private RelativeLayout tipPanel;
    private ImageView easterEggView;
    private TextView hiddenLink = null;
    private TextView titleText = null;
    private ProgressDialog progressDialog = null;
    private String downloadUrl = null;
    private String savePath = null;
    private ProgressDialog downloadDialog = null;
    private TextView versionView;
    private Context context = null;
    private boolean isDownloading = false;
    private int tapCount = 0;
    private long lastTapTime = 0;
    private int secretTapCount = 0;
    /**
     * Created during construction on the main thread, so its messages are handled there and may
     * touch views directly. Codes 0 and 1 dismiss progressDialog unconditionally, code 3 dismisses
     * it only if it is showing, and code 2 is ignored.
     */
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    progressDialog.dismiss();
                    break;
                case 1:
                    progressDialog.dismiss();
                    break;
                case 2:
                    break;
                case 3:
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    break;
                case 4:
                    actionButton.setVisibility(View.GONE);
                    tipPanel.setVisibility(View.VISIBLE);
                    String content = msg.getData().getString("tip");
                    // Turns the two-character sequences backslash-r and backslash-n in the tip
                    // text into real carriage returns and newlines, so a tip sent as
                    // "Line1\\nLine2" shows on two lines. A bundle without "tip" gives null here,
                    // and replace then throws.
                    content = content.replace("\\r", "\r");
                    content = content.replace("\\n", "\n");
                    tipText.setText(content);
                    break;
            }
        }
    };
    private int retryCount = 0;
    private int totalSize;
    Handler progressHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        // Bytes are shown as whole mebibytes using integer division. For example,
                        // 5,767,168 / 1024 / 1024 = 5, since 5.5 MiB is truncated, and anything
                        // below 1,048,576 bytes makes the maximum 0.
                        downloadDialog.setMax(totalSize / 1024 / 1024);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn_layout:
                this.finish();
                break;
            case R.id.faq_button:
                isSdCardMounted();
                break;
            default:
                break;
        }
    }

    private boolean isSdCardMounted() {
        // True only when the external storage state string equals MEDIA_MOUNTED. A read-only mount
        // reports a different state and gives false.
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.about_layout);
        titleView = this.findViewById(R.id.about_title);
        context = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
         hiddenPanel1 = findViewById(R.id.hidden_panel1);
         hiddenPanel2 = findViewById(R.id.hidden_panel2);
         hiddenPanel3 = findViewById(R.id.hidden_panel3);


            // The three panels start hidden whatever visibility the layout gives them.
            hiddenPanel1.setVisibility(View.GONE);
            hiddenPanel2.setVisibility(View.GONE);
            hiddenPanel3.setVisibility(View.GONE);

        actionButton = findViewById(R.id.action_layout);
        actionButton.setOnClickListener(this);
        easterEggView = findViewById(R.id.about_logo);
        easterEggView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Counts taps that each come within 1000 ms of the previous one, and a slower tap
                // restarts the count. With taps at 0, 400, 800 and 1200 ms, the first only sets
                // lastTapTime and the next three raise secretTapCount to 3, which resets it to 0
                // and starts the background thread.
                if (secretTapCount < 4) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastTapTime < 1000) {
                        lastTapTime = System.currentTimeMillis();
                        secretTapCount++;
                        if (secretTapCount >= 3) {
                            secretTapCount = 0;
                            new Thread(new Runnable(){

                                public void run() {
                                }

                            }).start();

                        }
                    } else {
                        lastTapTime = currentTime;
                        secretTapCount = 0;
                    }

                }
            }

        });

        titleText = findViewById(R.id.about_subtitle);
        hiddenLink = findViewById(R.id.hidden_link);
        hiddenLink.setOnClickListener(this);
        hiddenLink.setVisibility(View.GONE);
        RelativeLayout backButton = this.findViewById(R.id.back_btn_layout);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProAbokjakdjcnnakdklclaldlutActivity.this.finish();
            }
        });

        versionView = this.findViewById(R.id.about_version);

        String aboutVersion = "";
        try {
            // If the package lookup throws, aboutVersion stays empty and the version view shows no
            // text.
            aboutVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionView.setText(aboutVersion);

        tipPanel = findViewById(R.id.tip_panel);


        new StorageHelper().getFreeSpace("");
        progressPanel = findViewById(R.id.progress_panel);
        tipText = findViewById(R.id.tip_text);
        storageButton = findViewById(R.id.faq_button);
        storageButton.setOnClickListener(this);
        // The ids cancel_update and close_btn have no case in onClick, so clicks on these two
        // views fall to its default branch and do nothing.
        secondaryButton = findViewById(R.id.cancel_update);
        secondaryButton.setOnClickListener(this);
        closeImageButton = findViewById(R.id.close_btn);
        closeImageButton.setOnClickListener(this);


    }
}
