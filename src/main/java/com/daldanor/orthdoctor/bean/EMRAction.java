/*
 * Names five EMR action kinds. The constants carry no fields or behavior.
 */
package com.daldanor.orthdoctor.bean;

public enum EMRAction {
    GENERAL, FACE, FILING, SHARE_PREVIEW, SHARE_SCAN
}
