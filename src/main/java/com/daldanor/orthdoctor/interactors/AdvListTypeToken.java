/*
 * Captures the generic type List<Adv> as a Gson type token, so a JSON array can be parsed into Adv
 * beans without losing the element type.
 */
package com.daldanor.orthdoctor.interactors;

import com.google.gson.reflect.TypeToken;
import com.daldanor.orthdoctor.bean.greendao.Adv;

import java.util.List;

final class AdvListTypeToken extends TypeToken<List<Adv>> {
  final MemberInteractorImpl interactor;

  AdvListTypeToken(MemberInteractorImpl interactor) {
    super();
    this.interactor = interactor;
  }
}
