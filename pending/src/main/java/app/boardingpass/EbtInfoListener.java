package app.boardingpass;

import bridavia.EbtInfoUpdateListener;

import ebt.EbtInfo;

import java.util.List;

import yk.k_2;

public final class EbtInfoListener implements EbtInfoUpdateListener {
    EbtInfoListener() {}

    @Override
    public void onEbtInfoUpdated(List<EbtInfo> updatedEbtInfoList) {
        k_2.e(updatedEbtInfoList, "updatedEbtInfoList");
    }
}
