/*
 * Base reply holding an int result code, a msg string and data typed by K.
 */
package com.daldanor.orthdoctor.api;

public class ServerResult<K> {

    public int result;
    public String msg;
    public K data;

}
