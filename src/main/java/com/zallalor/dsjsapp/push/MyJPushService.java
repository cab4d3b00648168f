/*
 * Declares an empty public class with no fields or methods.
 */
package com.zallalor.dsjsapp.push;

public class MyJPushService {
}
