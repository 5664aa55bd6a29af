/*
 * Subclassing TypeToken keeps the generic type List<EmrsResult.Pos> at runtime, so Gson can parse
 * an EMR's position JSON into that list.
 */
package com.daldanor.orthdoctor.interactors;

import com.google.gson.reflect.TypeToken;
import com.daldanor.orthdoctor.api.EmrsResult;

import java.util.List;

final class EmrPositionToken extends TypeToken<List<EmrsResult.Pos>> {
    final EmrReplaceTask task;

    EmrPositionToken(EmrReplaceTask task) {
        this.task = task;
    }
}
