/*
 * Typed response for getExprWordsList: a list of Tmp, each one phrase with its id and doctorid.
 */
package com.daldanor.orthdoctor.api;

import java.util.List;

public class ExprWordsResult extends ServerResult<List<ExprWordsResult.Tmp>> {

    public static class Tmp {
        public long doctorid;
        public String expr;
        public long id;
    }
}
