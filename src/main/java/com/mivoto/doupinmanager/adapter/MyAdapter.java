/*
 * Declares an empty class with no fields or methods.
 */
package com.mivoto.doupinmanager.adapter;

public class MyAdapter {
}
