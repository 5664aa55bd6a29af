/*
 * Server reply whose data lists Pos entries, each with an id, a name and a subList of Dia entries.
 */
package com.daldanor.orthdoctor.api;

import java.util.List;

public class PosResult extends ServerResult<List<PosResult.Pos>> {

    public class Pos {
        public int id;
        public String name;
        public List<Dia> subList;
    }

    public class Dia {
        public int id;
        public String name;
    }
}
