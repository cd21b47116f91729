// Stand-in for com.willy:ratingbar (not served on Maven Central): a row of five "★" that shows a rating of 0..5
// whole stars. A touch sets the rating to the star under the finger; setRating sets it from code. Both report it
// to the OnRatingChangeListener. It ignores touches while disabled.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private static final int COLOR_FILLED = Color.parseColor("#FFA000");
    private static final int COLOR_EMPTY = Color.parseColor("#D6D6D6");

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only LinearLayout, so the library's srb_ attributes, such as numStars, rating
     * and stepSize, are ignored: every bar has five stars and starts at 0.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            star.setGravity(Gravity.CENTER);
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showRating();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        showRating();
        if (listener != null) {
            listener.onRatingChange(this, this.rating);
        }
    }

    private void showRating() {
        // Stars fill whole, rounding the rating (2.5 shows 3), where the library draws partly
        // filled stars.
        for (int i = 0; i < NUM_STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(rating) ? COLOR_FILLED : COLOR_EMPTY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int stars = Math.max(1, Math.min(NUM_STARS, (int) (event.getX() * NUM_STARS / getWidth()) + 1));
            if (stars != rating) {
                setRating(stars);
            }
            return true;
        }
        return action == MotionEvent.ACTION_CANCEL;
    }
}
