/*
 * These helpers read integer, boolean and string resources through BaseApplication's stored
 * context, so they work only after the application object exists and throw for an unknown resource
 * ID.
 */
package com.jalvidex.kangaroomemberapp.application

import com.jalvidex.kangaroomemberapp.BaseApplication

fun getFlavorInt(resourceId: Int) = BaseApplication.applicationContext().resources.getInteger(resourceId)
fun getFlavorBoolean(resourceId: Int) = BaseApplication.applicationContext().resources.getBoolean(resourceId)
fun getFlavorString(resourceId: Int): String = BaseApplication.applicationContext().resources.getString(resourceId)
