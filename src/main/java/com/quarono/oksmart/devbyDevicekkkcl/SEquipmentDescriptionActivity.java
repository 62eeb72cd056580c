/*
 * Lists up to six description items for a device and opens a detail page for the one tapped.
 * onCreate runs initViews, then showSummaryItems and setListeners, which both use the views
 * initViews found. showSummaryItems reads the extras and, in a Chinese-region or English locale,
 * shows each item whose digit occurs in summary_en, numbering the visible ones consecutively.
 * onClick starts ProSmartGlobalccqoodActivity with the item's number as "choose_type", plus the
 * date and camera id read earlier.
 */
package com.quarono.oksmart.devbyDevicekkkcl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarono.oksmart.R;
import com.quarono.oksmart.gotoOtherActivity.LocaleUtil;

import h5.DescriptionHelper;

/**
 * This page shows a device's description.
 */

public class SEquipmentDescriptionActivity extends Activity implements View.OnClickListener {

    private ImageView backIcon;

    private RelativeLayout item1Layout;
    private TextView item1Text;
    private RelativeLayout item2Layout;
    private TextView item2Text;
    private RelativeLayout item3Layout;
    private TextView item3Text;
    private RelativeLayout item4Layout;
    private TextView item4Text;
    private RelativeLayout item5Layout;
    private TextView item5Text;
    private RelativeLayout item6Layout;
    private TextView item6Text;

