/*
 * Base reply type: ApiRequest.createResponse sets statusCode and then calls fromJson, which
 * subclasses override. Any 2xx code or 304 counts as success.
 */
package app.network;

import org.json.JSONObject;

public class Response
{
    
    public int statusCode;
    
    public final boolean isSuccessful()
    {
        int i = this.statusCode;
        if((200 <= i && 299 >= i) || i == 304)
        {
            return true;
        }
        return false;
    }
    
    public void fromJson(JSONObject object)
    {
    }
    
}
