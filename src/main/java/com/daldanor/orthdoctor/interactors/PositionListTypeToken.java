/*
 * Captures the generic type List<DBHelper.Pos> for Gson through TypeToken subclassing;
 * EmrPositionCallback uses it to parse position JSON.
 */
package com.daldanor.orthdoctor.interactors;

import com.google.gson.reflect.TypeToken;
import com.daldanor.orthdoctor.util.DBHelper;

import java.util.List;

final class PositionListTypeToken extends TypeToken<List<DBHelper.Pos>> {
    final EmrPositionCallback owner;

    PositionListTypeToken(EmrPositionCallback owner) {
        this.owner = owner;
    }
}