    private Context context;
    /**
     * cameraId and showDate come from the Intent in showSummaryItems and are forwarded on each
     * item click.
     */
    private String cameraId;
    private String summaryCn;
    private String summaryEn;
    private String showDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_description);
        // Must run first: the two calls after it dereference the view fields it assigns.
        initViews();
        showSummaryItems();
        setListeners();
        // Built with this activity after the views exist; the instance is not kept.
        new DescriptionHelper(this);

    }

    private void setListeners() {
        backIcon.setOnClickListener(this);
        item1Layout.setOnClickListener(this);
        item2Layout.setOnClickListener(this);
        item3Layout.setOnClickListener(this);
        item4Layout.setOnClickListener(this);
        item5Layout.setOnClickListener(this);
        item6Layout.setOnClickListener(this);

    }

    /**
     * Shows, numbered in order, the items whose digits appear in summary_en.
     */
    private void showSummaryItems() {
        Intent intent = getIntent();
        cameraId = intent.getStringExtra("cameraid");
        summaryCn = intent.getStringExtra("summary_cn");
        summaryEn = intent.getStringExtra("summary_en");
        showDate = intent.getStringExtra("showDt");
        // The two locale branches do the same thing; if both checks held, the second would rewrite
        // the same texts with the same numbers. If neither holds, no item is shown or labelled
        // here. In either branch summary_en must be present, since indexOf is called on it
        // directly.
        if (LocaleUtil.isChineseRegion()) {
            // Numbers follow item order, not the digit order in the string. Example: "531" shows
            // item1 as "1.", item3 as "2." and item5 as "3."; a repeated digit such as "11" still
            // shows item1 once.
            int num = 1;
            if (summaryEn.indexOf("1") != -1) {
                item1Layout.setVisibility(View.VISIBLE);
                item1Text.setText((num++) + "." + context.getResources().getString(R.string.description_item_1));
            }
            if (summaryEn.indexOf("2") != -1) {
                item2Layout.setVisibility(View.VISIBLE);
                item2Text.setText((num++) + "." + context.getResources().getString(R.string.description_item_2));
            }
            if (summaryEn.indexOf("3") != -1) {
                item3Layout.setVisibility(View.VISIBLE);
                item3Text.setText((num++) + "." + context.getResources().getString(R.string.description_item_3));
            }
            if (summaryEn.indexOf("4") != -1) {
                item4Layout.setVisibility(View.VISIBLE);
                item4Text.setText((num++) + "." + context.getResources().getString(R.string.description_item_4));
            }
            if (summaryEn.indexOf("5") != -1) {
                item5Layout.setVisibility(View.VISIBLE);
                // Item 5 takes its label from R.string.tip_arrival.
                item5Text.setText((num++) + "." + context.getResources().getString(R.string.tip_arrival));
            }
            if (summaryEn.indexOf("6") != -1) {
                item6Layout.setVisibility(View.VISIBLE);
                item6Text.setText((num++) + "." + context.getResources().getString(R.string.description_item_6));
            }
        }
        if (LocaleUtil.isEnglish()) {
            int num = 1;
            if (summaryEn.indexOf("1") != -1) {
                item1Layout.setVisibility(View.VISIBLE);
                item1Text.setText((num++) + "." + context.getResources().getString(R.string.description_item_1));
            }
            if (summaryEn.indexOf("2") != -1) {
                item2Layout.setVisibility(View.VISIBLE);
                item2Text.setText((num++) + "." + context.getResources().getString(R.string.description_item_2));
            }
            if (summaryEn.indexOf("3") != -1) {
                item3Layout.setVisibility(View.VISIBLE);
                item3Text.setText((num++) + "." + context.getResources().getString(R.string.description_item_3));
            }
            if (summaryEn.indexOf("4") != -1) {
                item4Layout.setVisibility(View.VISIBLE);
                item4Text.setText((num++) +"." + context.getResources().getString(R.string.description_item_4));
            }
            if (summaryEn.indexOf("5") != -1) {
                item5Layout.setVisibility(View.VISIBLE);
                item5Text.setText((num++) + "." + context.getResources().getString(R.string.tip_arrival));
            }
            if (summaryEn.indexOf("6") != -1) {
                item6Layout.setVisibility(View.VISIBLE);
                item6Text.setText((num++) + "." + context.getResources().getString(R.string.description_item_6));
            }
        }

    }


    /**
     * Only looks views up; click listeners are attached separately in setListeners.
     */
    private void initViews() {
        backIcon = findViewById(R.id.descriptionIvBack);

        item1Layout = findViewById(R.id.item1Layout);
        item1Text = findViewById(R.id.item1TextView);

        item2Layout = findViewById(R.id.item2Layout);
        item2Text = findViewById(R.id.item2TextView);

        item3Layout = findViewById(R.id.item3Layout);
        item3Text = findViewById(R.id.item3TextView);

        item4Layout = findViewById(R.id.item4Layout);
        item4Text = findViewById(R.id.item4TextView);

        item5Layout = findViewById(R.id.item5Layout);
        item5Text = findViewById(R.id.item5TextView);

        item6Layout = findViewById(R.id.item6Layout);
        item6Text = findViewById(R.id.item6TextView);

    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.descriptionIvBack:
                finish();
                break;
            // Each item row passes its own number, 1 to 6, as "choose_type", matching the digit
            // that made it visible in showSummaryItems.
            case R.id.item1Layout:
                intent = new Intent(context, ProSmartGlobalccqoodActivity.class);
                intent.putExtra("choose_type", 1);
                intent.putExtra("choose_dt", showDate);
                intent.putExtra("cameraid", cameraId);
                startActivity(intent);
                break;
            case R.id.item2Layout:
                intent = new Intent(context, ProSmartGlobalccqoodActivity.class);
                intent.putExtra("choose_type", 2);
                intent.putExtra("choose_dt", showDate);
                intent.putExtra("cameraid", cameraId);
                startActivity(intent);
                break;
            case R.id.item3Layout:
                intent = new Intent(context, ProSmartGlobalccqoodActivity.class);
                intent.putExtra("choose_type", 3);
                intent.putExtra("choose_dt", showDate);
                intent.putExtra("cameraid", cameraId);
                startActivity(intent);
                break;
            case R.id.item4Layout:
                intent = new Intent(context, ProSmartGlobalccqoodActivity.class);
                intent.putExtra("choose_type", 4);
                intent.putExtra("choose_dt", showDate);
                intent.putExtra("cameraid", cameraId);
                startActivity(intent);
                break;
            case R.id.item5Layout:
                intent = new Intent(context, ProSmartGlobalccqoodActivity.class);
                intent.putExtra("choose_type", 5);
                intent.putExtra("choose_dt", showDate);
                intent.putExtra("cameraid", cameraId);
                startActivity(intent);
                break;
            case R.id.item6Layout:
                intent = new Intent(context, ProSmartGlobalccqoodActivity.class);
                intent.putExtra("choose_type", 6);
                intent.putExtra("choose_dt", showDate);
                intent.putExtra("cameraid", cameraId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
