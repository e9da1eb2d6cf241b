@file:JvmName("PreferenceRepositoryKt")

package com.zenlemex.tracker.data.repository

/**
 * These literals must match the keys used elsewhere. Renaming one orphans any value already saved
 * under it.
 */
private const val INDEX_UPDATE_TIME = "INDEX_UPDATE_TIME"
private const val WATCH_LIST_UPDATE_TIME = "WATCH_LIST_UPDATE_TIME"
private const val PORTFOLIO_UPDATE_TIME = "PORTFOLIO_UPDATE_TIME"
