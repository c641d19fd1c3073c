/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.jalvidex.kangaroomemberapp;

public class DataBindingInfo {}
