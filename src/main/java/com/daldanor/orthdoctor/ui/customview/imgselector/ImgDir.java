/*
 * Per-directory data that DirAdapter shows and that DirAdapter.selectDir toggles.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

public final  class ImgDir {
	
	String name;
	String coverPath;
	long bucketId;
	boolean allImages;
	int count = 0;
	boolean chosen = false;
}
