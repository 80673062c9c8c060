package com.dalrotia.dxapi.plugins;

import com.dalrotia.dxapi.invoker.QueryPair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parts of an outgoing request that request plugins may change: headers, query parameters
 * (single-valued, and multi-valued ones sent as csv), body, base URL and path. Maps keep their
 * insertion order, so the query parameters go out in the order they were added.
 */
public class PluginRequest {
    public Map<String, String> headerParams = new HashMap<String, String>();
    public Map<String, String> requestParamsMap = new LinkedHashMap<String, String>();
    public Map<String, List<String>> requestParamsList = new LinkedHashMap<String, List<String>>();
    private Object body;
    private String baseUrl;
    private String path;

    public void setRequestParamsFromPair(List<QueryPair> pairs) {
        for (QueryPair pair : pairs) {
            this.requestParamsMap.put(pair.getName(), pair.getValue());
        }
    }

    /**
     * Each pair holds a csv value, which is split back into its items.
     */
    public void addPairsToCollectionParamsList(List<QueryPair> pairs) {
        for (QueryPair pair : pairs) {
            List<String> values = this.requestParamsList.get(pair.getName());
            if (values == null) {
                values = new ArrayList<String>();
                this.requestParamsList.put(pair.getName(), values);
            }
            values.addAll(Arrays.asList(pair.getValue().split(",")));
        }
    }

    public List<QueryPair> getRequestParams() {
        List<QueryPair> pairs = new ArrayList<QueryPair>();
        for (Map.Entry<String, String> entry : this.requestParamsMap.entrySet()) {
            pairs.add(new QueryPair(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }

    public Map<String, List<String>> getRequestParamsList() {
        return this.requestParamsList;
    }

    public Object getBody() {
        return this.body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
