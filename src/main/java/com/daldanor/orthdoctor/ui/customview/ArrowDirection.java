/*
 * Two values pick which side BubbleArrowDrawable draws its arrow on.
 */
package com.daldanor.orthdoctor.ui.customview;

/**
 * 箭头方向
 */
public enum ArrowDirection {
    LEFT, RIGHT
}
