/*
 * Generic reply holder; K types the attributes field and V types obj.
 */
package com.daldanor.orthdoctor.api;

public class OldResult<K, V> {

    public boolean success;

    public String msg;

    public String jsonStr;

    public K attributes;

    public V obj;
}
