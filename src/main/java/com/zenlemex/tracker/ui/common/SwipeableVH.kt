/*
 * Empty marker interface with nothing to implement beyond declaring it.
 */
package com.zenlemex.tracker.ui.common

interface SwipeableVH
