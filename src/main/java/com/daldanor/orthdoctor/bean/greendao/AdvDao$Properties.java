package com.daldanor.orthdoctor.bean.greendao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Adv.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class AdvDao$Properties {
    /**
     * The ordinal must equal the column position in createTable and readEntity; true marks
     * LOCAL_ID as the primary key.
     */
    public final static Property LocalId = new Property(0, Long.class, "localId", true, "LOCAL_ID");
    public final static Property AdvId = new Property(1, Integer.class, "advId", false, "ADV_ID");
    public final static Property AdvName = new Property(2, String.class, "advName", false, "ADV_NAME");
    public final static Property D_localId = new Property(3, Long.class, "d_localId", false, "D_LOCAL_ID");
}
