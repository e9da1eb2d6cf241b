/*
 * A Gson strategy that drops any field marked with SkipSerialisation and never excludes a whole
 * class.
 */
package com.zenlemex.tracker.utils.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class AnnotationExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.getAnnotation(SkipSerialisation::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }
}
