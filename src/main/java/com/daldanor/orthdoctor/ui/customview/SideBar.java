/*
 * Draws the index letters in equal cells from top to bottom and turns a touch into the letter
 * under the finger. Touches return false until both setIndexLetters and setListView have been
 * called. The list moves only when its adapter implements SectionIndexer, and the letter's char
 * value is passed as the section number.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.daldanor.orthdoctor.R;

/**
 * A letter index beside a list: touching a letter scrolls the list to the first item of that
 * letter, as the list's SectionIndexer adapter finds it.
 */
public class SideBar extends View {

    private char[] letters = new char[0];
    private ListView listView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.gray_pressed));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setIndexLetters(char[] letters) {
        this.letters = letters;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0 || listView == null) {
            return false;
        }
        // Cell under the finger, clamped because a drag can go above or below the view: height 260
        // with 26 letters, y 135 gives 13.5, so 13.
        int index = (int) (event.getY() / getHeight() * letters.length);
        index = Math.max(0, Math.min(letters.length - 1, index));
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof SectionIndexer) {
            listView.setSelection(((SectionIndexer) adapter).getPositionForSection(letters[index]));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.length == 0) {
            return;
        }
        float cell = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            // Each letter sits in the middle of its cell, lowered by a third of the text size so
            // the glyph, not its baseline, looks centred.
            canvas.drawText(String.valueOf(letters[i]), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }
}
