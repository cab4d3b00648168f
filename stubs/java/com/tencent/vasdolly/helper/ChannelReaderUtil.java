// Stand-in for VasDolly's channel reader (not served by any registry), written from this app's
// call: VasDolly writes the channel into the APK's signing block; this build is not signed by
// VasDolly, so there is no channel to read.
package com.tencent.vasdolly.helper;

import android.content.Context;

/**
 * Reads the channel VasDolly wrote into the APK.
 */
public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    /**
     * Always null: an unsigned build carries no signing block and so no channel entry; the
     * caller's default channel applies.
     */
    public static String getChannel(Context context) {
        return null;
    }
}
