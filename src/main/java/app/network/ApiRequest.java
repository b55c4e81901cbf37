/*
 * Base for a typed API call: a request collects headers, text parameters and file parts, then
 * turns a reply into an instance of its response class. The constructor adds a header naming the
 * platform and app version. setContentType records both the Content-Type header and the body
 * format, and buildBody serialises the params in that format. createResponse creates a fresh
 * response object by reflection and fills it from the status code and the JSON.
 */
package app.network;

import android.text.TextUtils;

import androidx.fragment.app.n_2;

import runtime.Intrinsics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public abstract class ApiRequest<T extends Response>
{
    public String body;
    /**
     * Stays 0 until setContentType is called; any value other than 2 makes buildBody emit JSON.
     */
    public int contentType;
    public int encoding = 2;
    /**
     * File parts keyed by string, held apart from the text params that buildBody serialises.
     */
    public final HashMap<String, DataPart> extras = new HashMap<>();
    public final HashMap<String, String> headers = new HashMap<>();
    public final HashMap params = new HashMap();
    public final Class<T> modelClass;
    
    /**
     * modelClass needs a public no-argument constructor. Any exception is printed and swallowed:
     * if construction fails the result is null, but if fromJson throws, the response already
     * created is returned with its status code set and only partly filled.
     */
    public final T createResponse(int statusCode, JSONObject params)
    {
        Response response;
        response = null;
        
        try
        {
            Response response2 = modelClass.newInstance();
            Intrinsics.c(response2);
            response = response2;
            response.statusCode = statusCode;
            response.fromJson(params);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return (T) response;
    }
    
    
    /**
     * With content type 2, params become URL-encoded UTF-8 pairs joined by &, in HashMap iteration
     * order; for example {a="x y", b=1} gives a=x+y&b=1. Values pass through String.valueOf, so a
     * null value is sent as the text null. Any other content type writes the whole map as one JSON
     * object.
     */
    public final String buildBody()
    {
        StringBuilder sb = new StringBuilder();
        int i = contentType;
        String encoded = null;
        if(i == 2)
        {
            for(Map.Entry entry : (Set<Map.Entry>) params.entrySet())
            {
                String key = (String)entry.getKey();
                Object value = entry.getValue();
                // Adds the separator only once a pair is already in the builder.
                if(!TextUtils.isEmpty(sb))
                {
                    sb.append("&");
                }
                try
                {
                    sb.append(URLEncoder.encode(key, "UTF-8"));
                    sb.append("=");
                    sb.append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
                }
                catch(UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
            }
            String result = sb.toString();
            Intrinsics.e(result, "result.toString()");
            encoded = result;
        }
        else
        {
            JSONObject jSONObject = new JSONObject(params);
            String result2 = jSONObject.toString();
            Intrinsics.e(result2, "JSONObject(mParams).toString()");
            encoded = result2;
        }
        return encoded;
    }
    
    public final String getBody()
    {
        return body;
    }
    
    public final HashMap getHeaders()
    {
        return headers;
    }
    
    public final String getEncoding()
    {
        return n_2.h(encoding);
    }
    
    public final HashMap getExtras()
    {
        return extras;
    }
    
    public final HashMap getParams()
    {
        return params;
    }
    
    /**
     * The value comes before the key; reusing a key replaces the earlier value.
     */
    public final void putParam(Object pValue, String pKey)
    {
        params.put(pKey, pValue);
    }
    
    public final void setAuthorization(String pValue)
    {
        Intrinsics.f(pValue, "pValue");
        headers.put("Authorization", pValue);
    }
    
    public final void setContentType(int pContentType)
    {
        android.support.v4.media.c_2.q(pContentType, "contentType");
        headers.put("Content-Type", android.support.v4.media.c_2.j(pContentType));
        contentType = pContentType;
    }
    
    public ApiRequest(Class<T> modelClass)
    {
        this.modelClass = modelClass;
        String formatted = String.format("platform=android; version=%s", Arrays.copyOf(new Object[]
                {
                        "3.11.1"
                }, 1));
        Intrinsics.e(formatted, "java.lang.String.format(format, *args)");
        headers.put("X-Mati-App", formatted);
    }
}
