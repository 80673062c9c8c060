// Stand-in for the bag-tag SDK (package bridavia), which no registry here serves: only the members
// the app calls. Told when the SDK's list of the user's electronic bag tags changes.
package bridavia;

import java.util.List;

import ebt.EbtInfo;

public interface EbtInfoUpdateListener {
    void onEbtInfoUpdated(List<EbtInfo> updatedEbtInfoList);
}
