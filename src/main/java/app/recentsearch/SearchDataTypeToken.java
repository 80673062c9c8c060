package app.recentsearch;

import java.util.ArrayList;

import app.model.SearchData;

/**
 * Gson type token used to parse an ArrayList<SearchData>.
 */
public final class SearchDataTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<SearchData>> {
    /**
     * Subclassing TypeToken keeps ArrayList<SearchData> available to Gson at runtime. The
     * constructor is package-private.
     */
    public SearchDataTypeToken() {}
}
