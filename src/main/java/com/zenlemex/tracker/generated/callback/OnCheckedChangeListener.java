/*
 * Adapts CompoundButton check changes into one Listener callback tagged with an integer source id
 * fixed at construction. One Listener can therefore serve several buttons and tell them apart by
 * that id.
 */
package com.zenlemex.tracker.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Passes the button and its new checked state through unchanged, prefixed with the stored
        // id.
        mListener._internalCallbackOnCheckedChanged(mSourceId, compoundButton, b);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton compoundButton, boolean b);
    }
}
