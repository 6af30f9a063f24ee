/*
 * Stores x at finger-down and compares it with x at finger-up to choose a direction. Subclasses
 * override next and previous, whose default bodies do nothing, so a direction left unoverridden is
 * ignored.
 */
package worldcup19.theingenious.com.cricketworldcup2019;

import android.view.MotionEvent;
import android.view.View;

/**
 * Watches a tab's list for swipes, which the list takes before MainActivity.onTouchEvent can see
 * them. As there, only x decides: a finger moving left (x1 > x2) asks for the next tab, moving
 * right for the previous one. The touch is never consumed, so the list still scrolls.
 */
abstract class ListSwipeListener implements View.OnTouchListener {
    /**
     * Kept between the down and up events; an ACTION_UP with no earlier down compares against the
     * last stored x, which is 0 at first.
     */
    private float x1;

    @Override
    public boolean onTouch(View view, MotionEvent touchevent) {
        switch (touchevent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = touchevent.getX();
                break;
            case MotionEvent.ACTION_UP:
                float x2 = touchevent.getX();
                // Equal x, as in a tap, calls neither hook, and the two conditions never both
                // hold.
                if (x1 > x2)
                    next();
                if (x1 < x2)
                    previous();
                break;
        }
        return false;
    }

    void next() {
    }

    void previous() {
    }
}
