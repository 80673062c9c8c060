package app.recentsearch;

import android.content.Context;

import app.model.SearchData;
import app.search.SearchDataHelper;
import app.text.TextConversionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Helpers for preparing destination image requests for recent searches.
 */
public final class ImageRequestUtils {

    /**
     * Maps the position of each search whose image key has no local
     * image resource to that key.
     */
    public static final HashMap<Integer, String> collectMissingImages(
            final ArrayList<SearchData> recentSearchList,
            final Context safeContext
    ) {

        // Keys are positions in recentSearchList and values are the image keys as stored. An empty
        // list gives an empty map.
        final HashMap<Integer, String> missingDestinationImages = new HashMap<>();
        int indexCounter = 0;

        for (final SearchData searchData : recentSearchList) {

            final String imageKey =
                    SearchDataHelper.getImageKey(searchData);

            if (imageKey != null) {

                // request the image only when no local one exists
                final String normalizedKey =
                        imageKey.toLowerCase(Locale.ENGLISH);

                // The resource lookup uses the lowercased key, but the map keeps the original
                // casing.
                final Object existingDrawable =
                        TextConversionsKt.loadDrawableResource(
                                normalizedKey,
                                safeContext
                        );

                if (existingDrawable == null) {

                    missingDestinationImages.put(
                            indexCounter,
                            imageKey
                    );
                }
            }

            // This runs for every entry, including null keys, so map keys stay equal to list
            // positions. For example, a missing image at the third entry maps to 2.
            indexCounter++;
        }

        return missingDestinationImages;
    }
}
