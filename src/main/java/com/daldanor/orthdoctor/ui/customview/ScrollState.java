/*
 * The three scroll phases of a list: idle, dragged by a finger, and flinging.
 */
package com.daldanor.orthdoctor.ui.customview;

public enum ScrollState {
    SCROLL_STATE_IDLE,
    SCROLL_STATE_TOUCH_SCROLL,
    SCROLL_STATE_FLING
}
