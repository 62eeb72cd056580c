/*
 * Shows a four-page full-screen guide in a ViewPager and records that it has been seen by writing
 * isFirstIn=false to the private first_pref preferences. Three triggers write that flag: the enter
 * button, the finish button on the last page, and a left swipe of at least a quarter of the
 * display width while the last page is selected. onCreate sets the window flags and the layout,
 * then wires the views in a fixed order. findViews supplies viewPager and enterButton to
 * setupViews, and setupPageListener keeps currentPage up to date for the touch listener.
 */
package com.quarono.oksmart.messageToProOkcamPro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarono.oksmart.R;

public class ProokamGuideActivity extends Activity {
   /**
    * Index of the selected page, set by onPageSelected; it starts at 0 to match the pager's first
    * page.
    */
   private int currentPage = 0;
   private Context context;
   private ImageView enterButton;
   private ViewFlipper flipperOne;
   private ViewFlipper flipperTwo;
   private ImageView pageOneImage;
   private ImageView prevButton;
   private ImageView finishButton;
   /**
    * Display width in pixels; a swipe counts once it covers a quarter of it.
    */
   private int swipeThreshold;
   /**
    * Limits the preference write to once per gesture; ACTION_UP clears it.
    */
   private boolean swipeTriggered = false;
   private float touchStartX;
   private ViewPager viewPager;

   private void setupViews() {
      enterButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // commit() writes synchronously, so the flag is stored before
            // the click handler returns; its boolean result is ignored.
            getSharedPreferences("first_pref", MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
         }
      });
      View[] pages = new View[4];
      // Pages are inflated once with no parent so the adapter can add and remove the same views as
      // the user pages through.
      pages[0] = LayoutInflater.from(context).inflate(R.layout.page_one, null);
      pages[1] = LayoutInflater.from(context).inflate(R.layout.page_two, null);
      pages[2] = LayoutInflater.from(context).inflate(R.layout.page_three, null);
      pages[3] = LayoutInflater.from(context).inflate(R.layout.page_four, null);
      pageOneImage = pages[0].findViewById(R.id.imageOne);
      flipperOne = pages[1].findViewById(R.id.viewFlipperOne);
      flipperTwo = pages[2].findViewById(R.id.viewFlipperTwo);
      // finishButton belongs to the fourth page's layout, so it is looked up there and not in the
      // activity layout.
      finishButton = pages[3].findViewById(R.id.finishButton);
      viewPager.setAdapter(new PagerAdapter() {
         @Override
         public int getCount() {
            return pages.length;
         }

         @Override
         public boolean isViewFromObject(View view, Object object) {
            return view == object;
         }

         @Override
         public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt view and returns it as the page key, which isViewFromObject
            // compares by identity.
            container.addView(pages[position]);
            return pages[position];
         }

         @Override
         public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the array keeps it so a later instantiateItem can add it
            // again.
            container.removeView((View) object);
         }
      });
      finishButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            getSharedPreferences("first_pref", MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
         }
      });
      // A left swipe past the threshold on the last page marks the guide as seen
      viewPager.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
               case MotionEvent.ACTION_DOWN:
                  touchStartX = motionEvent.getX();
                  break;
               case MotionEvent.ACTION_MOVE:
                  if ((motionEvent.getX() < touchStartX) && !swipeTriggered) {
                     // Uses integer division: a 1080-pixel display needs a leftward move of 1080/4
                     // = 270 pixels, with the distance truncated to whole pixels.
                     if (((int) (touchStartX - motionEvent.getX())) >= (swipeThreshold / 4)) {
                        swipeTriggered = true;
                        if (currentPage == 3) {
                           getSharedPreferences("first_pref", MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
                        }
                     }
                  }
                  break;
               case MotionEvent.ACTION_UP:
                  touchStartX = 0;
                  swipeTriggered = false;
                  break;
            }
            // Returning false passes the event on to the ViewPager, so this listener only observes
            // the swipe.
            return false;
         }
      });

   }

   private void findViews() {
      enterButton = findViewById(R.id.enterButton);
      viewPager = findViewById(R.id.viewPager);
      prevButton = findViewById(R.id.prevButton);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // requestWindowFeature must come before setContentView, or it throws.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.activity_guide);
      // Must be set before setupViews, which inflates the pages with it.
      context = this;
      swipeThreshold = getWindowManager().getDefaultDisplay().getWidth();
      findViews();
      setupViews();
      setupPageListener();
   }

   private void setupPageListener() {
      viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            currentPage = position;
         }

         @Override
         public void onPageScrollStateChanged(int state) {

         }
      });
   }
}
