/*
 * Extending TypeToken captures List<EmrsResult.Pos> as a runtime Type that Gson can use to parse
 * position JSON into Pos objects.
 */
package com.daldanor.orthdoctor.interactors;

import com.google.gson.reflect.TypeToken;
import com.daldanor.orthdoctor.api.EmrsResult;

import java.util.List;

final class PositionListToken extends TypeToken<List<EmrsResult.Pos>> {
    final PatientInteractorImpl interactor;

    PositionListToken(PatientInteractorImpl interactor) {
        this.interactor = interactor;
    }
}
