/*
 * Describes which HTTP requests a mock should answer and tests request URLs against it. A request
 * matches when its method equals the required one or none is required, its host equals the
 * required host ignoring case or the URL has none, and its whole path fits a regular expression.
 * Every required query parameter value must also appear in the URL. QueryParams holds
 * name-to-values lists and checks the required set against the URL's set. toBundle and fromBundle
 * carry the criteria across intents, with the query parameters serialized as a query string.
 */
package com.lanletra.electrode.net.mock.base;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RequestMatch
{
    /**
     * Empty set used when no query parameters are required; the main constructor copies it, so
     * instances never share it.
     */
    private static final QueryParams EMPTY = new QueryParams(Collections.<String, List<String>>emptyMap());

    private final String mHost;
    private final String mMethod;
    private final Pattern mPathPattern;
    private final QueryParams mQueryParams;

    public RequestMatch(String host, String path)
    {
        this(host, path, null, EMPTY);
    }

    public RequestMatch(String host, String path, String method)
    {
        this(host, path, method, EMPTY);
    }

    /**
     * Each plain value becomes a one-element list, so exactly that value is required for its name.
     */
    public RequestMatch(String host, String path, String method, Map<String, String> queryParams)
    {
        this(host, path, method, new QueryParams(toMultimap(queryParams)));
    }

    public RequestMatch(String host, String path, String method, QueryParams queryParams)
    {
        mHost = host;
        mMethod = method;
        // Prepends a slash because Uri.getPath returns paths starting with "/", so "items/\\d+"
        // becomes "/items/\\d+"; the text is a regular expression, so literal dots and other
        // special characters need escaping.
        mPathPattern = Pattern.compile(path.startsWith("/") ? path : "/" + path);
        // Copies the given map, so later changes by the caller do not affect matching.
        mQueryParams = new QueryParams(queryParams);
    }

    private static Map<String, List<String>> toMultimap(Map<String, String> simpleMap)
    {
        Map<String, List<String>> multiMap = new HashMap<>();

        for (Map.Entry<String, String> entry : simpleMap.entrySet())
        {
            multiMap.put(entry.getKey(), Collections.singletonList(entry.getValue()));
        }

        return multiMap;
    }

    public String getHost()
    {
        return mHost;
    }

    public String getMethod()
    {
        return mMethod;
    }

    public String getPath()
    {
        return mPathPattern.pattern();
    }

    public boolean matches(String url)
    {
        return matches(url, null, null, null);
    }

    public boolean matches(String url, String method)
    {
        return matches(url, method, null, null);
    }

    public boolean matches(String url, String method, byte[] data, Map<String, String> headers)
    {
        // A null required method accepts any method, including null; otherwise the strings must be
        // equal, case-sensitively.
        if (mMethod == null || mMethod.equals(method))
        {
            Uri uri = Uri.parse(url);

            // A URL without a host, such as a bare path, passes the host check.
            if (uri.getHost() == null || mHost.equalsIgnoreCase(uri.getHost()))
            {
                Matcher pathMatcher = mPathPattern.matcher(uri.getPath());

                // matches() needs the whole path to fit, so "/items/\\d+" accepts "/items/42" but
                // not "/items/42/extra".
                if (pathMatcher.matches())
                {
                    QueryParams queryParams = createQueryParamsForUri(uri);
                    // Extra parameters in the URL are allowed; only the required ones must be
                    // present.
                    return mQueryParams.matches(queryParams);
                }
            }
        }

        return false;
    }

    /**
     * Counts URL parameter values that also appear among the required values for the same name,
     * ignoring host, path and method; for required a=[1] and URL query a=1&a=2&b=3 the count is 1.
     */
    public int getQueryParameterMatchCount(String url)
    {
        int matchingCount = 0;
        Map<String, List<String>> queryParamsFromUrl = createQueryParamsForUri(Uri.parse(url));

        for (Map.Entry<String, List<String>> entry : queryParamsFromUrl.entrySet())
        {
            if (mQueryParams.containsKey(entry.getKey()))
            {
                for (String value : entry.getValue())
                {
                    if (mQueryParams.get(entry.getKey()).contains(value))
                    {
                        matchingCount++;
                    }
                }
            }
        }

        return matchingCount;
    }

    /**
     * Collects every parameter name with all its values in order; a null URI gives an empty set.
     */
    private static QueryParams createQueryParamsForUri(Uri uri)
    {
        Map<String, List<String>> queryParams = new HashMap<>();

        if (uri != null)
        {
            for (String name : uri.getQueryParameterNames())
            {
                queryParams.put(name, uri.getQueryParameters(name));
            }
        }

        return new QueryParams(queryParams);
    }

    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();

        bundle.putString("host", mHost);
        bundle.putString("pattern", mPathPattern.pattern());
        bundle.putString("method", mMethod);
        // Stored as the query string built by QueryParams.toString, which fromBundle parses back
        // with Uri.parse.
        bundle.putString("query", mQueryParams.toString());

        return bundle;
    }

    public static RequestMatch fromBundle(Bundle bundle)
    {
        // Both host and pattern keys are required, otherwise null is returned; a missing method
        // comes back as null and then matches any method.
        if (bundle != null && bundle.containsKey("host") && bundle.containsKey("pattern"))
        {
            // The stored pattern already starts with a slash, so the constructor leaves it
            // unchanged.
            return new RequestMatch(bundle.getString("host"),
                                    bundle.getString("pattern"),
                                    bundle.getString("method"),
                                    createQueryParamsForUri(Uri.parse(bundle.getString("query"))));
        }

        return null;
    }

    public static class QueryParams extends HashMap<String, List<String>>
    {
        public QueryParams(Map<? extends String, ? extends List<String>> copyFrom)
        {
            super(copyFrom);
        }

        // Every (name, values) entry in this collection must match that of the given query params
        public boolean matches(Map<String, List<String>> queryParams)
        {
            // This collection must have equal or fewer entries than the given query params
            if (size() > queryParams.size())
            {
                // Each required name needs its own entry in the given map, so two required names
                // can never match a URL that carries only one.
                return false;
            }

            // Check every (key, values) entry within this collection
            for (Map.Entry<String, List<String>> entry : entrySet())
            {
                // Given query params doesn't contain this key, or doesn't contain all of its values
                if (!match(entry.getValue(), queryParams.get(entry.getKey())))
                {
                    return false;
                }
            }

            return true;
        }

        private static boolean match(List<String> requiredValues, List<String> testValues)
        {
            // Duplicates count: required values [1, 1] fail against test values [1] because of the
            // size check, even though each required value is contained.
            if (testValues == null || requiredValues.size() > testValues.size())
            {
                // Test values are missing or fewer than required
                return false;
            }

            // All values must match
            for (String requiredValue : requiredValues)
            {
                if (!testValues.contains(requiredValue))
                {
                    return false;
                }
            }

            return true;
        }

        @Override
        public String toString()
        {
            // Builds only the query part, giving text of the form ?a=1&a=2 with values encoded by
            // Uri.Builder; entry order follows HashMap iteration.
            Uri.Builder builder = new Uri.Builder();

            for (Map.Entry<String, List<String>> entry : entrySet())
            {
                for (String value : entry.getValue())
                {
                    builder.appendQueryParameter(entry.getKey(), value);
                }
            }

            return builder.toString();
        }
    }
}
