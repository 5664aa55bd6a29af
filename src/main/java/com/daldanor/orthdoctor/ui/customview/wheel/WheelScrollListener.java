package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Told by a WheelView each time its current item changes, while dragging or flinging too.
 */
public interface WheelScrollListener {
    /**
     * Called after the new current item is stored; never for a move that stays on the same item.
     */
    void onChanged();
}
