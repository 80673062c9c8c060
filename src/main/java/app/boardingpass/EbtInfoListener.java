/*
 * Receives EbtInfo list updates and, after checking the list is non-null, discards them.
 */
package app.boardingpass;

import bridavia.EbtInfoUpdateListener;

import ebt.EbtInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EbtInfoListener implements EbtInfoUpdateListener {
    EbtInfoListener() {}

    @Override
    public void onEbtInfoUpdated(List<EbtInfo> updatedEbtInfoList) {
        Intrinsics.checkNotNullParameter(updatedEbtInfoList, "updatedEbtInfoList");
    }
}
