/*
 * Captures the generic EMR type so Gson can parse a record from JSON; it also holds the listener
 * that created it.
 */
package com.daldanor.orthdoctor.ui;

import com.google.gson.reflect.TypeToken;
import com.daldanor.orthdoctor.bean.greendao.EMR;

final class EmrTypeToken extends TypeToken<EMR> {
	final QRCommandEventListener owner;

	EmrTypeToken(QRCommandEventListener qrCommandEventListener)
	{
		this.owner = qrCommandEventListener;
	}
}
