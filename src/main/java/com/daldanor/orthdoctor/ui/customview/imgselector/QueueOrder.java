/*
 * Names two task orderings: first-in-first-out and last-in-first-out.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

public enum QueueOrder {
    FIFO, LIFO
}
