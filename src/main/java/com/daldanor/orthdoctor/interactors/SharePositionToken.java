/*
 * A TypeToken subclass that keeps List<EmrsResult.Pos> at runtime so Gson can parse a shared EMR's
 * position JSON.
 */
package com.daldanor.orthdoctor.interactors;

import com.google.gson.reflect.TypeToken;
import com.daldanor.orthdoctor.api.EmrsResult;

import java.util.List;

final class SharePositionToken extends TypeToken<List<EmrsResult.Pos>> {
    final ShareEmrReplaceTask task;

    SharePositionToken(ShareEmrReplaceTask task) {
        this.task = task;
    }
}
