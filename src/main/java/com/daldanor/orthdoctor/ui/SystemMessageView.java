/*
 * A ListView subclass that only adds the two-argument constructor used for inflation from XML.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SystemMessageView extends ListView{

    public SystemMessageView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

}
