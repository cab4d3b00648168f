/*
 * Holds a handler count and a success flag, defaulting to zero and false.
 */
package com.zallalor.dsjsapp.net.bean;

public class ExportStatusBean {

    public int handlerCount;
    public boolean success;

}
